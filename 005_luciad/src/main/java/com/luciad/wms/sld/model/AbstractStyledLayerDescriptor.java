/*
 * Root data object for a styled layer descriptor, holding a version, a name, a Description and a
 * list of layers. Its four properties are taken by position from
 * SldDataModel.styledLayerDescriptorType, where they are added in the order version, Name,
 * Description, Layer. Reordering those additions would change which value each accessor reads.
 */
package com.luciad.wms.sld.model;

import com.luciad.datamodel.TLcdDataObject;
import com.luciad.datamodel.TLcdDataProperty;
import com.luciad.datamodel.TLcdDataType;
import com.luciad.ogc.sld.model.Description;

import java.util.List;

abstract class AbstractStyledLayerDescriptor extends TLcdDataObject {

  static final TLcdDataProperty sldVersionProperty = SldDataModel.styledLayerDescriptorType.getDeclaredProperties().get( 0 );
  static final TLcdDataProperty sldNameProperty = SldDataModel.styledLayerDescriptorType.getDeclaredProperties().get( 1 );
  static final TLcdDataProperty sldDescriptionProperty = SldDataModel.styledLayerDescriptorType.getDeclaredProperties().get( 2 );
  static final TLcdDataProperty sldLayersProperty = SldDataModel.styledLayerDescriptorType.getDeclaredProperties().get( 3 );

  public AbstractStyledLayerDescriptor() {
    this( SldDataModel.styledLayerDescriptorType );
  }

  public AbstractStyledLayerDescriptor( TLcdDataType aDataType ) {
    super( aDataType );
  }

  public String getVersion() {
    return (String) getValue( sldVersionProperty );
  }

  public void setVersion( String aValue ) {
    setValue( sldVersionProperty, aValue );
  }

  public String getName() {
    return (String) getValue( sldNameProperty );
  }

  public void setName( String aValue ) {
    setValue( sldNameProperty, aValue );
  }

  public Description getDescription() {
    return (Description) getValue( sldDescriptionProperty );
  }

  public void setDescription( Description aValue ) {
    setValue( sldDescriptionProperty, aValue );
  }

  /**
   * Elements are NamedLayer or UserLayer objects, the two choices SldDataModel attaches to the
   * Layer property. There is no setter, so layers are added through this list.
   */
  public List<AbstractLayer> getLayers() {
    return (List<AbstractLayer>) getValue( sldLayersProperty );
  }
}
