/*
 * User style data object that adds a Description, a Default flag and a list of feature type styles
 * to the inherited name. The three properties come by positions 0, 1 and 2 from
 * SldDataModel.userStyleType, which match the order Description, Default, FeatureTypeStyle in
 * which they are added there.
 */
package com.luciad.wms.sld.model;

import com.luciad.datamodel.ILcdDataObject;
import com.luciad.datamodel.TLcdDataProperty;
import com.luciad.datamodel.TLcdDataType;
import com.luciad.format.xml.bind.schema.XmlSchemaValues;
import com.luciad.ogc.sld.model.Description;

import java.util.List;

abstract class AbstractUserStyle extends AbstractLayerStyle {

  static final TLcdDataProperty userStyleDescriptionProperty = SldDataModel.userStyleType.getDeclaredProperties().get( 0 );
  static final TLcdDataProperty userStyleDefaultProperty = SldDataModel.userStyleType.getDeclaredProperties().get( 1 );
  static final TLcdDataProperty userStyleFeatureTypeStylesProperty = SldDataModel.userStyleType.getDeclaredProperties().get( 2 );

  public AbstractUserStyle() {
    this( SldDataModel.userStyleType );
  }

  public AbstractUserStyle( TLcdDataType aDataType ) {
    super( aDataType );
  }

  public Description getDescription() {
    return (Description) getValue( userStyleDescriptionProperty );
  }

  public void setDescription( Description aValue ) {
    setValue( userStyleDescriptionProperty, aValue );
  }

  public boolean isDefault() {
    Boolean b = (Boolean) getValue( userStyleDefaultProperty );
    if ( b == null ) {
      // an unset value counts as false
      return XmlSchemaValues.parseBoolean( "false" );
    }
    return b;
  }

  public void setDefault( boolean aValue ) {
    setValue( userStyleDefaultProperty, aValue );
  }

  /**
   * Elements are FeatureTypeStyle or OnlineResource data objects, the two choices declared for
   * this list; hence the ILcdDataObject element type.
   */
  public List<ILcdDataObject> getFeatureTypeStyles() {
    return (List<ILcdDataObject>) getValue( userStyleFeatureTypeStylesProperty );
  }
}
