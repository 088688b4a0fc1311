package com.luciad.wms.client.model;

import com.luciad.internal.io.StreamCloser;
import com.luciad.internal.io.StreamUtil;
import com.luciad.util.ClassInitializer;
import com.luciad.util.KeyValuePair;
import com.luciad.util.DefaultCache;

import java.awt.Color;
import java.awt.Image;
import java.awt.Toolkit;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;
import java.util.NoSuchElementException;
import java.util.Objects;
import java.util.Vector;
import java.util.stream.Collectors;

/**
 * <p>
 *   This class should contain all the necessary information to be able to
 *   query a WMS service.
 * </p>
 */
public abstract class WMSModel implements com.luciad.shape.Bounded, com.luciad.util.Cache, Cloneable {

  static {
    // Runs once when the class is first initialized, before any instance field below is set up.
    ClassInitializer.initialize(
        new byte[]{
            (byte) 0x8B, (byte) 0xF7, (byte) 0x59, (byte) 0x6D,
            (byte) 0xF4, (byte) 0x6D, (byte) 0x4A, (byte) 0x21,
            (byte) 0xBC, (byte) 0x40, (byte) 0x9C, (byte) 0xEF,
            (byte) 0x95, (byte) 0x6C
        }
    );
  }
  private static final com.luciad.util.logging.Logger sLogger = com.luciad.util.logging.LoggerFactory.getLogger(WMSModel.class.getName());

  private boolean backgroundImageTransparent = false;
  private String mapFormat;
  private String featureInfoFormat;
  private String exceptionFormat;

  /**
   * Computed once per instance at construction; setPixelSize overrides it and clone copies the
   * current value.
   */
  private double pixelSize = GetMapRequest.computePixelSize();

  /**
   * Every change made through addDimension, removeDimension or clearDimensions clears the cache
   * first, because the requested image may depend on the dimensions.
   */
  private Vector<WMSDimension> dimensions = new Vector<WMSDimension>();

  /**
   * Created lazily by getCache, so null here means no cache has been made yet, not that caching is
   * off. Clone resets it so a copy never shares cached objects with its original.
   */
  private com.luciad.util.Cache cache;
  /**
   * When null, createImage logs a failure instead of passing it to a handler.
   */
  private com.luciad.util.ExceptionHandler exceptionHandler = null;

  private boolean invertXYForEPSG4326 = true;

  /**
   * After either SLD setter runs with a non-null value, at most one of the descriptor and its URL
   * is non-null. Setting either one to null leaves the other untouched.
   */
  private com.luciad.wms.sld.model.TLcdSLDStyledLayerDescriptor styledLayerDescriptor;
  private URL styledLayerDescriptorURL;

  /**
   * This method creates an image for the given view and bounds.
   *
   * @param aWidth              in pixels (WIDTH parameter of the WMS request).
   * @param aHeight             in pixels (HEIGHT paramter of the WMS request).
   * @param aView               A view reference.
   * @param aBounds             in the coordinate reference system of the view (BBOX parameter of the WMS request).
   * @param aBackgroundImageNow The background color of the image.
   * @return The image or null in case of an exception.
   */
  public Image createImage(int aWidth, int aHeight, com.luciad.view.View aView,
                           com.luciad.shape.Bounds aBounds, Color aBackgroundImageNow) {
    // The whole response is read into memory so the stream can be closed before the image is built
    // from the bytes.
    try {
      // If this throws, no stream exists and nothing needs closing. The IOException still reaches
      // the catch below.
      InputStream lInputStream = createImageInputStream(aWidth, aHeight, aView, aBounds, aBackgroundImageNow);
      // Closes the stream whether reading succeeds or throws, which meets the caller-must-close
      // rule of createImageInputStream.
      try (StreamCloser ignored = StreamCloser.of(lInputStream)) {
        byte[] lBytes = StreamUtil.readFully(lInputStream);
        return Toolkit.getDefaultToolkit().createImage(lBytes);
      }
    } catch (IOException exception) {
      // A handler, when set, replaces logging, so exactly one of the two sees the failure. Runtime
      // exceptions are not caught and propagate.
      if (getExceptionHandler() != null) {
        getExceptionHandler().handleException(exception);
      } else {
        sLogger.error("Could not create image", exception);
      }
    }
    // Reached only after an IOException, so callers must handle null.
    return null;
  }

