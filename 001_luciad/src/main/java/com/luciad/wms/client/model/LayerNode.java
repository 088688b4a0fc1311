package com.luciad.wms.client.model;

import com.luciad.shape.Bounds;
import com.luciad.util.StringUtil;

/**
 * Represents a WMS layer.
 */
public abstract class LayerNode {

  /**
   * Returns the human-readable title of the layer (the capabilities' Title element)
   *
   * @return the title of the layer
   */
  public abstract String getName();

  /**
   * Returns the name of the layer (the capabilities' Name element, used in requests); null for a
   * group layer
   *
   * @return the name of the layer
   */
  public abstract String getTitle();

  /**
   * Returns the abstract of the layer
   *
   * @return the abstract of the layer
   */
  public abstract String getAbstract();

  /**
   * Returns the number of children nodes of this layer node
   *
   * @return the number of children nodes of this layer node
   */
  public abstract int getChildCount();

  /**
   * Returns the child node at the given index
   *
   * @param index the index of the child to return
   *
   * @return the child node at the given index
   * @throws IndexOutOfBoundsException if there is no child at the given index
   */
  public abstract LayerNode getChild(int index) throws IndexOutOfBoundsException;

  /**
   * Returns the bounding box of this layer in <em>degree</em> coordinates
   *
   * @return the bounding box of this layer in <em>degree</em> coordinates
   */
  public abstract Bounds getBoundingBox();

  /**
   * Returns a specific property for the given property name
   *
   * @param propertyName the name of the property
   *
   * @return a specific property for the given property name
   */
  public abstract String getProperty(String propertyName);

  /**
   * Indicates whether the layer can be queried
   *
   * @return <code>true</code> if the layer supports queries,
   *         <code>false</code> otherwise (its children could)
   */
  public abstract boolean isQueryable();

  /**
   * Returns whether or not the data represented by this LayerNode is always fully opaque
   *
   * @return <code>true</code> if this LayerNode is always fully opaque,
   *         <code>false</code> if not, <code>null</code> when no info is available
   */
  public Boolean getOpaque() {
    // Null means unknown. Callers must not treat it as false.
    return null;
  }

  /**
   * Returns the <em>minimum</em> valid scale denominator for this layer.
   *
   * @return the <em>minimum</em> valid scale denominator
   */
  public abstract double getMinScale();

  /**
   * Returns the <em>maximum</em> valid scale denominator for this layer.
   *
   * @return The <em>maximum</em> valid scale denominator
   */
  public abstract double getMaxScale();

  /**
   * Returns the number of styles supported by this layer
   *
   * @return the number of styles supported by this layer
   */
  public abstract int getStyleCount();

  /**
   * Returns the style at the given index
   *
   * @param index the index of the style for this layer
   *
   * @return the style at the given index
   * @throws IndexOutOfBoundsException if the index of the style is out of the range of available styles
   */
  public abstract StyleBase getStyle(int index) throws IndexOutOfBoundsException;

  /**
   * Returns the total number of styles supported by this layer node, including the inherited ones.
   *
   * @return the total number of styles supported by this layer node.
   */
  public abstract int getStyleCountTotal();

  /**
   * Returns the style at the given index
   *
   * @param index the index of the style for this layer node, includes the inherited styles.
   *
   * @return the style at the given index
   * @throws IndexOutOfBoundsException if the index of the style is out of the range of available styles
   */
  public abstract StyleBase getStyleTotal(int index) throws IndexOutOfBoundsException;

  /**
   * Returns the number of additional dimensions supported by this layer node.
   *
   * @return the number of additional dimensions supported by this layer.
   */
  public int getDimensionCount() {
    // we provide a general default implementation
    return 0;
  }

  /**
   * Returns the additional dimension defined by the given index
   *
   * @param index the index of the requested dimension
   *
   * @return the additional dimension defined by the given index
   * @throws IndexOutOfBoundsException if the index of the dimension is out of the range of additional dimension.
   */
  public Dimension2 getDimension(int index) {
    // The default has no dimensions, so every index throws, matching a count of 0.
    throw new IndexOutOfBoundsException("No dimensional parameters defined.");
  }

  /**
   * Returns the number of returned metadata url access requests
   *
   * @return the number of returned metadata url requests
   */
  public int getMetadataUrlCount() {
    return 0;
  }

  /**
   * Returns the metadata url access request at the given index
   *
   * @param index the index of the metadata URL to request.
   *
   * @throws IndexOutOfBoundsException if the index of the metadata url is out of range
   */
  public WMSMapRequest getMetadataUrl(int index) throws IndexOutOfBoundsException {
    // Every index throws, which matches the default count of 0.
    throw new IndexOutOfBoundsException("No MetadataURLs defined.");
  }

  /**
   * Returns the number of returned data url access requests
   *
   * @return the number of returned data url access requests
   */
  public int getDataUrlCount() {
    return 0;
  }

