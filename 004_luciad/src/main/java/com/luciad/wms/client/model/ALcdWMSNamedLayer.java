package com.luciad.wms.client.model;

import com.luciad.shape.ILcdBounds;

/**
 * <p>This is the abstract super class of a named layer representation within the capabilities
 * WMS document.
 * OGC WMS Named Layers are defined in the capabilities
 * document and occur under the <code>"Layer"</code> tag. Every named layer can have zero
 * or more named layers. Or another way of saying this, a named layer can be composed of other
 * named layers. Root named layers have zero named layers. Children are located under the
 * <code>"Layer"</code> tag which is a subtag of the parent named layer's <code>"Layer"</code>
 * tag.
 * </p>
 * <p>
 * WMS layers can be grouped in a tree structure in the GetCapabilities response.
 * These layers can be composite layers and grouped under one node in the tree structure.
 * </p>
 *
 * @see TLcdWMSNamedLayer
 */
public abstract class ALcdWMSNamedLayer {

  /**
   * Returns the WMS named layer title.
   *
   * @return the WMS named layer title.
   */
  public abstract String getNamedLayerTitle();

  /**
   * Returns the WMS named layer name.
   * OGC WMS Named Layers are defined in the capabilities
   * document and occur under the <code>"Layer"</code> tag.
   * They have two tags: <code>"Name"</code> and <code>"Title"</code>.
   * This function returns the named layer name.
   *
   * @return the WMS named layer name.
   */
  public abstract String getNamedLayerName();

  /**
   * Returns the Abstract of the named Layer.
   * If this layer belongs to a parent layer a parent can have an abstract. When
   * layers are rendered and shown in a tree view, referring to
   * an abstract informs an end user more information about what is contained within
   * that named layer.
   *
   * @return the Abstract of the Named Layer.
   */
  public abstract String getNamedLayerAbstract();

  /**
   * Returns the number of named layers.
   * WMS layers can be grouped in a tree structure in the GetCapabilities response.
   * These layers can be composite layers and grouped under one node in the tree structure.
   *
   * @return the number of named layers.
   * @see #getChildWMSNamedLayer(int)
   */
  public abstract int getChildWMSNamedLayerCount();

  /**
   * Returns the named layer at the specified index.
   * WMS layers can be grouped in a tree structure in the GetCapabilities response.
   * These layers can be composite layers and grouped under one node in the tree structure.
   *
   * @param aIndex the layer index.
   * @return the named layer at the specified index.
   * @throws IndexOutOfBoundsException when <code>aIndex > getChildWMSNamedLayerCount()-1</code>
   * @see #getChildWMSNamedLayerCount()
   */
  public abstract ALcdWMSNamedLayer getChildWMSNamedLayer(int aIndex) throws IndexOutOfBoundsException;

  /**
   * Returns the Geographic Bounding Box of this layer.
   * This bounding box makes mention to how much space an OGC WMS layer potentially covers.
   * Usually, this bounding box is presented with corner coordinates and is in a bold
   * face format. They are measured in decimal degrees and are relative to the WGS84
   * datum.
   *
   * @return the <code>BBox</code> tag of the named layer.
   */
  public abstract ILcdBounds getWGS84LonLatBounds();

  /**
   * Returns the value of an identifier tag associated with this named layer.
   * The value may be defined in a parent layer. Identifiers are extra <code>MetadataURL</code>s defined by authorities. The value could
   * represent the <code>OGC</code> uniform resource name. The value string includes both the value and authority
   * separated by a comma. For example <code>OGC:65438GR, RIVM</code>. These tags can only be defined as children of named layers.
   *
   * @param aIdentifier the <code>Identifier</code> tag name.
   * @return The value of an identifier tag associated with this named layer.
   *         The return value could be a concatenation of <code><value, authority></code>. It may be defined in a parent layer.
   */
  public abstract String getIdentifierValue(String aIdentifier);

  /**
   * Returns whether this named layer is requestable.
   * Every layer can have the <code>queryable</code> attribute which indicates
   * whether information about them can be retrieved.
   * This function signifies whether the <code>queryable</code> attribute is on.
   * This implies if <code>getFeatureInfo</code> can be performed on one or one hundred layers.
   *
   * @return <code>true</code> if this named layer is requestable,
   *                   otherwise <code>false</code>.
   */
  public abstract boolean isQueryable();

  /**
   * Returns whether this named layer is opaque, or if it is transparent.
   * This function signifies whether the <code>opaque</code> attribute is on.
   * If the value is <code>null</code>, then it is neither opaque nor transparent.
   *
   * @return <code>true</code> if this named layer is opaque,
   *         <code>null</code> if the value is not defined,
   *         otherwise <code>false</code>.
   */
  public Boolean isOpaque() {
    // This is three-valued, and the default is null, meaning neither opaque nor transparent is
    // declared. Callers must test for null before unboxing.
    return null;
  }

