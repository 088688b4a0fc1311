// Stand-in for the host toolkit's base XML data model: the XML simple types (QName, time) other models use as property types.
package com.luciad.format.xml.bind.model.base;

import com.luciad.datamodel.TLcdDataModel;
import com.luciad.datamodel.TLcdDataModelBuilder;

import javax.xml.datatype.XMLGregorianCalendar;
import javax.xml.namespace.QName;

public class BaseDataModel {

  private static final TLcdDataModel DATA_MODEL = create();

  public static TLcdDataModel getDataModel() {
    return DATA_MODEL;
  }

  private static TLcdDataModel create() {
    TLcdDataModelBuilder b = new TLcdDataModelBuilder("http://www.w3.org/2001/XMLSchema");
    b.typeBuilder("QName").primitive(true).instanceClass(QName.class);
    b.typeBuilder("dateTime").primitive(true).instanceClass(XMLGregorianCalendar.class);
    return b.createDataModel();
  }
}
