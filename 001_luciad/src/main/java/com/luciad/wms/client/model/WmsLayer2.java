/*
 * Mutable layer node, built through setters and add methods and linked into a tree with addChild
 * and setParent. CRSs and styles are inherited: the Total methods go up the parent chain, counting
 * this layer's entries first, then the parent's, and so on. The walk stops after the first
 * ancestor that is not a WmsLayer2, though that ancestor's own entries still count. Optional lists
 * such as CRSs, the three URL kinds, keywords and properties are created on first add, and report
 * a count of 0 until then.
 */
package com.luciad.wms.client.model;

import com.luciad.ogc.common.model.KeywordList;
import com.luciad.shape.Bounds;
import com.luciad.shape.shape2D.Bounds2D;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Implementation of the {@link LayerNode}.
 */
class WmsLayer2 extends LayerNode {

  private boolean labeled = false;
  /**
   * Default kept until setName is called; toString returns it, so an unnamed layer prints as
   * NoName.
   */
  private String name = "NoName";
  private String title = null;
  private String abstractText = null;
  private boolean queryable = false;
  /**
   * Null means no opacity information is available, the same meaning as the LayerNode default.
   */
  private Boolean opaque = null;
  /**
   * Created eagerly, so addChild can append without a null check.
   */
  private ArrayList<LayerNode> children = new ArrayList<LayerNode>();
  private LayerNode parent = null;
  private String attribution = null;
  /**
   * Created eagerly, so getStyleCount reads it directly.
   */
  private ArrayList<StyleBase> styles = new ArrayList<StyleBase>();
  private ArrayList<Dimension2> dimensions = new ArrayList<Dimension2>();
  private HashMap<String, String> properties;
  private int drawOrder = 0;

  private KeywordList keywords;

  /**
   * Null until the first addCrs; until then getCrsCount reports 0 and getCrs throws.
   */
  private CrsList crs;

  private List<String> crsNames;

  // the spatial properties of the layer - defaults are NaN
  private double minX = Double.NaN;
  private double minY = Double.NaN;
  private double maxX = Double.NaN;
  private double maxY = Double.NaN;

  /**
   * Scale denominator range; 0 to infinity accepts every scale until the setters narrow it.
   */
  private double minScale = 0;
  private double maxScale = Double.POSITIVE_INFINITY;
  private boolean cascaded = false;
  private int fixedHeight = 0, fixedWidth = 0;

  private boolean invertXY = false;

  private ArrayList<WMSMapRequest> metadataUrls;
  private ArrayList<WMSMapRequest> dataUrls;
  private ArrayList<WMSMapRequest> featureListUrls;

  /**
   * Each call appends, duplicates included, so getCrsCount counts repeated names; adding "WKT"
   * also registers the prefixes used by supportsCrs.
   */
  public void addCrs(String pCrs) {
    if (crs == null) {
      crs = new CrsList();
    }
    crs.addName(pCrs);
  }

  public int getCrsCount() {
    return (crs == null) ? 0 : crs.size();
  }

  /**
   * A negative index, or no list yet, throws with the index; an index past the end throws from the
   * underlying list.
   */
  public String getCrs(int index) throws IndexOutOfBoundsException {
    if (index < 0 || crs == null) {
      throw new ArrayIndexOutOfBoundsException(index);
    } else {
      return crs.getName(index);
    }
  }

  /**
   * Example: 2 own CRSs, a WmsLayer2 parent with 3 and a grandparent with 1 give 6. If the parent
   * were not a WmsLayer2, its 3 would still be added but the grandparent would be skipped.
   */
  public int getCrsCountTotal() {
    int total = getCrsCount();
    LayerNode layer = getParent();
    while (layer != null) {
      total += layer.getCrsCount();

      layer = (layer instanceof WmsLayer2) ? layer.getParent() : null;
    }
    return total;
  }

  /**
   * Moves up a level while the index lies beyond that level's own entries. Example with counts 2,
   * 3 and 1: index 3 gives 3 >= 2, so i becomes 1 at the parent, and the parent's getCrs(1) is
   * returned. Index 6 runs past the grandparent and throws.
   */
  public String getCrsTotal(int index) throws IndexOutOfBoundsException {
    if (index < 0) {
      throw new ArrayIndexOutOfBoundsException(index);
    } else {
      int i = index;
      LayerNode layer = this;
      while (layer != null && layer.getCrsCount() <= i) {
        i -= layer.getCrsCount();
        layer = (layer instanceof WmsLayer2) ? layer.getParent() : null;
      }
      if (layer == null) {
        throw new ArrayIndexOutOfBoundsException(index);
      } else {
        return layer.getCrs(i);
      }
    }
  }