  /**
   * Returns the data URL access request at the given index
   *
   * @param i The index of the data URL to request.
   *
   * @throws IndexOutOfBoundsException if the index of the data url is out of range
   */
  public WMSMapRequest getDataUrl(int i) throws IndexOutOfBoundsException {
    // Every index throws, which matches the default count of 0.
    throw new IndexOutOfBoundsException("No DataURLs defined.");
  }

  /**
   * Returns the number of returned feature list url access requests
   *
   * @return the number of returned feature list url access requests
   */
  public int getFeatureListUrlCount() {
    return 0;
  }

  /**
   * Returns the feature list url access requests at the given index
   *
   * @param i The index of the feature list url to request.
   *
   * @throws IndexOutOfBoundsException if the index of the feature list url is out of range
   */
  public WMSMapRequest getFeatureListUrl(int i) throws IndexOutOfBoundsException {
    // Every index throws, which matches the default count of 0.
    throw new IndexOutOfBoundsException("No FeatureListURLs defined.");
  }

  /**
   * Returns the parent node.
   *
   * @return the parent node or <code>null</code>
   */
  public LayerNode getParent() {
    // Nodes are roots by default. Without an overriding getParent, nothing is inherited through
    // the total methods.
    return null;
  }

  /**
   * Returns the number of CRSs supported by this layer.
   *
   * @return the number of CRSs according to the capabilities document
   */
  public abstract int getCrsCount();

  /**
   * Returns the CRS at a given index.
   *
   * @return the CRS at the given index
   *
   * @throws IndexOutOfBoundsException if the index is out of range
   */
  public abstract String getCrs(int index) throws IndexOutOfBoundsException;

  /**
   * Returns the total number of CRSs that this layer supports,
   * also counting inherited CRSs.
   *
   * @return the total number of supported CRSs, may be bigger than
   *         getCrsCount() because of inheritance
   */
  public abstract int getCrsCountTotal();

  /**
   * Returns a CRS supported by this layer node.
   * This includes inherited CRSs.
   *
   * @param index the index of the CRS to return.
   *
   * @return the CRS name at the given index
   *
   * @throws IndexOutOfBoundsException if the index is out of range
   */
  public abstract String getCrsTotal(int index) throws IndexOutOfBoundsException;

  /**
   * Checks whether the node supports a given CRS
   *
   * @param crs the CRS (as EPSG code or WKT)
   *
   * @return <code>true</code> when the CRS is supported
   */
  public boolean supportsCrs(String crs) {
    // compare with (parents') CRS entries
    for (int i = 0; i < getCrsCountTotal(); i++) {
      // The match is case-insensitive, so "epsg:4326" matches a listed "EPSG:4326". Own and
      // inherited entries are all checked, and the total is recomputed on each pass.
      if (crs.equalsIgnoreCase(getCrsTotal(i))) {
        return true;
      } else if (isProjectionString(crs) && StringUtil.startsWith(crs, getCrsTotal(i))) {
        return true;
      }
    }

    // Also the result when the node and its ancestors list no CRS at all.
    return false;
  }

  /**
   * The prefixes are case-sensitive, so "auto:42001" is not treated as a projection string.
   */
  static boolean isProjectionString(String crs) {
    return StringUtil.startsWith(crs, "AUTO:") || StringUtil.startsWith(crs, "AUTO2:") ||
           StringUtil.startsWith(crs, "PROJCS") || StringUtil.startsWith(crs, "GEOGCS") ||
           StringUtil.startsWith(crs, "FITTED_CS") || StringUtil.startsWith(crs, "LuciadMap");
  }

  /**
   * Returns the draw order of this layer in the sense of the WMS server.
   *
   * @return the draw order, higher is more on top
   */
  public abstract int getDrawOrder();

  /**
   * Returns the number of keywords supported for this layer
   *
   * @return the number of keywords
   */
  public abstract int getKeywordCount();

  /**
   * Returns the keyword at the given index
   *
   * @param index the index of this keyword
   *
   * @return the keyword at the given index
   *
   * @throws IndexOutOfBoundsException if the index is out of range
   */
   public abstract String getKeyword(int index) throws IndexOutOfBoundsException;

  /**
   * Indicates whether this layer is cascaded
   *
   * @return <code>true</code> if the layer is cascaded
   */
  public boolean isCascaded() {
    return false;
  }

  /**
   * Returns the fixed width if any of the layer
   *
   * @return the fixed width of the layer
   */
  public int getFixedWidth() {
    // 0 means the layer has no fixed width.
    return 0;
  }

  /**
   * Returns the fixed height if any of the layer
   *
   * @return the fixed height of the layer
   */
  public int getFixedHeight() {
    // 0 means the layer has no fixed height.
    return 0;
  }
}
