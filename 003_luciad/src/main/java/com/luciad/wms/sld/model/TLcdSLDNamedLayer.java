package com.luciad.wms.sld.model;

/**
 * Represents the NamedLayer element of the SLD specification.
 */
public class TLcdSLDNamedLayer extends ALcdSLDLayer {

  /**
   * Plain field, not a data model property, so getValue and setValue never see it.
   */
  private boolean queryable = true; // getter's default

  /**
   * Creates a new {@link TLcdSLDNamedLayer} object.
   */
  public TLcdSLDNamedLayer() {
    // The type is always NamedLayerType; unlike the other classes there is no constructor that
    // takes a type.
    super( TLcdSLDDataTypes.NamedLayerType );
  }

  /**
   * Creates a new {@link TLcdSLDNamedLayer} object.
   *
   * @param aName                   the name of the layer.
   * @param aSLDLayerStyles         the array of the {@link ALcdSLDLayerStyle} styles to associate with the layer. Can be <code>null</code>.
   * @param aLayerFeatureConstraint the {@link TLcdSLDLayerFeatureConstraints} used for this {@link TLcdSLDNamedLayer}.
   */
  public TLcdSLDNamedLayer( String aName, ALcdSLDLayerStyle[] aSLDLayerStyles, TLcdSLDLayerFeatureConstraints aLayerFeatureConstraint ) {
    // Styles and constraints are handed to ALcdSLDLayer along with the fixed NamedLayerType.
    super( aName, aSLDLayerStyles, aLayerFeatureConstraint, TLcdSLDDataTypes.NamedLayerType );
  }

  /**
   * Determines whether this layer can be queried.
   *
   * @return {@code true} by default.
   */
  public boolean isQueryable() {
    return queryable;
  }

  /**
   * Indicates whether this layer can be queried.
   *
   * @param aQueryable {@code true} to make this layer queryable.
   */
  public void setQueryable( boolean aQueryable ) {
    queryable = aQueryable;
  }

}
