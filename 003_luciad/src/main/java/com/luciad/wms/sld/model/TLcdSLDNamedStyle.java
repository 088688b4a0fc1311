package com.luciad.wms.sld.model;

import com.luciad.datamodel.TLcdDataType;

/**
 * Represents the NamedStyle subelement of a layer in the SLD specification.
 */
public class TLcdSLDNamedStyle extends ALcdSLDNamedStyle {

  /**
   * Creates a new {@link TLcdSLDNamedStyle} object.
   */
  public TLcdSLDNamedStyle() {
  }

  /**
   * Creates a new {@link TLcdSLDNamedStyle} object.
   *
   * @param aName the name of the style.
   */
  public TLcdSLDNamedStyle( String aName ) {
    // The name is inherited from LayerStyleType, where it is declared non-nullable.
    setName( aName );
  }

  /**
   * Creates a new {@link TLcdSLDNamedStyle} object.
   *
   * @param aDataType a {@link TLcdDataType} required to create the {@link TLcdSLDNamedStyle}.
   * @see TLcdSLDDataTypes#NamedStyle
   */
  public TLcdSLDNamedStyle( TLcdDataType aDataType ) {
    // The type should be TLcdSLDDataTypes.NamedStyle or a compatible subtype.
    super( aDataType );
  }
}
