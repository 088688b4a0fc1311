// Stand-in for the host toolkit's XML Schema built-in data types: xsd:QName and xsd:dateTime as primitive data types.
package com.luciad.format.xml.bind.schema;

import com.luciad.datamodel.TLcdDataModel;
import com.luciad.datamodel.TLcdDataModelBuilder;
import com.luciad.datamodel.TLcdDataType;

import java.util.Calendar;

public final class TLcdXMLBuiltInDataTypes {

  private static final TLcdDataModel MODEL = create();

  public static final TLcdDataType QName = MODEL.getDeclaredType("QName");
  public static final TLcdDataType DateTime = MODEL.getDeclaredType("dateTime");

  private TLcdXMLBuiltInDataTypes() {
  }

  /**
   * The model built here declares only the xsd QName and dateTime types, far fewer than the
   * built-in simple types of XML Schema.
   */
  private static TLcdDataModel create() {
    TLcdDataModelBuilder b = new TLcdDataModelBuilder(TLcdXMLBuiltInConstants.XSD_NS);
    b.typeBuilder("QName").primitive(true).instanceClass(javax.xml.namespace.QName.class);
    b.typeBuilder("dateTime").primitive(true).instanceClass(Calendar.class);
    return b.createDataModel();
  }
}
