// Stand-in for the host toolkit's base XML data model under the name XmlSchemaDataModel.
package com.luciad.format.xml.bind.model.schema;

import com.luciad.format.xml.bind.model.base.BaseDataModel;

public class XmlSchemaDataModel extends BaseDataModel {
}