  /**
   * Return a stream to the WMS backend with an image.
   * The caller MUST close the stream after usage!
   *
   * @param aWidth              in pixels (WIDTH parameter of the WMS request).
   * @param aHeight             in pixels (HEIGHT paramter of the WMS request).
   * @param aView               A view reference.
   * @param aBounds             in the coordinate reference system of the view (BBOX parameter of the WMS request).
   * @param aBackgroundImageNow The background color of the image.
   * @return A stream to the image. The caller MUST close the stream after usage.
   * @throws IOException on exception.
   */
  public abstract InputStream createImageInputStream(int aWidth, int aHeight, com.luciad.view.ILcdXYWorldReference aView,
                                                     com.luciad.shape.Bounds aBounds, Color aBackgroundImageNow)
      throws IOException;

  /**
   * Return a stream to the WMS backend with an image.
   * The caller MUST close the stream after usage!
   * <p/>
   * This method is functionally identical to
   * {@link #createImageInputStream(int, int, com.luciad.view.ILcdXYWorldReference, com.luciad.shape.Bounds, java.awt.Color)},
   * but all model properties are bundled together into a single object.
   *
   * @param aMapImageSettings the settings used to create the image
   * @return A stream to the image. The caller MUST close the stream after usage.
   * @throws IOException on exception.
   */
  public abstract InputStream createImageInputStream(MapImageSettings aMapImageSettings)
      throws IOException;

  /**
   * Get a stream to the WMS backend containing feature information near
   * the given X,Y screen coordinate.
   * The caller MUST close the stream after usage!
   *
   * @param aMapWidth           in pixels (WIDTH parameter of the WMS request).
   * @param aMapHeight          in pixels (HEIGHT parameter of the WMS request).
   * @param aView               A view reference.
   * @param aBounds             in the coordinate reference system of the view (BBOX parameter of the WMS request).
   * @param aBackgroundImageNow The background color of the image.
   * @param aX                  near this X screen coordinate.
   * @param aY                  near this Y screen coordinate.
   * @param aFeatureCount       number of features (land marks) to dig up.
   * @return A stream to the feature info. The caller MUST close the stream after usage!
   * @throws IOException  exception.
   */
  public abstract InputStream createFeatureInfoInputStream(int aMapWidth, int aMapHeight,
                                                           com.luciad.view.ILcdXYWorldReference aView,
                                                           com.luciad.shape.Bounds aBounds,
                                                           Color aBackgroundImageNow,
                                                           int aX, int aY,
                                                           int aFeatureCount)
      throws IOException;

  /**
   * Get a stream to the WMS backend containing feature information near
   * the given X,Y screen coordinate.
   * The caller MUST close the stream after usage!
   * <p/>
   * This method is functionally identical to
   * {@link #createFeatureInfoInputStream(int, int, com.luciad.view.ILcdXYWorldReference, com.luciad.shape.Bounds, java.awt.Color, int, int, int)},
   * but all model properties are bundled together into a single object.
   *
   * @param aQueryPosition      the position in the map that is queried
   * @param aFeatureInfoOptions the options to include in the request
   * @return A stream to the feature info. The caller MUST close the stream after usage!
   * @throws IOException  exception.
   */
  public abstract InputStream createFeatureInfoInputStream(QueryPosition aQueryPosition,
                                                           FeatureInfoOptions aFeatureInfoOptions)
      throws IOException;
  // ----------------------------------------------------------------------------------------------------

  /**
   * Returns the format used to download the map image. I.e. the FORMAT
   * parameter of the WMS GetMap request.
   */
  public String getMapFormat() {
    return mapFormat;
  }

  /**
   * Set the format used to download the map image. I.e. the FORMAT parameter
   * of the WMS GetMap request.
   */
  public void setMapFormat(String mapFormat) {
    // If we changed the map format, this might result in a different image, so clear the cache.
    if (this.mapFormat != null && !this.mapFormat.equals(mapFormat)) {
      // The cache is not cleared when the format is set for the first time or set to an equal
      // value. Changing from a format to null does clear it.
      clearCache();
    }
    this.mapFormat = mapFormat;
  }

  /**
   * Returns the format used to download feature information. I.e. the
   * INFO_FORMAT parameter of the WMS GetFeatureInfo request.
   */
  public String getFeatureInfoFormat() {
    return featureInfoFormat;
  }

