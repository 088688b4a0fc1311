package com.luciad.wms.sld.model;

import com.luciad.datamodel.TLcdDataType;

/**
 * Represents the LayerFeatureConstraints element in the SLD specification
 */
public class TLcdSLDLayerFeatureConstraints extends ALcdSLDLayerFeatureConstraints {

  /**
   * Creates a new {@link TLcdSLDLayerFeatureConstraints} object.
   */
  public TLcdSLDLayerFeatureConstraints() {
  }

  /**
   * Creates a new {@link TLcdSLDLayerFeatureConstraints} object.
   *
   * @param aFeatureTypeConstraints the {@link TLcdSLDFeatureTypeConstraint}s. Can be <code>null</code>.
   */
  public TLcdSLDLayerFeatureConstraints( TLcdSLDFeatureTypeConstraint[] aFeatureTypeConstraints ) {
    // Ensures the default LayerFeatureConstraints type before constraints are added.
    this();
    // A null array leaves the list empty; null elements are added as they are.
    if ( aFeatureTypeConstraints != null ) {
      for ( int i = 0; i < aFeatureTypeConstraints.length; i++ ) {
        // Same effect as addFeatureTypeConstraint; both add to the same list.
        addFeatureTypeContraint( aFeatureTypeConstraints[i] );
      }
    }
  }

  /**
   * Creates a new {@link TLcdSLDLayerFeatureConstraints} object.
   *
   * @param aDataType a {@link TLcdDataType} required to create the {@link TLcdSLDLayerFeatureConstraints}.
   * @see TLcdSLDDataTypes#LayerFeatureConstraints
   */
  public TLcdSLDLayerFeatureConstraints( TLcdDataType aDataType ) {
    // The type must declare FeatureTypeConstraint as its first property.
    super( aDataType );
  }

  /**
   * Returns the number of {@link TLcdSLDFeatureTypeConstraint}s in this LayerFeatureConstraints.
   *
   * @return the number of {@link TLcdSLDFeatureTypeConstraint}s in this LayerFeatureConstraints.
   */
  public int getFeatureTypeConstraintCount() {
    // Counts duplicates and null entries as well.
    return getFeatureTypeConstraint().size();
  }

  /**
   * Returns the {@link TLcdSLDFeatureTypeConstraint} at this specified index.
   *
   * @param aIndex the index of the {@link TLcdSLDFeatureTypeConstraint}
   * @return the {@link TLcdSLDFeatureTypeConstraint} at this specified index.
   * @throws IndexOutOfBoundsException if the index is out of the bounds of this collection.
   */
  public TLcdSLDFeatureTypeConstraint getFeatureTypeConstraint( int aIndex ) throws IndexOutOfBoundsException {
    // Throws ClassCastException if the element is some other ALcdSLDFeatureTypeConstraint subtype.
    return getFeatureTypeConstraint().get( aIndex );
  }

  /**
   * Adds a {@link TLcdSLDFeatureTypeConstraint} to this LayerFeatureConstraints.
   *
   * @param aFeatureTypeConstraint a {@link TLcdSLDFeatureTypeConstraint}
   * @deprecated use {@link #addFeatureTypeConstraint(TLcdSLDFeatureTypeConstraint)}
   */
  @Deprecated
  public void addFeatureTypeContraint( TLcdSLDFeatureTypeConstraint aFeatureTypeConstraint ) {
    // Identical in behaviour to addFeatureTypeConstraint.
    getFeatureTypeConstraint().add( aFeatureTypeConstraint );
  }

  /**
   * Removes a {@link TLcdSLDFeatureTypeConstraint} from this LayerFeatureConstraints.
   *
   * @param aFeatureTypeConstraint a {@link TLcdSLDFeatureTypeConstraint}
   * @deprecated use {@link #removeFeatureTypeConstraint(TLcdSLDFeatureTypeConstraint)}
   */
  @Deprecated
  public void removeFeatureTypeContraint( TLcdSLDFeatureTypeConstraint aFeatureTypeConstraint ) {
    // Identical in behaviour to removeFeatureTypeConstraint.
    getFeatureTypeConstraint().remove( aFeatureTypeConstraint );
  }

  /**
   * Adds a {@link TLcdSLDFeatureTypeConstraint} to this LayerFeatureConstraints.
   *
   * @param aFeatureTypeConstraint a {@link TLcdSLDFeatureTypeConstraint}
   */
  public void addFeatureTypeConstraint( TLcdSLDFeatureTypeConstraint aFeatureTypeConstraint ) {
    // Duplicates are allowed; the same constraint can appear more than once.
    getFeatureTypeConstraint().add( aFeatureTypeConstraint );
  }

  /**
   * Removes a {@link TLcdSLDFeatureTypeConstraint} from this LayerFeatureConstraints.
   *
   * @param aFeatureTypeConstraint a {@link TLcdSLDFeatureTypeConstraint}
   */
  public void removeFeatureTypeConstraint( TLcdSLDFeatureTypeConstraint aFeatureTypeConstraint ) {
    // Only the first equal occurrence is removed; a missing element is ignored.
    getFeatureTypeConstraint().remove( aFeatureTypeConstraint );
  }
}
