/*
 * A mutable model of one WMS named layer, filled through setters and add methods and read through
 * the ALcdWMSNamedLayer accessors. Layers form a tree through a parent reference and a child list,
 * and each side is set separately. Supported CRSs and styles are resolved across that tree: the
 * combined counts and indexes take this layer's local entries first, then those of each ancestor
 * in turn. Most optional lists are created on first add, and their count methods report 0 while
 * the list is absent. The geographic extent is held as four raw coordinates and turned into bounds
 * on request.
 */
package com.luciad.wms.client.model;

import com.luciad.ogc.ows.model.TLcdOWSKeywords;
import com.luciad.shape.ILcdBounds;
import com.luciad.shape.shape2D.TLcdLonLatBounds;

import java.util.ArrayList;
import java.util.HashMap;

class WmsNamedLayerImpl extends ALcdWMSNamedLayer {

  private boolean labeled = false;
  /**
   * The title defaults to "NoName", so getNamedLayerTitle and toString return that until
   * setNamedLayerTitle is called.
   */
  private String title = "NoName";
  private String name = null;
  private String namedLayerAbstract = null;
  private boolean queryable = false;
  /**
   * A Boolean rather than a boolean, so it stays null until setOpaque is called, giving a third
   * state besides true and false.
   */
  private Boolean opaque = null;
  private ArrayList<ALcdWMSNamedLayer> childWMSNamedLayers = new ArrayList<ALcdWMSNamedLayer>();
  private ALcdWMSNamedLayer parentNamedLayer = null;
  private String authorityURLName = null;
  private ArrayList<ALcdWMSNamedLayerStyle> namedLayerStyles = new ArrayList<ALcdWMSNamedLayerStyle>();
  private ArrayList<ALcdOGCWMSDimension> dimensions = new ArrayList<ALcdOGCWMSDimension>();
  /**
   * The extent corners default to 0, so until the setters run, getWGS84LonLatBounds returns a
   * zero-size box at 0,0.
   */
  private double minX;
  private double minY;
  private double maxX;
  private double maxY;

  /**
   * The scale denominator range defaults to 0 up to positive infinity.
   */
  private double minScaleDenominator = 0d;
  private double maxScaleDenominator = Double.POSITIVE_INFINITY;

  private HashMap<String, String> identifierValues;
  private int cascadeCount = 0;
  private TLcdOWSKeywords keywords;
  private ArrayList<String> supportedCRSs;
  private ArrayList<TLcdOGCWMSURL> metadataURLs;
  private ArrayList<TLcdOGCWMSURL> dataURLs;
  private ArrayList<TLcdOGCWMSURL> featureListURLs;
  private boolean noSubsets = false;
  private int fixedWidth = 0;
  private int fixedHeight = 0;

  private boolean invertXYForEPSG4326 = false;

  /**
   * The CRS list is created on the first add, and duplicates are kept as separate entries.
   */
  public void addSupportedCRS( String aCRS ) {
    if ( supportedCRSs == null ) {
      supportedCRSs = new ArrayList<>();
    }
    supportedCRSs.add( aCRS );
  }

  @Override
  public int getLocalSupportedCRSCount() {
    return supportedCRSs == null ? 0 : supportedCRSs.size();
  }

  @Override
  public String getLocalSupportedCRS( int aIndex ) throws IndexOutOfBoundsException {
    // A negative index, or a layer with no local CRSs, throws here. An index past the end is
    // rejected by ArrayList.get, which throws IndexOutOfBoundsException.
    if ( aIndex >= 0 && supportedCRSs != null ) {
      return supportedCRSs.get( aIndex );
    }
    throw new ArrayIndexOutOfBoundsException( aIndex );
  }

  @Override
  public int getSupportedCRSCount() {
    int crsCount = getLocalSupportedCRSCount();
    // The climb moves past an ancestor only while it is a WmsNamedLayerImpl. An ancestor of
    // another type still adds its own local count, but its parents are not visited.
    // getSupportedCRS follows the same rule, so the count and the indexes stay consistent.
    for ( ALcdWMSNamedLayer parent = getParentNamedLayer(); parent != null; parent = parent instanceof WmsNamedLayerImpl ? parent.getParentNamedLayer() : null ) {
      crsCount += parent.getLocalSupportedCRSCount();
    }
    return crsCount;
  }

