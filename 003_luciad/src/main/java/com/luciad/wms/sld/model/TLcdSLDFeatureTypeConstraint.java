package com.luciad.wms.sld.model;

import com.luciad.datamodel.TLcdDataType;
import com.luciad.ogc.filter.model.TLcdOGCFilter;

import javax.xml.namespace.QName;

/**
 * Represents the FeatureTypeConstraint element in the SLD specification
 */
public class TLcdSLDFeatureTypeConstraint extends ALcdSLDFeatureTypeConstraint {

  /**
   * Creates a new {@link TLcdSLDFeatureTypeConstraint} object
   */
  public TLcdSLDFeatureTypeConstraint() {
  }

  /**
   * Creates a new {@link TLcdSLDFeatureTypeConstraint} object
   *
   * @param aFeatureTypeName the name of this feature constraint
   * @param aFilter          an {@link TLcdOGCFilter}
   * @param aExtents         the {@link TLcdSLDExtent}s of this feature constraint. Can be <code>null</code>.
   */
  public TLcdSLDFeatureTypeConstraint( String aFeatureTypeName, TLcdOGCFilter aFilter, TLcdSLDExtent[] aExtents ) {
    // Ensures the default FeatureTypeConstraint type before any property is set.
    this();
    setFeatureTypeName( aFeatureTypeName );
    setOGCFilter( aFilter );
    // A null array leaves the extent list empty. Null elements inside the array are added as they
    // are.
    if ( aExtents != null ) {
      for ( int i = 0; i < aExtents.length; i++ ) {
        addExtent( aExtents[i] );
      }
    }
  }

  /**
   * Creates a new {@link TLcdSLDFeatureTypeConstraint} object
   *
   * @param aDataType a {@link TLcdDataType} required to create the {@link TLcdSLDFeatureTypeConstraint}.
   * @see TLcdSLDDataTypes#FeatureTypeConstraint
   */
  public TLcdSLDFeatureTypeConstraint( TLcdDataType aDataType ) {
    // The type must declare the same properties as FeatureTypeConstraint.
    super( aDataType );
  }

  /**
   * Sets the name of this constraint.<br>
   * <p>
   * Calling this method
   * is equivalent to calling <pre><code>setFeatureTypeQName(new QName(aFeatureTypeName));</code></pre>
   * <p>
   *
   * @param aFeatureTypeName the name of the feature type.
   * @see ALcdSLDFeatureTypeConstraint#setFeatureTypeQName(javax.xml.namespace.QName)
   */
  public void setFeatureTypeName( String aFeatureTypeName ) {
    // The name is stored without a namespace. A null name makes the QName constructor throw
    // IllegalArgumentException.
    setFeatureTypeQName( new QName( aFeatureTypeName ) );
  }

  /**
   * Returns the name of this constraint.
   *
   * @return the name of this constraint.
   * @see ALcdSLDFeatureTypeConstraint#getFeatureTypeQName()
   */
  public String getFeatureTypeName() {
    QName qName = getFeatureTypeQName();
    // Only the local part is returned, so the namespace is lost. For example, {urn:x}Roads gives
    // "Roads". An unset name gives null.
    return qName != null ? qName.getLocalPart() : null;
  }

  /**
   * Sets an {@link TLcdOGCFilter} that can restrict the presentation of this layer to a selection of features.
   *
   * @param aFilter a {@link TLcdOGCFilter} object to set for this feature type constraint or <code>null</code> to remove the filter.
   */
  @Override
  public void setOGCFilter( TLcdOGCFilter aFilter ) {
    super.setOGCFilter( aFilter );
  }

  /**
   * Returns the {@link TLcdOGCFilter} object set for this feature type constraint.
   *
   * @return the {@link TLcdOGCFilter} object set for this feature type constraint. <code>null</code> if no filter is specified.
   */
  @Override
  public TLcdOGCFilter getOGCFilter() {
    return super.getOGCFilter();
  }

  /**
   * Returns the number of {@link TLcdSLDExtent}s of this feature type constraint.
   *
   * @return the number of {@link TLcdSLDExtent}s of this feature type constraint.
   */
  public int getExtentCount() {
    // Counts duplicates and null entries as well.
    return getExtent().size();
  }

  /**
   * Returns the {@link TLcdSLDExtent} at an index position in this feature type constraint.
   *
   * @param aIndex the index of the {@link TLcdSLDExtent}.
   * @return the {@link TLcdSLDExtent} at the specified index.
   * @throws IndexOutOfBoundsException if the index is out of the bounds of this collection.
   */
  public TLcdSLDExtent getExtent( int aIndex ) {
    // Throws ClassCastException if the stored element is not a TLcdSLDExtent.
    return getExtent().get( aIndex );
  }

  /**
   * Adds an {@link TLcdSLDExtent} to this feature type constraint.
   *
   * @param aExtent a {@link TLcdSLDExtent}
   */
  public void addExtent( TLcdSLDExtent aExtent ) {
    // Duplicates are kept; adding the same extent twice lists it twice.
    getExtent().add( aExtent );
  }

  /**
   * Removes a {@link TLcdSLDExtent} from this feature type constraint.
   *
   * @param aExtent a {@link TLcdSLDExtent} to remove from this feature type constraint.
   */
  public void removeExtent( TLcdSLDExtent aExtent ) {
    // Removes only the first equal occurrence, and does nothing if there is none.
    getExtent().remove( aExtent );
  }

}
