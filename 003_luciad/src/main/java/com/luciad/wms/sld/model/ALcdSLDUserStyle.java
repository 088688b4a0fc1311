package com.luciad.wms.sld.model;

import com.luciad.datamodel.ILcdDataObject;
import com.luciad.datamodel.TLcdDataProperty;
import com.luciad.datamodel.TLcdDataType;
import com.luciad.format.xml.bind.schema.TLcdXMLBuiltInDatatypeConverter;
import com.luciad.ogc.sld.model.TLcdSLDDescription;

import java.util.List;

/**
 * An internal abstract base class for UserStyle object as described in the SLD specification.
 */
abstract class ALcdSLDUserStyle extends ALcdSLDLayerStyle {

  /**
   * Indices follow the declaration order of _UserStyle properties: 0 Description, 1 Default, 2
   * FeatureTypeStyle.
   */
  static final TLcdDataProperty DESCRIPTION_PROPERTY = TLcdSLDDataTypes.UserStyle.getDeclaredProperties().get( 0 );
  static final TLcdDataProperty DEFAULT_PROPERTY = TLcdSLDDataTypes.UserStyle.getDeclaredProperties().get( 1 );
  static final TLcdDataProperty FEATURE_TYPE_STYLE_PROPERTY = TLcdSLDDataTypes.UserStyle.getDeclaredProperties().get( 2 );

  public ALcdSLDUserStyle() {
    this( TLcdSLDDataTypes.UserStyle );
  }

  public ALcdSLDUserStyle( TLcdDataType aType ) {
    super( aType );
  }

  /**
   * Returns the description of this {@link ALcdSLDUserStyle}
   *
   * @return the description of this {@link ALcdSLDUserStyle}
   */
  public TLcdSLDDescription getDescription() {
    return (TLcdSLDDescription) getValue( DESCRIPTION_PROPERTY );
  }

  /**
   * Sets the description of this {@link ALcdSLDUserStyle}
   *
   * @param aValue a description as a {@link TLcdSLDDescription}
   */
  public void setDescription( TLcdSLDDescription aValue ) {
    setValue( DESCRIPTION_PROPERTY, aValue );
  }

  /**
   * @see #setDefault(boolean)
   */
  public boolean isDefault() {
    // The property can still be unset even though it is declared non-nullable.
    Boolean result = (Boolean) getValue( DEFAULT_PROPERTY );
    if ( result == null ) {
      // An unset Default reads as false rather than throwing on unboxing null.
      return TLcdXMLBuiltInDatatypeConverter.parseBoolean( "false" );
    }
    return result;
  }

  /**
   * Mutator indicating whether this style is the default style.
   *
   * @param aValue true if this layer style is the default layer style.
   */
  public void setDefault( boolean aValue ) {
    // The primitive is boxed to Boolean, so once set the getter never sees null.
    setValue( DEFAULT_PROPERTY, aValue );
  }

  /**
   * Returns the feature type styles of this {@link ALcdSLDUserStyle}
   *
   * @return the feature type styles of this {@link ALcdSLDUserStyle}
   */
  public List<ILcdDataObject> getFeatureTypeStyle() {
    // noinspection unchecked
    return (List<ILcdDataObject>) getValue( FEATURE_TYPE_STYLE_PROPERTY );
  }

}