  /**
   * Asks CrsList for an exact case-insensitive or projection-prefix match, then defers to the
   * parent's supportsCrs, so ancestors are checked one after another.
   */
  public boolean supportsCrs(String pCrs) {
    return (crs != null && crs.matches(pCrs)) ||
           (getParent() != null && getParent().supportsCrs(pCrs));
  }

  public void addStyle(StyleBase style) {
    if (styles == null) {
      styles = new ArrayList<StyleBase>();
    }
    styles.add(style);
  }

  public int getStyleCount() {
    return styles.size();
  }

  public StyleBase getStyle(int index) throws IndexOutOfBoundsException {
    if (styles == null) {
      throw new ArrayIndexOutOfBoundsException(index);
    }
    return styles.get(index);
  }

  /**
   * Same upward walk as getCrsCountTotal, over style counts.
   */
  public int getStyleCountTotal() {
    int total = getStyleCount();
    LayerNode layer = getParent();
    while (layer != null) {
      total += layer.getStyleCount();

      layer = (layer instanceof WmsLayer2) ? layer.getParent() : null;
    }
    return total;
  }

  /**
   * Same index walk as getCrsTotal: own styles first, then each ancestor's in turn.
   */
  public StyleBase getStyleTotal(int index) throws IndexOutOfBoundsException {
    if (index < 0) {
      throw new ArrayIndexOutOfBoundsException(index);
    } else {
      int i = index;
      LayerNode layer = this;
      while (layer != null && layer.getStyleCount() <= i) {
        i -= layer.getStyleCount();
        layer = (layer instanceof WmsLayer2) ? layer.getParent() : null;
      }
      if (layer == null) {
        throw new ArrayIndexOutOfBoundsException(index);
      }
      return layer.getStyle(i);
    }
  }

  /**
   * Dimensions are not inherited; only this layer's own list counts.
   */
  public int getDimensionCount() {
    return dimensions.size();
  }

  /**
   * Overrides the base method, which always throws; a bad index here throws from ArrayList.get.
   */
  public Dimension2 getDimension(int index) {
    return dimensions.get(index);
  }

  public void addDimension(Dimension2 dimension) {
    dimensions.add(dimension);
  }

  /**
   * Metadata, data and feature list URLs follow the same pattern: the list is created on the first
   * add, and before that the count is 0 and the getter throws ArrayIndexOutOfBoundsException.
   */
  public int getMetadataUrlCount() {
    int result;
    if (metadataUrls != null) {
      result = metadataUrls.size();
    } else {
      result = 0;
    }
    return result;
  }

  public WMSMapRequest getMetadataUrl(int index) throws IndexOutOfBoundsException {
    if (metadataUrls == null) {
      throw new ArrayIndexOutOfBoundsException(index);
    }
    return metadataUrls.get(index);
  }

  public void addMetadataUrl(WMSMapRequest metadataURL) {
    if (metadataUrls == null) {
      metadataUrls = new ArrayList<WMSMapRequest>();
    }
    metadataUrls.add(metadataURL);
  }

  public int getDataUrlCount() {
    int result;
    if (dataUrls != null) {
      result = dataUrls.size();
    } else {
      result = 0;
    }
    return result;
  }

  public WMSMapRequest getDataUrl(int index) throws IndexOutOfBoundsException {
    if (dataUrls == null) {
      throw new ArrayIndexOutOfBoundsException(index);
    }
    return dataUrls.get(index);
  }

  public void addDataUrl(WMSMapRequest dataURL) {
    if (dataUrls == null) {
      dataUrls = new ArrayList<WMSMapRequest>();
    }
    dataUrls.add(dataURL);
  }

  public int getFeatureListUrlCount() {
    int result;
    if (featureListUrls != null) {
      result = featureListUrls.size();
    } else {
      result = 0;
    }
    return result;
  }

  public WMSMapRequest getFeatureListUrl(int index) throws IndexOutOfBoundsException {
    if (featureListUrls == null) {
      throw new ArrayIndexOutOfBoundsException(index);
    }
    return featureListUrls.get(index);
  }

  public void addFeatureListUrl(WMSMapRequest featureListURL) {
    if (featureListUrls == null) {
      featureListUrls = new ArrayList<WMSMapRequest>();
    }
    featureListUrls.add(featureListURL);
  }

  public void setLabeled(boolean labeled) {
    if (this.labeled != labeled) {
      this.labeled = labeled;
    }
  }

  public boolean isLabeled() {
    return labeled;
  }

  public void setName(String name) {
    this.name = name;
  }

  public String getName() {
    return name;
  }

  public void setTitle(String title) {
    this.title = title;
  }

  public String getTitle() {
    return title;
  }

  public String getAbstract() {
    return abstractText;
  }

  public void setAbstract(String abstractText) {
    this.abstractText = abstractText;
  }

