/*
 * Base data object for layers of the abstract LayerType, holding a name, optional feature
 * constraints and a list of named or user styles. The properties come by positions 0, 1 and 2 from
 * SldDataModel.layerType, which match Name, LayerFeatureConstraints and NamedStyle_UserStyle
 * there. All style accessors go through getStyleList.
 */
package com.luciad.wms.sld.model;

import com.luciad.datamodel.TLcdDataObject;
import com.luciad.datamodel.TLcdDataProperty;
import com.luciad.datamodel.TLcdDataType;

import java.util.List;

public abstract class AbstractLayer extends TLcdDataObject {

  static final TLcdDataProperty layerNameProperty = SldDataModel.layerType.getDeclaredProperties().get( 0 );
  static final TLcdDataProperty layerFeatureConstraintsProperty = SldDataModel.layerType.getDeclaredProperties().get( 1 );
  static final TLcdDataProperty namedStyleUserStyleProperty = SldDataModel.layerType.getDeclaredProperties().get( 2 );

  /**
   * Sets the name, appends the styles in array order (no loop runs when the array is null), then
   * sets the constraints. For example, an array of two styles gives getStyleCount() of 2.
   */
  public AbstractLayer( String aName, AbstractLayerStyle[] aStyles, LayerFeatureConstraints aLayerFeatureConstraints, TLcdDataType aDataType ) {
    super( aDataType );
    setName( aName );
    if ( aStyles != null ) {
      for ( int i = 0; i < aStyles.length; i++ ) {
        addStyle( aStyles[i] );
      }
    }
    setLayerFeatureConstraints( aLayerFeatureConstraints );
  }

  public AbstractLayer( TLcdDataType aDataType ) {
    super( aDataType );
  }

  public String getName() {
    return (String) getValue( layerNameProperty );
  }

  public void setName( String aValue ) {
    setValue( layerNameProperty, aValue );
  }

  public int getStyleCount() {
    return getStyleList().size();
  }

  List<AbstractLayerStyle> getStyleList() {
    return (List<AbstractLayerStyle>) getValue( namedStyleUserStyleProperty );
  }

  /**
   * Bounds follow List.get: an index below 0, or at least getStyleCount(), throws
   * IndexOutOfBoundsException.
   */
  public AbstractLayerStyle getStyle( int aIndex ) throws IndexOutOfBoundsException {
    return getStyleList().get( aIndex );
  }

  /**
   * Appends without a duplicate check. removeStyle follows List.remove(Object): it drops the first
   * equal entry and leaves the list unchanged when none matches.
   */
  public void addStyle( AbstractLayerStyle aStyle ) {
    getStyleList().add( aStyle );
  }

  public void removeStyle( AbstractLayerStyle aStyle ) {
    getStyleList().remove( aStyle );
  }

  public LayerFeatureConstraints getLayerFeatureConstraints() {
    return (LayerFeatureConstraints) getValue( layerFeatureConstraintsProperty );
  }

  public void setLayerFeatureConstraints( LayerFeatureConstraints aValue ) {
    setValue( layerFeatureConstraintsProperty, aValue );
  }
}