  /**
   * Set the format used to download feature information. I.e. set the
   * INFO_FORMAT parameter of the WMS GetFeatureInfo request.
   */
  public void setFeatureInfoFormat(String featureInfoFormat) {
    // Unlike setMapFormat, changing this never clears the cache.
    this.featureInfoFormat = featureInfoFormat;
  }

  /**
   * Returns the format used to download exceptions. I.e. the
   * EXCEPTIONS parameter of the WMS request.
   */
  public String getExceptionFormat() {
    return exceptionFormat;
  }

  /**
   * Set the format used to download exceptions. I.e. the EXCEPTIONS
   * parameter of the WMS request.
   */
  public void setExceptionFormat(String anExceptionFormat) {
    exceptionFormat = anExceptionFormat;
  }

  //------------------------------------------------------------------
  // The methods that retrieve the available formats and named layers
  // are implemented by the sub-classes.
  //------------------------------------------------------------------

  /**
   * Returns the number of supported map formats. This method is different
   * from {@link #getMapFormat} and {@link #setMapFormat}. On a WMS server you can
   * request a specific format, this method returns all formats supported
   * by the WMS server.
   */
  public abstract int getSupportedMapFormatCount();


  /**
   * Returns the ith supported map format.
   *
   * @param aIndex The index of the map format.
   */
  public abstract String getSupportedMapFormat(int aIndex) throws IndexOutOfBoundsException;

  /**
   * Returns the number of (top-level) named layers for this model.
   */
  public abstract int getWMSRootNamedLayerCount();


  /**
   * Returns the ith (top-level) named layer of this model.
   *
   * @param aIndex The index of the named layer.
   */
  public abstract LayerNode getWMSRootNamedLayer(int aIndex) throws IndexOutOfBoundsException;

  /**
   * Add a layer selection to the {@link #getStyledNamedLayer list of currently selected layers}
   * of this WMS model.
   *
   * @param aLayerSelection layer selection holding the layer-name and styledname.
   */
  public abstract void addStyledNamedLayer(LayerSelection aLayerSelection);

  /**
   * Get number of layers currently selected in this WMS model.
   *
   * @return number of styled named layers.
   */
  public abstract int getStyledNamedLayerCount();

  /**
   * Get a single selected layer of this WMS model.
   *
   * @param aIndex the index in the selected-layer list (0-based)
   * @return a single selected-layer
   * @throws IndexOutOfBoundsException on invalid index.
   */
  public abstract LayerSelection getStyledNamedLayer(int aIndex) throws IndexOutOfBoundsException;

  /**
   * Move a layer-selection from one index to another.
   *
   * @param aLayerSelection the layer selection to be moved.
   * @param aIndex          new index
   * @throws IndexOutOfBoundsException on invalid index.
   * @throws NoSuchElementException    when the given layer-selection is not an element of the {@link #getStyledNamedLayer list} of this WMS model.
   */
  public abstract void moveStyledNamedLayer(LayerSelection aLayerSelection, int aIndex) throws IndexOutOfBoundsException, NoSuchElementException;

  /**
   * Remove a styled named layer from the list that must be sent to the WMS
   * server.
   *
   * @param aIndex the index of the styled named layer that needs to be removed.
   */
  public abstract void removeStyledNamedLayer(int aIndex) throws IndexOutOfBoundsException;

  /**
   * Clears all styled named layers from the list that must be sent to the WMS server.
   */
  public abstract void clearStyledNamedLayers();

  /**
   * Set the SLD descriptor that defines the styling for (one or more of) the layers of this WMS model.
   * A non-null descriptor clears the SLD URL.
   *
   * @param aStyledLayerDescriptor SLD descriptor object.
   *
   * @see #setStyledLayerDescriptorURL(URL)
   */
  public void setStyledLayerDescriptor(com.luciad.wms.sld.model.TLcdSLDStyledLayerDescriptor aStyledLayerDescriptor) {
    // The field is assigned before it is tested, so passing null clears only the descriptor and
    // keeps any URL.
    styledLayerDescriptor = aStyledLayerDescriptor;
    if (styledLayerDescriptor != null) {
      styledLayerDescriptorURL = null;
    }
  }

  /**
   * Get the SLD descriptor that defines the styling for (one or more of) the layers of this WMS model.
   *
   * @return SLD descriptor object.
   */
  public com.luciad.wms.sld.model.TLcdSLDStyledLayerDescriptor getStyledLayerDescriptor() {
    return styledLayerDescriptor;
  }