  @Override
  public String getSupportedCRS( int aIndex ) throws IndexOutOfBoundsException {
    if ( aIndex < 0 ) {
      throw new ArrayIndexOutOfBoundsException( aIndex );
    }

    int localCRSCount;
    int remainingIndex = aIndex;
    ALcdWMSNamedLayer namedLayer = this;
    // The index is consumed layer by layer. Suppose this layer has 2 CRSs and its parent has 3.
    // For aIndex 3: 2 <= 3, so the remainder becomes 1 and the walk moves to the parent; there 3 >
    // 1, so the parent's local CRS 1 is returned. For aIndex 5 the remainder reaches 0 past the
    // parent, and a null grandparent ends in the exception below, which carries the original
    // index.
    while ( namedLayer != null && ( localCRSCount = namedLayer.getLocalSupportedCRSCount() ) <= remainingIndex ) {
      remainingIndex -= localCRSCount;
      namedLayer = namedLayer instanceof WmsNamedLayerImpl ? namedLayer.getParentNamedLayer() : null;
    }
    if ( namedLayer == null ) {
      throw new ArrayIndexOutOfBoundsException( aIndex );
    }
    return namedLayer.getLocalSupportedCRS( remainingIndex );
  }

  public void addNamedLayerStyle( ALcdWMSNamedLayerStyle aNamedLayerStyle ) {
    // The style list is already created when the field is declared, so this guard only matters if
    // the field were ever null. getLocalNamedLayerStyleCount reads the list without such a check.
    if ( namedLayerStyles == null ) {
      namedLayerStyles = new ArrayList<>();
    }
    namedLayerStyles.add( aNamedLayerStyle );
  }

  @Override
  public int getLocalNamedLayerStyleCount() {
    return namedLayerStyles.size();
  }

  @Override
  public ALcdWMSNamedLayerStyle getLocalNamedLayerStyle( int aIndex ) throws IndexOutOfBoundsException {
    if ( namedLayerStyles == null ) {
      throw new ArrayIndexOutOfBoundsException( aIndex );
    }
    return namedLayerStyles.get( aIndex );
  }

  @Override
  public int getNamedLayerStyleCount() {
    int styleCount = getLocalNamedLayerStyleCount();
    for ( ALcdWMSNamedLayer parent = getParentNamedLayer(); parent != null; parent = parent instanceof WmsNamedLayerImpl ? parent.getParentNamedLayer() : null ) {
      styleCount += parent.getLocalNamedLayerStyleCount();
    }
    return styleCount;
  }

  @Override
  public ALcdWMSNamedLayerStyle getNamedLayerStyle( int aIndex ) throws IndexOutOfBoundsException {
    if ( aIndex < 0 ) {
      throw new ArrayIndexOutOfBoundsException( aIndex );
    }

    int localStyleCount;
    int remainingIndex = aIndex;
    ALcdWMSNamedLayer namedLayer = this;
    // This uses the same layer-by-layer index walk as getSupportedCRS: this layer's styles come
    // first, then each ancestor's, with the same stop at an ancestor that is not a
    // WmsNamedLayerImpl.
    while ( namedLayer != null && ( localStyleCount = namedLayer.getLocalNamedLayerStyleCount() ) <= remainingIndex ) {
      remainingIndex -= localStyleCount;
      namedLayer = namedLayer instanceof WmsNamedLayerImpl ? namedLayer.getParentNamedLayer() : null;
    }
    if ( namedLayer == null ) {
      throw new ArrayIndexOutOfBoundsException( aIndex );
    }
    return namedLayer.getLocalNamedLayerStyle( remainingIndex );
  }

  @Override
  public int getDimensionCount() {
    // Unlike CRSs and styles, dimensions are only local: the count and the getter never look at
    // the parent chain.
    return dimensions.size();
  }

  @Override
  public ALcdOGCWMSDimension getDimension( int aIndex ) {
    return dimensions.get( aIndex );
  }

  public void addDimension( ALcdOGCWMSDimension aDimension ) {
    dimensions.add( aDimension );
  }

