/*
 * Base data object for layer styles that stores a Name string at index 0 of
 * SldDataModel.layerStyleType's declared properties.
 */
package com.luciad.wms.sld.model;

import com.luciad.datamodel.TLcdDataObject;
import com.luciad.datamodel.TLcdDataProperty;
import com.luciad.datamodel.TLcdDataType;

public abstract class AbstractLayerStyle extends TLcdDataObject {

  static final TLcdDataProperty layerStyleNameProperty = SldDataModel.layerStyleType.getDeclaredProperties().get( 0 );

  public AbstractLayerStyle() {
    super( SldDataModel.layerStyleType );
  }

  AbstractLayerStyle(TLcdDataType aDataType) {
    super(aDataType);
  }

  /**
   * Chains to the no-argument constructor, so a style created with a name always gets
   * layerStyleType as its type, never a subtype.
   */
  public AbstractLayerStyle( String aName ) {
    this();
    setName( aName );
  }

  public String getName() {
    return (String) getValue( layerStyleNameProperty );
  }

  public void setName( String aValue ) {
    setValue( layerStyleNameProperty, aValue );
  }
}