  /**
   * Set URL of the SLD descriptor that defines the styling for (one or more of) the layers of this WMS model.
   * A non-null URL clears the SLD descriptor.
   *
   * @param aSLDURL URL to an SLD descriptor.
   *
   * @see #setStyledLayerDescriptor(com.luciad.wms.sld.model.TLcdSLDStyledLayerDescriptor)
   */
  public void setStyledLayerDescriptorURL(URL aSLDURL) {
    // Mirrors setStyledLayerDescriptor: a null URL clears only the URL and keeps any descriptor.
    styledLayerDescriptorURL = aSLDURL;
    if (styledLayerDescriptorURL != null) {
      styledLayerDescriptor = null;
    }
  }

  /**
   * Get URL of the SLD descriptor that defines the styling for (one or more of) the layers of this WMS model.
   *
   * @return URL to an SLD descriptor.
   */
  public URL getStyledLayerDescriptorURL() {
    return styledLayerDescriptorURL;
  }

  /**
   * <p>
   * Returns the list of {@link LayerNode}s of the layers which are currently selected.
   * </p>
   *
   * <p>
   * In case no layers are selected, the named layers and the user layers defined in the
   * SLD of this WMS model are returned instead. (see {@link #getStyledLayerDescriptor()}
   * and {@link #setStyledLayerDescriptor(com.luciad.wms.sld.model.TLcdSLDStyledLayerDescriptor)})
   * </p>
   *
   * @param aVisible    only return layers that are currently visible
   * @param aQueryable  only return queryable layers
   */
  public final List<LayerNode> getNamedLayers(boolean aVisible, boolean aQueryable) {
    // Try getting Layers via LayerSelection
    ArrayList<LayerNode> namedLayers = new ArrayList<LayerNode>(getNamedLayersFromModel(aVisible, aQueryable));

    // Build default namedLayers List
    if (namedLayers.isEmpty()) {
      // Reached only when the model's own selection yields nothing for these filters, so an
      // explicit selection always wins over the SLD. In this fallback aVisible is not applied;
      // only aQueryable is.
      com.luciad.wms.sld.model.TLcdSLDStyledLayerDescriptor lSLD = com.luciad.internal.wms.client.model.WmsLayerUtil.findLayerDescriptor(this);
      // Without an SLD the result stays empty.
      if (lSLD != null) {
        // Get namedLayers from SLD UserLayers
        namedLayers.addAll(getNamedLayersFromDescriptor(lSLD, aQueryable));

        // Get defined UserLayers
        namedLayers.addAll(getUserLayers(lSLD, aQueryable));
      }
    }
    // A new ArrayList is built on every call, so callers may change it without affecting the
    // model. SLD named layers come before SLD user layers.
    return namedLayers;
  }

  /**
   * The visible and queryable flags are passed on to WMSModelSupport; here each selection is only
   * mapped to its layer node.
   */
  private List<LayerNode> getNamedLayersFromModel(boolean aVisible, boolean aQueryable) {
    return com.luciad.internal.wms.client.model.WmsLayerUtil.getVisibleLayers(this, aVisible, aQueryable).stream()
                                                                                      .map(LayerSelection::getLayer)
                                                                                      .collect(Collectors.toList());
  }

  /**
   * Keeps only the value of each pair and drops the key.
   */
  private List<LayerNode> getNamedLayersFromDescriptor(com.luciad.wms.sld.model.TLcdSLDStyledLayerDescriptor aSLDDescriptor, final boolean aQueryable) {
    return com.luciad.internal.wms.client.model.WmsLayerUtil.getLayerPairs(this, aSLDDescriptor, aQueryable).stream()
                                                                                           .map(KeyValuePair::getValue)
                                                                                           .collect(Collectors.toList());
  }

  private List<LayerNode> getUserLayers(com.luciad.wms.sld.model.TLcdSLDStyledLayerDescriptor aSLDDescriptor, final boolean aQueryable) {
    List<LayerNode> resultList = new ArrayList<LayerNode>();
    com.luciad.wms.sld.model.TLcdSLDStyledLayerDescriptor lSLDDescriptor = aSLDDescriptor != null ? aSLDDescriptor : com.luciad.internal.wms.client.model.WmsLayerUtil.findLayerDescriptor(this);
    if (lSLDDescriptor != null) {
      for (int i = 0; i < lSLDDescriptor.getLayerCount(); i++) {
        com.luciad.wms.sld.model.ALcdSLDLayer lCurrentLayer = lSLDDescriptor.getLayer(i);
        if (lCurrentLayer instanceof com.luciad.wms.sld.model.TLcdSLDUserLayer) {
          // Every unnamed user layer gets the fixed name "UserLayer", so several of them produce
          // nodes with the same name.
          String layerName = lCurrentLayer.getName() != null ? lCurrentLayer.getName() : "UserLayer";
          // A new node is built on each call, so two calls never return the same UserLayer
          // objects.
          UserLayer userLayer = new UserLayer(layerName);
          // With aQueryable false every user layer is kept; otherwise only those that report
          // queryable.
          if (!aQueryable || userLayer.isQueryable()) {
            resultList.add(userLayer);
          }
        }
      }
    }
    return resultList;
  }