  @Override
  public int getMetadataURLCount() {
    return metadataURLs == null ? 0 : metadataURLs.size();
  }

  @Override
  public TLcdOGCWMSURL getMetadataURL( int aIndex ) throws IndexOutOfBoundsException {
    if ( metadataURLs == null ) {
      throw new ArrayIndexOutOfBoundsException( aIndex );
    }
    return metadataURLs.get( aIndex );
  }

  public void addMetadataURL( TLcdOGCWMSURL aMetadataURL ) {
    if ( metadataURLs == null ) {
      metadataURLs = new ArrayList<>();
    }
    metadataURLs.add( aMetadataURL );
  }

  @Override
  public int getDataURLCount() {
    return dataURLs == null ? 0 : dataURLs.size();
  }

  @Override
  public TLcdOGCWMSURL getDataURL( int aIndex ) throws IndexOutOfBoundsException {
    if ( dataURLs == null ) {
      throw new ArrayIndexOutOfBoundsException( aIndex );
    }
    return dataURLs.get( aIndex );
  }

  public void addDataURL( TLcdOGCWMSURL aDataURL ) {
    if ( dataURLs == null ) {
      dataURLs = new ArrayList<>();
    }
    dataURLs.add( aDataURL );
  }

  @Override
  public int getFeatureListURLCount() {
    return featureListURLs == null ? 0 : featureListURLs.size();
  }

  @Override
  public TLcdOGCWMSURL getFeatureListURL( int aIndex ) throws IndexOutOfBoundsException {
    if ( featureListURLs == null ) {
      throw new ArrayIndexOutOfBoundsException( aIndex );
    }
    return featureListURLs.get( aIndex );
  }

  public void addFeatureListURL( TLcdOGCWMSURL aFeatureListURL ) {
    if ( featureListURLs == null ) {
      featureListURLs = new ArrayList<>();
    }
    featureListURLs.add( aFeatureListURL );
  }

  public void setLabeled( boolean aLabeled ) {
    if ( labeled != aLabeled ) {
      labeled = aLabeled;
    }
  }

  public boolean isLabeled() {
    return labeled;
  }

  public void setNamedLayerTitle( String aTitle ) {
    title = aTitle;
  }

  @Override
  public String getNamedLayerTitle() {
    return title;
  }

  public void setNamedLayerName( String aName ) {
    name = aName;
  }

  @Override
  public String getNamedLayerName() {
    return name;
  }

  @Override
  public String getNamedLayerAbstract() {
    return namedLayerAbstract;
  }

  public void setNamedLayerAbstract( String aAbstract ) {
    this.namedLayerAbstract = aAbstract;
  }


  @Override
  public boolean isQueryable() {
    return queryable;
  }

  public void setQueryable( boolean aQueryable ) {
    queryable = aQueryable;
  }

  @Override
  public Boolean isOpaque() {
    return opaque;
  }

  public void setOpaque( Boolean aOpaque ) {
    opaque = aOpaque;
  }

  @Override
  public double getMinScaleDenominator() {
    return minScaleDenominator;
  }

  public void setMinScaleDenominator( double aMinScaleDenominator ) {
    minScaleDenominator = aMinScaleDenominator;
  }

  @Override
  public double getMaxScaleDenominator() {
    return maxScaleDenominator;
  }

  public void setMaxScaleDenominator( double aMaxScaleDenominator ) {
    maxScaleDenominator = aMaxScaleDenominator;
  }

  @Override
  public int getChildWMSNamedLayerCount() {
    return childWMSNamedLayers == null ? 0 : childWMSNamedLayers.size();
  }

  @Override
  public ALcdWMSNamedLayer getChildWMSNamedLayer( int aIndex ) throws IndexOutOfBoundsException {
    // The range is checked explicitly, so a bad index fails with ArrayIndexOutOfBoundsException
    // rather than with ArrayList's own exception.
    if ( aIndex >= 0 && aIndex < getChildWMSNamedLayerCount() ) {
      return childWMSNamedLayers.get( aIndex );
    }
    throw new ArrayIndexOutOfBoundsException( aIndex );
  }

