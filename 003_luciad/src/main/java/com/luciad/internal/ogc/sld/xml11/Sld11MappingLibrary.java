/*
 * Binds the SLD 1.1 XML data-object mapping to the data model that
 * TLinSLD11DataTypes.getDataModel() returns at construction.
 */
package com.luciad.internal.ogc.sld.xml11;

import com.luciad.format.xml.bind.schema.dataobject.TLcdXMLDataObjectMappingLibrary;
import com.luciad.internal.ogc.sld.model11.TLinSLD11DataTypes;

public class Sld11MappingLibrary extends TLcdXMLDataObjectMappingLibrary{

  public Sld11MappingLibrary() {
    super(TLinSLD11DataTypes.getDataModel());
  }
}