  /**
   * Returns the map minimal scale denominator as described in the capabilities document.
   * This value shows the maximum map that is to be displayed as a scale denominator. For example,
   * if the minimal scale value is "1000", the corresponding map shown is (1:1000).
   *
   * @return the map minimal scale denominator as described in the capabilities document.
   */
  public abstract double getMinScaleDenominator();

  /**
   * Returns the map maximal scale denominator as described in the capabilities document.
   * This value shows the minimal map that is desired to be displayed by way of
   * scale denominator. For example, if the maximal scale value set is "1,000,000", the corresponding
   * minimal map shown would be (1:1,000,000).
   *
   * @return the map maximal scale denominator as described in the capabilities document.
   */
  public abstract double getMaxScaleDenominator();

  /**
   * Returns the number of local named layer styles.
   * Local styles are styles that are applicable directly to that particular layer.
   * They are located locally, that is under the <code>"Style"</code> tag.
   *
   * @return the number of locally defined styles.
   * @see #getLocalNamedLayerStyle(int)
   */
  public abstract int getLocalNamedLayerStyleCount();

  /**
   * Returns the local named layer style at the specified index.
   * Local styles are styles that are applicable directly to that particular layer.
   * They are located locally, that is under the <code>"Style"</code> tag.
   *
   * @param aIndex the style index.
   * @return the local named layer style at the specified index.
   * @throws IndexOutOfBoundsException when <code>aIndex > getLocalStyledNamedLayerCount()-1</code>
   * @see #getLocalNamedLayerStyleCount()
   */
  public abstract ALcdWMSNamedLayerStyle getLocalNamedLayerStyle(int aIndex) throws IndexOutOfBoundsException;

  /**
   * Returns the number of combined styles found in the capabilities document and all of its parents.
   * This number is composed of the local styles and the parent styles combined.
   *
   * @return the number of combined styles found in the capabilities document and all of its parents.
   * @see #getNamedLayerStyle(int)
   */
  public abstract int getNamedLayerStyleCount();

  /**
   * Returns the style at the specfied index.
   * This index is one within a sequence combined styles found in the capabilities document
   * and all of its parents. The styles are found first locally within the capabilities document
   * and then within the parents of that particular style.
   *
   * @return the style at the specfied index.
   * @see #getNamedLayerStyleCount()
   */
  public abstract ALcdWMSNamedLayerStyle getNamedLayerStyle(int aIndex) throws IndexOutOfBoundsException;

  /**
   * Returns the number of dimensional parameters of this layer.
   *
   * @return the number of dimensional parameters of this layer.
   */
  public int getDimensionCount() {
    // With a count of 0, every index is out of range, which matches getDimension always throwing.
    // A subclass that overrides one of these two methods must override the other.
    return 0;
  }

  /**
   * Returns the dimensional parameter at the specfied index of this layer.
   *
   * @param aIndex the given parameter index.
   * @return Returns the dimensional parameter at the specfied index of this layer.
   * @throws IndexOutOfBoundsException if the specified index is larger than the number of dimensional parameters minus 1.
   */
  public ALcdOGCWMSDimension getDimension(int aIndex) {
    // Always throws, which is consistent with the default count of 0 from getDimensionCount().
    throw new IndexOutOfBoundsException("No dimensional parameters defined.");
  }

  /**
   * Returns the number of metadata URLs attached to this layer
   *
   * @return the number of metadata URLs attached to this layer
   */
  public int getMetadataURLCount() {
    // Default count of 0; this pairs with getMetadataURL always throwing.
    return 0;
  }

  /**
   * Returns the metadata URL at the given index attached to this layer
   *
   * @param aIndex The given index.
   * @return The metadata URL at the given index attached to this layer
   * @throws IndexOutOfBoundsException If the given index is larger than the metadata URL count of this layer
   */
  public TLcdOGCWMSURL getMetadataURL(int aIndex) throws IndexOutOfBoundsException {
    // Always throws, matching the default count of 0.
    throw new IndexOutOfBoundsException("No MetadataURLs defined.");
  }

  /**
   * Returns the number of data URLs attached to this layer
   *
   * @return the number of data URLs attached to this layer
   * @see #getMetadataURLCount()
   */
  public int getDataURLCount() {
    // Default count of 0; this pairs with getDataURL always throwing.
    return 0;
  }

  /**
   * Returns the data URL at the given index attached to this layer
   *
   * @param aIndex The given index.
   * @return The data URL at the given index attached to this layer
   * @throws IndexOutOfBoundsException If the given index is larger than the data URL count of this layer
   */
  public TLcdOGCWMSURL getDataURL(int aIndex) throws IndexOutOfBoundsException {
    // Always throws, matching the default count of 0.
    throw new IndexOutOfBoundsException("No DataURLs defined.");
  }