  public boolean isQueryable() {
    return queryable;
  }

  public void setQueryable(boolean queryable) {
    this.queryable = queryable;
  }

  @Override
  public Boolean getOpaque() {
    return opaque;
  }
  public void setOpaque(Boolean opaque) {
    this.opaque = opaque;
  }
  
  public double getMinScale() {
    return minScale;
  }

  public void setMinScale(double min) {
    minScale = min;
  }

  public double getMaxScale() {
    return maxScale;
  }

  public void setMaxScale(double max) {
    maxScale = max;
  }

  public int getChildCount() {
    return (children == null) ? 0 : children.size();
  }

  /**
   * Checks the range itself, so negative and too-large indices both throw
   * ArrayIndexOutOfBoundsException carrying the index.
   */
  public LayerNode getChild(int index) throws IndexOutOfBoundsException {
    if (index < 0 || index >= getChildCount()) {
      throw new ArrayIndexOutOfBoundsException(index);
    } else {
      return children.get(index);
    }
  }

  /**
   * Does not set the child's parent; the child's inherited CRS and style lookups reach this layer
   * only after setParent is called on the child.
   */
  public void addChild(LayerNode child) {
    children.add(child);
  }

  public LayerNode getParent() {
    return parent;
  }

  public void setParent(LayerNode parent) {
    this.parent = parent;
  }

  public String getAttribution() {
    return attribution;
  }

  public void setAttribution(String attribution) {
    this.attribution = attribution;
  }

  public String getProperty(String property) {
    return properties == null ? null : properties.get(property);
  }

  /**
   * A null value removes the key, so getProperty then returns null for it, just as for an unknown
   * name; the map is created even by a removing call.
   */
  public void setProperty(String property, String value) {
    if (properties == null) {
      properties = new HashMap<String, String>();
    }
    if (value != null) {
      properties.put(property, value);
    } else {
      properties.remove(property);
    }

  }

  /**
   * All four limits must be set; if any is still NaN, a Bounds2D from the no-argument constructor
   * is returned. Example: minX -10, maxX 20, minY 40, maxY 55 give origin (-10, 40), width 30 and
   * height 15.
   */
  public Bounds getBoundingBox() {
    if (!Double.isNaN(minX) && !Double.isNaN(minY) && !Double.isNaN(maxX) && !Double.isNaN(maxY)) {
      return new Bounds2D(minX, minY, maxX - minX, maxY - minY);
    }
    else {
      return new Bounds2D();
    }
  }

  public double getMinX() {
    return minX;
  }

  public void setMinX(double minX) {
    this.minX = minX;
  }

  public double getMinY() {
    return minY;
  }

  public void setMinY(double minY) {
    this.minY = minY;
  }

  public double getMaxX() {
    return maxX;
  }

  public void setMaxX(double maxX) {
    this.maxX = maxX;
  }

  public double getMaxY() {
    return maxY;
  }

  public void setMaxY(double maxY) {
    this.maxY = maxY;
  }

  /**
   * Returns the layer name, which is NoName when setName has not been called.
   */
  public String toString() {
    return getName();
  }

  public int getDrawOrder() {
    return drawOrder;
  }

  public void setDrawOrder(int drawOrder) {
    this.drawOrder = drawOrder;
  }

  public int getKeywordCount() {
    return keywords == null ? 0 : keywords.getKeywordCount();
  }

  /**
   * With no keyword list yet, this throws with the index; otherwise the index goes to the
   * KeywordList as given.
   */
  public String getKeyword(int index) throws IndexOutOfBoundsException {
    if (keywords == null) {
      throw new ArrayIndexOutOfBoundsException(index);
    }
    return keywords.getKeyword(index);
  }

  public void addKeyword(String keyword) {
    if (keywords == null) {
      keywords = new KeywordList();
    }
    keywords.addKeyword(keyword);
  }

  /**
   * Replaces the whole list; later addKeyword calls add to the list object passed in here.
   */
  public void setKeywords(KeywordList keywords) {
    this.keywords = keywords;
  }

  public void setCascaded(boolean cascaded) {
    this.cascaded = cascaded;
  }

  public void setFixedWidth(int fixedWidth) {
    this.fixedWidth = fixedWidth;
  }

  public void setFixedHeight(int fixedHeight) {
    this.fixedHeight = fixedHeight;
  }

  public boolean isCascaded() {
    return cascaded;
  }

  public int getFixedWidth() {
    return fixedWidth;
  }

  public int getFixedHeight() {
    return fixedHeight;
  }

  /**
   * Plain flag, false by default, kept only for callers.
   */
  public boolean isInvertXYForEPSG4326() {
    return invertXY;
  }

  public void setInvertXYForEPSG4326(boolean invertXY) {
    this.invertXY = invertXY;
  }
}
