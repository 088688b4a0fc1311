/*
 * Data object for the _Extent type holding a Name string and a Value string, read and written
 * through getValue and setValue. The properties are picked by position: indexes 0 and 1 follow the
 * order in which SldDataModel adds Name and Value. The no-argument constructor uses
 * SldDataModel.extentType.
 */
package com.luciad.wms.sld.model;

import com.luciad.datamodel.TLcdDataObject;
import com.luciad.datamodel.TLcdDataProperty;
import com.luciad.datamodel.TLcdDataType;

abstract class AbstractExtent extends TLcdDataObject {

  static final TLcdDataProperty extentNameProperty = SldDataModel.extentType.getDeclaredProperties().get( 0 );
  static final TLcdDataProperty extentValueProperty = SldDataModel.extentType.getDeclaredProperties().get( 1 );

  public AbstractExtent() {
    this( SldDataModel.extentType );
  }

  public AbstractExtent( TLcdDataType aDataType ) {
    super( aDataType );
  }

  public String getName() {
    return (String) getValue( extentNameProperty );
  }

  public void setName( String aValue ) {
    setValue( extentNameProperty, aValue );
  }

  public String getValueText() {
    return (String) getValue( extentValueProperty );
  }

  public void setValueText( String aValue ) {
    setValue( extentValueProperty, aValue );
  }
}