  /**
   * Returns the number of feature list URLs attached to this layer
   *
   * @return the number of feature list URLs attached to this layer
   * @see #getMetadataURLCount()
   */
  public int getFeatureListURLCount() {
    // Default count of 0; this pairs with getFeatureListURL always throwing.
    return 0;
  }

  /**
   * Returns the feature list URL at the given index attached to this layer
   *
   * @param aIndex The given index.
   * @return The feature list metadata URL at the given index attached to this layer
   * @throws IndexOutOfBoundsException If the given index is larger than the feature list URL count of this layer
   */
  public TLcdOGCWMSURL getFeatureListURL(int aIndex) throws IndexOutOfBoundsException {
    // Always throws, matching the default count of 0.
    throw new IndexOutOfBoundsException("No FeatureListURLs defined.");
  }

  /**
   * Returns the number of supported CRS's that are local to this layer, as read in
   * the capabilities document.
   *
   * @return the number of supported CRS's that are local to this layer.
   */
  public abstract int getLocalSupportedCRSCount();

  /**
   * Returns any local supported CRS at the specified index.
   *
   * @param aIndex the given CRS index.
   * @return any local supported CRS at the specified index.
   * @throws IndexOutOfBoundsException when <code>aIndex > getLocalSupportedCRSCount()-1</code>
   */
  public abstract String getLocalSupportedCRS(int aIndex) throws IndexOutOfBoundsException;

  /**
   * Returns the number of combined Coordinate Reference Systems (CRS)
   * that this OGC WMS layer is configured with.
   * This number includes CRS's defined above in branches as well as those at the leaf layer.
   * The CRS from the parents up to the leaf node are combined.
   *
   * @return the number of combined Coordinate Reference Systems (CRS)
   *         that this OGC WMS layer is configured with.
   */
  public abstract int getSupportedCRSCount();

  /**
   * Returns any supported CRS at the specified index.
   * <p>The list returned is composed of all the CRS's that this layer supports.
   * If a CRS is defined for a root layer, all layers will support a certain CRS
   * if they
   * do not define another.
   * Therefore, server level supported CRS's have to be considered as well.
   * This function returns the supported CRS from the list that are defined
   * exactly at this layer level.
   * This value should be a minimum of EPSG:4326.</p>
   * <p>Calling this function from a root layer without any parents
   * produces similar results
   * as getLocalSupportedCRS(int).
   * </p>
   *
   * @param aIndex the given CRS index.
   * @return any supported CRS at the specified index.
   * @throws IndexOutOfBoundsException thrown when <code>aIndex > getSupportedCRSCount()-1</code>
   */
  public abstract String getSupportedCRS(int aIndex) throws IndexOutOfBoundsException;

  /**
   * Returns the number of times that this layer can be cascaded.
   *
   * @return the number of times that this layer can be cascaded.
   */
  public abstract int getCascadeCount();

  /**
   * Returns the number of keywords associated with this layer.
   *
   * @return the number of keywords associated with this layer.
   * @see #getKeyword(int)
   */
  public abstract int getKeywordCount();

  /**
   * Returns the keyword at the specified index.
   *
   * @param aIndex the given keyword index.
   * @return the keyword at the specified index.
   * @throws IndexOutOfBoundsException when aIndex > getKeywordCount()-1
   */
  public abstract String getKeyword(int aIndex) throws IndexOutOfBoundsException;

  /**
   * Returns whether subsets of this layer are supported.
   *
   * @return whether subsets of this layer are supported.
   */
  public boolean isNoSubsets() {
    // The default is false, so no subset restriction is declared.
    return false;
  }

  /**
   * Returns the fixed layer width, or <code>0</code> if the fixed width was not declared.
   *
   * @return the fixed layer width, or <code>0</code> if the fixed width was not declared.
   */
  public int getFixedWidth() {
    // 0 means no fixed width was declared rather than a zero-pixel width, so callers must test for
    // it before using the value as a size.
    return 0;
  }

  /**
   * Returns the fixed layer height, or <code>0</code> if the fixed height was not declared.
   *
   * @return the fixed layer height, or <code>0</code> if the fixed height was not declared.
   */
  public int getFixedHeight() {
    // 0 means no fixed height was declared rather than a zero-pixel height, so callers must test
    // for it before using the value as a size.
    return 0;
  }

  /**
   * Returns the parent of this named layer.
   * A root named layer has no parent.
   * It inherits the supported CRS's from this parent layer if it does not explicitly
   * specify its own.
   *
   * @return the parent named layer of this named layer.
   */
  public ALcdWMSNamedLayer getParentNamedLayer() {
    // Returning null by default makes every layer look like a root. findWGS84Bounds in
    // ALcdWMSProxy stops climbing the tree at a null parent.
    return null;
  }

}