  /**
   * Add the given dimension to this WMS model.
   * A dimension extent for a specific dimension is logically called a selection.
   *
   * @param aDimension a dimension
   */
  public void addDimension(WMSDimension aDimension) {
    // Duplicates are not rejected; the same dimension can be added twice.
    clearCache();
    dimensions.addElement(aDimension);
  }

  /**
   * Get the number of {@link WMSDimension} objects associated with this WMS model.
   * A dimension extent for a specific dimension is logically called a selection.
   *
   * @return number of Dimension objects.
   */
  public int getDimensionCount() {
    return dimensions.size();
  }

  /**
   * Get a Dimension from the current list.
   * A dimension extent for a specific dimension is logically called a selection.
   *
   * @param aIndex zero-based index.
   * @return a dimension object.
   * @throws IndexOutOfBoundsException on invalid index.
   */
  public WMSDimension getDimension(int aIndex) throws IndexOutOfBoundsException {
    // Vector.elementAt throws ArrayIndexOutOfBoundsException, a subtype of
    // IndexOutOfBoundsException, for a bad index.
    return dimensions.elementAt(aIndex);
  }

  /**
   * Remove a Dimension from the list of selected dimensions.
   * A dimension extent for a specific dimension is logically called a selection.
   *
   * @param aIndex zero-based index.
   */
  public void removeDimension(int aIndex) {
    // The cache is cleared even when the index is invalid and the removal then throws.
    clearCache();
    dimensions.removeElementAt(aIndex);
  }

  /**
   * Removes all selected dimensions.
   * A dimension extent for a specific dimension is logically called a selection.
   */
  public void clearDimensions() {
    clearCache();
    dimensions.removeAllElements();
  }

  /**
   * Set whether the background image must be transparent or opaque.
   * By default this is false.
   */
  public void setBackgroundImageTransparent(boolean aTransparent) {
    // Unlike the map format and axis order, changing transparency does not clear the cache.
    this.backgroundImageTransparent = aTransparent;
  }

  /**
   * Returns whether the background image must be transparent or opaque.
   */
  public boolean isBackgroundImageTransparent() {
    return backgroundImageTransparent;
  }

  /**
   * Setting this pixel size can be useful if the computation of the image
   * bounds doesn't behave as expected because the pixel size is wrong.
   */
  public void setPixelSize(double aPixelSize) {
    // The value is not validated and changing it does not clear the cache.
    this.pixelSize = aPixelSize;
  }

  /**
   * Returns the pixel size of this model.
   */
  public double getPixelSize() {
    return pixelSize;
  }

  /**
   * This method will add an additional parameter to the model. These parameters
   * might be needed for server-specific functionality.
   *
   * @param aName  name of the parameter, e.g. TIME.
   * @param aValue value of the parameter.
   * @throws IllegalArgumentException in some cases.
   */
  public abstract void putAdditionalParameter(String aName, String aValue) throws IllegalArgumentException;

  /**
   * Remove the additional parameter (if added) from the model.
   *
   * @param aName name of the parameter, e.g. TIME.
   */
  public abstract void removeAdditionalParameter(String aName);

  /**
   * Will test on the selected SRS or EPSG code of the view if a valid match can be found.
   *
   * @param aView  the view to use for computation of the EPSG/SRS.
   * @param aLayer specify for which layer.
   * @return true if a valid match was found.
   */
  public abstract boolean isSupportedXYworldReference(com.luciad.view.ILcdXYWorldReference aView, LayerNode aLayer);

  /**
   * Get the WMS capabilities of this model.
   */
  public abstract WmsCapabilities getWMSCapabilities();


  /**
   * Find out if images will be loaded from, or stored to the cache.
   */
  public abstract boolean isCacheImage();


