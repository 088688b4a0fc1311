// Stand-in for the host toolkit's base XML data model under its short name.
package com.luciad.format.xml.bind.a.a;

import com.luciad.format.xml.bind.model.base.BaseDataModel;

public class c extends BaseDataModel {
}