  /**
   * This does not set the child's parent. setParentNamedLayer must also be called on the child, or
   * the child will not inherit CRSs or styles from this layer.
   */
  public void addChildWMSNamedLayer( ALcdWMSNamedLayer aLayer ) {
    childWMSNamedLayers.add( aLayer );
  }


  @Override
  public ALcdWMSNamedLayer getParentNamedLayer() {
    return parentNamedLayer;
  }

  public void setParentNamedLayer( ALcdWMSNamedLayer aParent ) {
    parentNamedLayer = aParent;
  }

  public String getAuthorityURLName() {
    return authorityURLName;
  }

  public void setAuthorityURLName( String aAuthorityURLName ) {
    authorityURLName = aAuthorityURLName;
  }

  @Override
  public String getIdentifierValue( String aAuthorityName ) {
    return identifierValues == null ? null : identifierValues.get( aAuthorityName );
  }

  /**
   * The map is created even when the call only removes an entry. A null value removes any existing
   * mapping for the authority, so getIdentifierValue then returns null.
   */
  public void setIdentifierValue( String aAuthorityName, String aIdentifierValue ) {
    if ( identifierValues == null ) {
      identifierValues = new HashMap<>();
    }
    if ( aIdentifierValue != null ) {
      identifierValues.put( aAuthorityName, aIdentifierValue );
    } else {
      identifierValues.remove( aAuthorityName );
    }
  }

  @Override
  public ILcdBounds getWGS84LonLatBounds() {
    // The corners are converted to an origin plus a size. For example, minX -10 and maxX 20 give a
    // width of 30. A new bounds object is built on each call.
    return new TLcdLonLatBounds(
        minX,           // west
        minY,           // south
        maxX - minX,    // width
        maxY - minY     // height
    );
  }

  public double getMinX() {
    return minX;
  }

  public void setMinX( double aMinX ) {
    minX = aMinX;
  }

  public double getMinY() {
    return minY;
  }

  public void setMinY( double aMinY ) {
    minY = aMinY;
  }

  public double getMaxX() {
    return maxX;
  }

  public void setMaxX( double aMaxX ) {
    maxX = aMaxX;
  }

  public double getMaxY() {
    return maxY;
  }

  public void setMaxY( double aMaxY ) {
    maxY = aMaxY;
  }

  @Override
  public String toString() {
    return getNamedLayerTitle();
  }

  @Override
  public int getCascadeCount() {
    return cascadeCount;
  }

  public void setCascadeCount( int aCascadeCount ) {
    cascadeCount = aCascadeCount;
  }

  @Override
  public int getKeywordCount() {
    return keywords == null ? 0 : keywords.getKeywordCount();
  }

  @Override
  public String getKeyword( int aIndex ) throws IndexOutOfBoundsException {
    if ( keywords == null ) {
      throw new ArrayIndexOutOfBoundsException( aIndex );
    }
    return keywords.getKeyword( aIndex );
  }

  /**
   * The keyword object is created on the first add. After setKeywords, later adds go into the
   * object that was passed in, because only its reference is stored.
   */
  public void addKeyword( String aKeyword ) {
    if ( keywords == null ) {
      keywords = new TLcdOWSKeywords();
    }
    keywords.addKeyword( aKeyword );
  }

  /**
   * This replaces the whole keyword set, including any keywords added before.
   */
  public void setKeywords( TLcdOWSKeywords aKeywords ) {
    this.keywords = aKeywords;
  }

  public void setNoSubsets(boolean aNoSubsets) {
    noSubsets = aNoSubsets;
  }

  public void setFixedWidth(int aFixedWidth) {
    fixedWidth = aFixedWidth;
  }

  public void setFixedHeight(int aFixedHeight) {
    fixedHeight = aFixedHeight;
  }

  @Override
  public boolean isNoSubsets() {
    return noSubsets;
  }

  @Override
  public int getFixedWidth() {
    return fixedWidth;
  }

  @Override
  public int getFixedHeight() {
    return fixedHeight;
  }

  public boolean isInvertXYForEPSG4326() {
    return invertXYForEPSG4326;
  }

  public void setInvertXYForEPSG4326(boolean aInvertXYForEPSG4326) {
    invertXYForEPSG4326 = aInvertXYForEPSG4326;
  }

}