  /**
   * Set whether the images will be loaded from the cache.
   */
  public abstract void setCacheImage(boolean aCacheImage);


  public com.luciad.util.ExceptionHandler getExceptionHandler() {
    return exceptionHandler;
  }

  public void setExceptionHandler(com.luciad.util.ExceptionHandler aExceptionHandler) {
    this.exceptionHandler = aExceptionHandler;
  }

  /**
   * Method to find out if the XY axis ordering to be used in WMS
   * queries should be inverted for the EPSG:4326 reference system.
   *
   * @return true if the XY order is inverted for EPSG:4326, false if
   * not. The default is true.
   */
  public boolean isInvertXYForEPSG4326() {
    return invertXYForEPSG4326;
  }

  /**
   * Method to set whether the XY axis order to be used in WMS queries
   * should be inverted for the EPSG:4326 reference system.
   *
   * @param aInvertXYForEPSG4326 true if the coordinate axes should be inverted.
   *                             The default is true.
   */
  public void setInvertXYForEPSG4326(boolean aInvertXYForEPSG4326) {
    // Only a real change clears the cache; setting the current value again keeps cached results.
    if (aInvertXYForEPSG4326 != invertXYForEPSG4326) {
      // The image or feature info may be different, so clear the cache.
      clearCache();
    }
    this.invertXYForEPSG4326 = aInvertXYForEPSG4326;
  }

  //--------------------------------------------------------------------
  // Bounded
  //--------------------------------------------------------------------

  /**
   * Returns the bounds combining the usable bounds of all the visible
   * named layers in 2D. When none of them has usable bounds, a new
   * defined bounds object is returned.
   */
  @Override
  public com.luciad.shape.Bounds getBounds() {
    com.luciad.shape.shape2D.EditableBounds2D lCombinedBounds = null;
    // Only visible layers count and queryability is ignored. Through getNamedLayers this falls
    // back to SLD layers when nothing is selected.
    List<LayerNode> lLayerNodes = getNamedLayers(true, false);
    for (int i = 0; i < lLayerNodes.size(); i++) {
      com.luciad.shape.Bounds lLayerBounds = getLayerBounds(lLayerNodes.get(i));

      if (lLayerBounds != null) {
        if (lCombinedBounds == null) {
          // The first usable bounds is copied, so the unions below never modify a layer node's own
          // bounding box.
          lCombinedBounds = (com.luciad.shape.shape2D.EditableBounds2D) lLayerBounds.cloneAs2DEditableBounds();
        } else {
          // The union is taken in 2D only, so any third axis is dropped.
          lCombinedBounds.setTo2DUnion(lLayerBounds);
        }
      }
    }

    // No visible layer, or none with a non-zero width and height anywhere up its parent chain.
    if (lCombinedBounds == null) {
      // don't make a null or invalid bounds
      com.luciad.shape.shape2D.XYBounds lNullBounds = new com.luciad.shape.shape2D.XYBounds();
      // The empty XYBounds is marked defined, so callers always get a usable zero-sized bounds and
      // never null.
      lNullBounds.setDefined(true);
      lCombinedBounds = lNullBounds;
    }
    return lCombinedBounds;
  }

  /**
   * Get Layer bounds of this layer node or it's parents
   * Used to determine the bounds of a requested Layer.
   * This requires a 'correct' or usable bounds in the LayerNode or one of its parent LayerNode's
   *
   * @param aNode the node to determine the bounds for
   * @return the usable bounds or null
   */
  private static com.luciad.shape.Bounds getLayerBounds(LayerNode aNode) {
    LayerNode node = aNode;
    // Assumes every node visited returns a non-null bounding box.
    com.luciad.shape.Bounds lLayerBounds = node.getBoundingBox();
    // A box with zero width or height, such as a single point, is replaced by its parent's box.
    // For example, a width-0 child under a 10 by 5 parent yields the parent's 10 by 5 box.
    while (lLayerBounds.getWidth() == 0 || lLayerBounds.getHeight() == 0) {
      node = node.getParent();
      // The root was reached without a box of non-zero size, so this layer adds nothing to the
      // combined bounds.
      if (node == null) {
        // Unable to determine actual bounds
        return null;
      }
      lLayerBounds = node.getBoundingBox();
    }
    return lLayerBounds;
  }

  //-----------------------------------------------------------------------------
  // Implementation for Cache
  //-----------------------------------------------------------------------------

