package com.luciad.wms.sld.model;

import com.luciad.datamodel.TLcdDataObject;
import com.luciad.datamodel.TLcdDataProperty;
import com.luciad.datamodel.TLcdDataType;
import com.luciad.ogc.sld.model.TLcdSLDDescription;

import java.util.List;

/**
 * An internal abstract base class for StyledLayerDescriptor objects as described in the SLD specification.
 */
abstract class ALcdSLDStyledLayerDescriptor extends TLcdDataObject {

  /**
   * Each property is looked up by its position among the properties declared for
   * _StyledLayerDescriptor in TLcdSLDDataTypes.createDataModel: 0 version, 1 Name, 2 Description,
   * 3 Layer. Reordering or inserting addProperty calls there silently rebinds these constants.
   */
  static final TLcdDataProperty VERSION_PROPERTY = TLcdSLDDataTypes.StyledLayerDescriptor.getDeclaredProperties().get( 0 );
  static final TLcdDataProperty NAME_PROPERTY = TLcdSLDDataTypes.StyledLayerDescriptor.getDeclaredProperties().get( 1 );
  static final TLcdDataProperty DESCRIPTION_PROPERTY = TLcdSLDDataTypes.StyledLayerDescriptor.getDeclaredProperties().get( 2 );
  static final TLcdDataProperty LAYER_PROPERTY = TLcdSLDDataTypes.StyledLayerDescriptor.getDeclaredProperties().get( 3 );

  /**
   * Uses the registered StyledLayerDescriptor type, so the four property constants match the type
   * of the instance.
   */
  public ALcdSLDStyledLayerDescriptor() {
    this( TLcdSLDDataTypes.StyledLayerDescriptor );
  }

  /**
   * A type passed here must declare the same properties in the same order, or the inherited
   * accessors read the wrong slots.
   */
  public ALcdSLDStyledLayerDescriptor( TLcdDataType aType ) {
    super( aType );
  }

  /**
   * Returns the version of this {@link ALcdSLDStyledLayerDescriptor}
   *
   * @return the version of this {@link ALcdSLDStyledLayerDescriptor}
   */
  public String getVersion() {
    // version is declared non-nullable in the data model.
    return (String) getValue( VERSION_PROPERTY );
  }

  /**
   * Sets the version of this {@link ALcdSLDStyledLayerDescriptor}
   *
   * @param aValue a version as a String
   */
  public void setVersion( String aValue ) {
    setValue( VERSION_PROPERTY, aValue );
  }

  /**
   * Returns the name of this {@link ALcdSLDStyledLayerDescriptor}
   *
   * @return the name of this {@link ALcdSLDStyledLayerDescriptor}
   */
  public String getName() {
    return (String) getValue( NAME_PROPERTY );
  }

  /**
   * Sets the name of this {@link ALcdSLDStyledLayerDescriptor}
   *
   * @param aValue a name as a String
   */
  public void setName( String aValue ) {
    setValue( NAME_PROPERTY, aValue );
  }

  /**
   * Returns the description of this {@link ALcdSLDStyledLayerDescriptor}
   *
   * @return the description of this {@link ALcdSLDStyledLayerDescriptor}
   */
  public TLcdSLDDescription getDescription() {
    return (TLcdSLDDescription) getValue( DESCRIPTION_PROPERTY );
  }

  /**
   * Sets the description of this {@link ALcdSLDStyledLayerDescriptor}
   *
   * @param aValue a description as a {@link TLcdSLDDescription}
   */
  public void setDescription( TLcdSLDDescription aValue ) {
    setValue( DESCRIPTION_PROPERTY, aValue );
  }

  /**
   * Returns the layers of this {@link ALcdSLDStyledLayerDescriptor}
   *
   * @return the layers of this {@link ALcdSLDStyledLayerDescriptor}
   */
  public List<ALcdSLDLayer> getLayer() {
    // noinspection unchecked
    return (List<ALcdSLDLayer>) getValue( LAYER_PROPERTY );
  }
}
