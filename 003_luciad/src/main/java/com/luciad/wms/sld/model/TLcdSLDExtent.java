package com.luciad.wms.sld.model;

import com.luciad.datamodel.TLcdDataType;

/**
 * Represents the Filter/Extent or Extent elements of the SLD specification.
 */
public class TLcdSLDExtent extends ALcdSLDExtent {

  /**
   * Creates a new {@link TLcdSLDExtent} object
   */
  public TLcdSLDExtent() {
  }

  /**
   * Creates a new {@link TLcdSLDExtent} object
   *
   * @param aName  the name of this extent
   * @param aValue the value of this extent object
   */
  public TLcdSLDExtent( String aName, String aValue ) {
    // Sets the name and then the value on an instance that uses the default Extent type.
    setName( aName );
    setValue( aValue );
  }

  /**
   * Creates a new {@link TLcdSLDExtent} object
   *
   * @param aDataType a {@link TLcdDataType} required to create the {@link TLcdSLDExtent}.
   * @see TLcdSLDDataTypes#Extent
   */
  public TLcdSLDExtent( TLcdDataType aDataType ) {
    // The type should be TLcdSLDDataTypes.Extent or one declaring the same properties.
    super( aDataType );
  }
}