  @Override
  public void insertIntoCache(Object aKey, Object aObject) {
    // All cache operations go through getCache, which creates the cache on first use.
    getCache().insertIntoCache(aKey, aObject);
  }

  @Override
  public Object getCachedObject(Object aKey) {
    return getCache().getCachedObject(aKey);
  }

  @Override
  public Object removeCachedObject(Object aKey) {
    return getCache().removeCachedObject(aKey);
  }

  @Override
  public void clearCache() {
    // Clearing a model that never cached anything still creates an empty cache.
    getCache().clearCache();
  }

  /**
   * Find a LayerNode in the tree model.
   *
   * @param aNamedLayerTitle The title of the layer you want to look up in the tree.
   * @return The node having the requested title.
   */
  public final LayerNode findWMSNamedLayer(String aNamedLayerTitle) {
    // Roots are searched in index order and each subtree depth-first, so when titles repeat, the
    // first match in that order wins.
    for (int i = 0; i < getWMSRootNamedLayerCount(); i++) {
      LayerNode l2 = findLayerByName(getWMSRootNamedLayer(i), aNamedLayerTitle);
      if (l2 != null) {
        return l2;
      }
    }
    return null;
  }

  /**
   * Tree search within layers.
   */
  private static LayerNode findLayerByName(LayerNode aRoot, String aTitle) {
    if (aRoot == null) {
      return null;
    } else if (Objects.equals(aTitle, aRoot.getTitle())) {
      // Matches on the title, not the layer name. Objects.equals lets a null aTitle match a node
      // whose title is null.
      return aRoot;
    }

    // search in children
    for (int i = 0; i < aRoot.getChildCount(); i++) {
      LayerNode result = findLayerByName(aRoot.getChild(i), aTitle);
      // if a child is found (other than the given node that is) return it.
      if (result != null) {
        return result;
      }
    }
    return null;
  }

  // ---------- Converters ----------

  public static TLcdWMSDataSource toDataSource(WMSModel aWMSModel) {
    // Needs capabilities with a non-null online resource URL; otherwise the toString call throws a
    // NullPointerException.
    WmsDataSourceBuilder builder = TLcdWMSDataSource.newBuilder()
                                                    .fromUriString(aWMSModel.getWMSCapabilities()
                                                                            .getOnlineResourceUrl()
                                                                            .toString())
                                                    .setFormat(aWMSModel.getMapFormat())
                                                    .setTransparent(aWMSModel.isBackgroundImageTransparent())
                                                    .setInvertXYForEpsg4326(aWMSModel.isInvertXYForEPSG4326());

    // Layers are added in selection order and identified by title. A selection without a style
    // passes a null style name.
    for (int i = 0; i != aWMSModel.getStyledNamedLayerCount(); ++i) {
      LayerSelection lLayerSelection = aWMSModel.getStyledNamedLayer(i);
      builder.addLayer(lLayerSelection.getLayer().getTitle(),
                       lLayerSelection.getStyle() != null ? lLayerSelection.getStyle().getName() : null,
                       lLayerSelection.isVisible(),
                       lLayerSelection.isQueryable());
    }

    // Only a descriptor object is copied to the builder; an SLD given only by URL is not part of
    // the data source.
    com.luciad.wms.sld.model.TLcdSLDStyledLayerDescriptor lSld = aWMSModel.getStyledLayerDescriptor();
    if (lSld != null) {
      builder.setSldDescriptor(lSld);
    }

    return builder.build();
  }

  /**
   * Also runs after clone, which leaves the copy without a cache.
   */
  private com.luciad.util.Cache getCache() {
    if (cache == null) {
      cache = new DefaultCache();
    }
    return cache;
  }

  @Override
  public Object clone() {
    try {
      // super.clone copies fields shallowly. The vector is copied so adding or removing dimensions
      // on one model leaves the other unchanged, but the WMSDimension elements stay shared.
      WMSModel lCopy = (WMSModel) super.clone();
      if (dimensions != null) {
        lCopy.dimensions = (Vector<WMSDimension>) this.dimensions.clone();
      }
      // The copy creates its own cache on first use, so filling or clearing one model's cache
      // leaves the other's intact.
      lCopy.cache = null;
      return lCopy;
    } catch (CloneNotSupportedException e) {
      // Cannot happen while WMSModel implements Cloneable.
      throw new InternalError("Clone not supported by " + getClass().getName());
    }
  }
}
