package com.luciad.wms.client.model;

import com.luciad.internal.util.TLinIOUtil;
import com.luciad.ogc.ows.model.TLcdOWSDecodingException;
import com.luciad.ogc.ows.model.TLcdOWSHttpTransportException;
import com.luciad.ogc.ows.model.TLcdOWSInputStream;
import com.luciad.ogc.ows.model.TLcdOWSServerException;
import com.luciad.shape.ILcdBounds;
import com.luciad.util.TLcdStringUtil;
import com.luciad.view.ILcdXYWorldReference;
import com.luciad.view.ILcdXYWorldReferenceFormatter;

import java.awt.Color;
import java.awt.Image;
import java.awt.Toolkit;
import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.lang.ref.SoftReference;
import java.util.ArrayList;
import java.util.Hashtable;
import java.util.List;
import java.util.NoSuchElementException;
import java.util.Vector;

/**
 * Proxy that turns the styled named layers into WMS GetMap and GetFeatureInfo requests. It caches
 * GetMap responses in memory as bytes held by soft references. A cache key holds only size, world
 * reference, bounds and background colour, so every change to layers or extra parameters must call
 * clearCache().
 */
class WMSProxyImpl extends ALcdWMSProxy {

  private static final String PNG_MIME_TYPE  = "image/png";
  private static final String JPEG_MIME_TYPE = "image/jpeg";

  // All the reserved parameter names.
  private static final String[] RESERVED_PARAMETERS = {
      "REQUEST",
      "CRS",
      "SRS",
      "WIDTH",
      "HEIGHT",
      "BBOX",
      "LAYERS",
      "STYLES",
      "QUERY_LAYERS",
      "BGCOLOR",
      "TRANSPARENT",
      "FORMAT",
      "VERSION",
      "INFO_FORMAT",
      "X",
      "Y",
      "I",
      "J",
      "FEATURE_COUNT"
  };

  private Vector<ILcdXYWorldReferenceFormatter> xyWorldReferenceFormatters = new Vector<>();

  private boolean                     cacheImage         = true;
  private Vector<TLcdWMSStyledNamedLayerWrapper> styledNamedLayers  = new Vector<>();
  private Hashtable<String, String>     additionalParameters;
  private Hashtable<ImageRequestKey, SoftReference<CachedImage>> imageCache         = new Hashtable<>();

  private TLcdWMSClient         wmsClient          = null;

  /**
   * Constructs a proxy for the given WMS client.
   */
  WMSProxyImpl(TLcdWMSClient aClient) {
    wmsClient = aClient;

    // Prefer png over jpeg, since it can be transparent.
    if (wmsClient.getCachedCapabilities() != null) {
      // Picks PNG if the server lists it anywhere, because PNG allows a transparent background. A
      // repeated PNG entry only sets the same values again.
      for (int i = 0; i < wmsClient.getCachedCapabilities().getSupportedMapFormatCount(); i++) {
        if (PNG_MIME_TYPE.equals(wmsClient.getCachedCapabilities().getSupportedMapFormat(i))) {
          setMapFormat(PNG_MIME_TYPE);
          setBackgroundImageTransparent(true);
        }
      }
    }
    // JPEG is the fallback when no format was set, for example when capabilities are null or PNG
    // is not listed. JPEG is marked opaque.
    if (getMapFormat() == null) {
      setMapFormat(JPEG_MIME_TYPE);
      setBackgroundImageTransparent(false);
    }
  }

  /**
   * Returns the OGC WMS capabilities of the server, providing access to the
   * various WMS layers supported by the server and the map formats supported.
   *
   * @return the OGC WMS capabilities of the server.
   */
  public ALcdOGCWMSCapabilities getWMSCapabilities() {
    return wmsClient.getCachedCapabilities();
  }

  /**
   * Returns whether or not the proxy caches retrieved images.
   *
   * @return true if the proxy caches retrieved images, false otherwise.
   * @see ALcdWMSProxy#setCacheImage(boolean)
   */
  public boolean isCacheImage() {
    return cacheImage;
  }

  /**
   * Specifies whether or not the proxy caches retrieved images.
   * <p/>
   * When the cache is disabled, the proxy never looks at cached results but always
   * requests the server for a new map.
   *
   * @param aCacheImage true if the image has to be cached after it has been requested from the server, false otherwise.
   */
  public void setCacheImage(boolean aCacheImage) {
    cacheImage = aCacheImage;
  }

  /**
   * super.clone() copies fields shallowly, so each collection is cloned here so the clone's edits
   * do not reach this proxy. The WMS client stays shared.
   */
  public Object clone() {
    WMSProxyImpl clone = (WMSProxyImpl) super.clone();

    clone.imageCache = (Hashtable<ImageRequestKey, SoftReference<CachedImage>>) imageCache.clone();
    if (additionalParameters != null) {
      clone.additionalParameters = (Hashtable<String, String>) additionalParameters.clone();
    }
    if (xyWorldReferenceFormatters != null) {
      clone.xyWorldReferenceFormatters = (Vector<ILcdXYWorldReferenceFormatter>) xyWorldReferenceFormatters.clone();
    }
    if (styledNamedLayers != null) {
      clone.styledNamedLayers = (Vector<TLcdWMSStyledNamedLayerWrapper>) styledNamedLayers.clone();
    }

    // Always start the clone with an empty image cache.
    clone.imageCache.clear();
    clone.wmsClient = wmsClient;
    return clone;
  }

  /**
   * Returns true if the given "aParameterName" is a reserved parameter
   * name. This method does a case insensitive check to see if
   * "aParameterName" is a reserved parameter name.
   *
   * @param aParameterName the parameter name
   * @return a boolean
   */
  private boolean isReservedParameter(String aParameterName) {
    // Case-insensitive match, so "bbox" and "Bbox" are rejected as well. A null name matches
    // nothing.
    for (int i = 0; i < RESERVED_PARAMETERS.length; i++) {
      if (RESERVED_PARAMETERS[i].equalsIgnoreCase(aParameterName)) {
        return true;
      }
    }
    return false;
  }

  /**
   * A null or blank name is rejected. A null value is silently ignored and leaves any earlier
   * value in place. Reserved names are rejected because the proxy sets those itself.
   */
  public void putAdditionalParameter(String aParameterName, String aParameterValue) throws IllegalArgumentException {
    if (aParameterName == null || aParameterName.trim().length() == 0) {
      throw new IllegalArgumentException("Invalid parameter name [" + aParameterName + "]");
    } else if (aParameterValue == null) {
      return;
    } else if (isReservedParameter(aParameterName)) {
      throw new IllegalArgumentException("Parameter with name [" + aParameterName + "] is reserved!");
    }
    if (additionalParameters == null) {
      additionalParameters = new Hashtable<>();
    }
    // Extra parameters go into every request but not into the cache key, so cached images would be
    // stale without this.
    clearCache();
    additionalParameters.put(aParameterName, aParameterValue);
  }

  String getAdditionalParameter(String aParam) {
    if (additionalParameters != null) {
      return additionalParameters.get(aParam);
    } else {
      return null;
    }
  }

  public void removeAdditionalParameter(String aParameterName) {
    if (additionalParameters != null) {
      clearCache();
      additionalParameters.remove(aParameterName);
    }
  }

  public int getWMSRootNamedLayerCount() {
    return getWMSCapabilities().getWMSRootNamedLayerCount();
  }

  public ALcdWMSNamedLayer getWMSRootNamedLayer(int aIndex) throws IndexOutOfBoundsException {
    return getWMSCapabilities().getWMSRootNamedLayer(aIndex);
  }

  void addXYWorldReferenceFormatter(ILcdXYWorldReferenceFormatter aXYWorldReferenceFormatter) {
    xyWorldReferenceFormatters.addElement(aXYWorldReferenceFormatter);
  }

  public int getSupportedMapFormatCount() {
    return getWMSCapabilities().getSupportedMapFormatCount();
  }

  public String getSupportedMapFormat(int aIndex) throws IndexOutOfBoundsException {
    return getWMSCapabilities().getSupportedMapFormat(aIndex);
  }

  public void addStyledNamedLayer(TLcdWMSStyledNamedLayerWrapper aStyledNamedLayer) {
    clearCache();
    styledNamedLayers.addElement(aStyledNamedLayer);
  }

  public int getStyledNamedLayerCount() {
    return styledNamedLayers.size();
  }

  public TLcdWMSStyledNamedLayerWrapper getStyledNamedLayer(int aIndex) throws IndexOutOfBoundsException {
    return styledNamedLayers.elementAt(aIndex);
  }

  /**
   * The cache is cleared first, even when the layer is missing and NoSuchElementException follows.
   * aToIndex counts positions after the removal. In a list of three, index 2 puts the layer last.
   */
  public void moveStyledNamedLayer(TLcdWMSStyledNamedLayerWrapper aStyledNamedLayer, int aToIndex)
      throws IndexOutOfBoundsException,
      NoSuchElementException {
    clearCache();
    int index = indexOfStyledNamedLayer(aStyledNamedLayer);
    TLcdWMSStyledNamedLayerWrapper layerWithStyle = styledNamedLayers.elementAt(index);
    styledNamedLayers.removeElementAt(index);
    styledNamedLayers.insertElementAt(layerWithStyle, aToIndex);
  }

  /**
   * Lookup uses equals(). An absent layer gives NoSuchElementException instead of -1.
   */
  private int indexOfStyledNamedLayer(TLcdWMSStyledNamedLayerWrapper aStyledNamedLayer) {
    int index = styledNamedLayers.indexOf(aStyledNamedLayer);
    if (index == -1) {
      throw new NoSuchElementException(aStyledNamedLayer.toString());
    }
    return index;
  }

  public void removeStyledNamedLayer(int aIndex) throws IndexOutOfBoundsException {
    clearCache();
    styledNamedLayers.removeElementAt(aIndex);
  }

  public void clearStyledNamedLayers() {
    clearCache();
    styledNamedLayers.removeAllElements();
  }

  /**
   * The request is built before the cache lookup, so a cache hit still needs a valid layer set and
   * a supported CRS. IllegalStateException and IllegalArgumentException from that step are not
   * caught here. Only IOException is translated. When an exception handler is set, it gets the
   * exception and null is returned.
   */
  public TLcdOWSInputStream getMapInputStream(int aWidth,
                             int aHeight,
                             ILcdXYWorldReference aXYWorldReference,
                             ILcdBounds aBounds,
                             Color aBackgroundColor) throws IOException {
    try {
      TLcdWMSGetMapRequest request = buildGetMapRequest(aWidth, aHeight, aBackgroundColor, aBounds, aXYWorldReference);

      CachedImage result;

      // Each hit returns a new stream over the same cached bytes, so several callers can read one
      // entry at once.
      if (isCacheImage()) {
        // look in the cache
        result = getCachedImage(new ImageRequestKey(aWidth, aHeight, aXYWorldReference, aBounds, aBackgroundColor));
        if (result != null) {
          // There was an image in the cache.
          return result.toInputStream();
        }
      }
      // the cache has no object, let's put the requested object in the cache for the next threads.

      TLcdOWSInputStream stream = wmsClient.performRequest("GetMap", request);

      // With caching off, the server stream is handed back unread.
      if (!isCacheImage()) {
        return stream;
      }

      // Reads the whole response into memory before returning a stream over the copy.
      result = new CachedImage(stream);

      // cache the result, and put it in the cache for the next threads.
      putCachedImage(new ImageRequestKey(aWidth, aHeight, aXYWorldReference, aBounds, aBackgroundColor), result);
      return result.toInputStream();
    } catch (IOException e) {
      IOException e1 = (IOException) translateException(e);
      if (getExceptionHandler() != null) {
        getExceptionHandler().handleException(e1);
        return null;
      } else {
        throw e1;
      }
    }
  }

  /**
   * Returns the proxy's InputStream that contains feature information, as returned
   * by a GetFeatureInfo request to the server.
   *
   * @param aWidth           the width of the desired map image.
   * @param aHeight          the height of the desired map image.
   * @param aXYWorldReference the XY world to lon-lat world transformation associated with the map.
   * @param aBounds           the {@link com.luciad.shape.ILcdBounds} of the X, Y world.
   * @param aBackgroundColor the background color, used when no image is retrieved at this point.
   * @param aX                the x position of the point of interest in the map image for which we want feature information.
   * @param aY                the y position of the point of interest in the map image for which we want feature information.
   * @param aFeatureCount     the maximum number of features to return.
   * @return the proxy's InputStream that contains feature information.
   * @throws IOException if calls to the server cannot succeed.
   */
  public TLcdOWSInputStream getFeatureInfoInputStream(int aWidth,
                                  int aHeight,
                                  ILcdXYWorldReference aXYWorldReference,
                                  ILcdBounds aBounds,
                                  Color aBackgroundColor,
                                  int aX,
                                  int aY,
                                  int aFeatureCount) throws IOException {
    // Feature info is never cached. A missing info format, no layers, or an unsupported CRS all
    // come out as TLcdOGCWMSException when no handler is set. With a handler, it receives the
    // exception and null is returned.
    try {
      if (getFeatureInfoFormat() == null) {
        throw new IllegalArgumentException("No feature info format is set on the ALcdWMSProxy object.");
      } else {
        TLcdWMSGetFeatureInfoRequest request = wmsClient.createGetFeatureInfoRequest();
        TLcdWMSGetMapRequest getMapRequest = buildGetMapRequest(aWidth, aHeight, aBackgroundColor, aBounds, aXYWorldReference);
        request.setGetMapRequest(getMapRequest);
        request.setFeatureCount(aFeatureCount);
        List<String> query_layers = new ArrayList<>();
        // Only layers that are both visible and queryable are queried. The list may be empty.
        for (int i = 0; i < getStyledNamedLayerCount(); i++) {
          TLcdWMSStyledNamedLayerWrapper styledNamedLayer = getStyledNamedLayer(i);
          if (styledNamedLayer.isVisible()) {
            if (styledNamedLayer.getNamedLayer().isQueryable()) {
              query_layers.add(styledNamedLayer.getNamedLayer().getNamedLayerName());
            }
          }
        }
        request.setQueryLayerNames(query_layers);
        request.setInfoFormat(getFeatureInfoFormat());
        request.setX(aX);
        request.setY(aY);
        return wmsClient.performRequest("GetFeatureInfo", request);
      }
    } catch (IllegalStateException exc) {
      if (getExceptionHandler() == null) {
        throw new TLcdOGCWMSException(exc.getMessage(), exc);
      } else {
        getExceptionHandler().handleException(exc);
      }
    } catch (IllegalArgumentException exc) {
      if (getExceptionHandler() == null) {
        throw new TLcdOGCWMSException(exc.getMessage(), exc);
      } else {
        getExceptionHandler().handleException(exc);
      }
    } catch (IOException e) {
      IOException e1 = (IOException) translateException(e);
      if (getExceptionHandler() == null) {
        throw e1;
      } else {
        getExceptionHandler().handleException(e1);
      }
    }
    return null;
  }

  /**
   * Determines whether the given {@link com.luciad.view.ILcdXYWorldReference} is supported by it and
   * by the given {@link ALcdWMSNamedLayer}.
   *
   * @param aXYWorldReference the {@link com.luciad.view.ILcdXYWorldReference} in question.
   * @param aWMSNamedLayer    the WMS named layer in question.
   * @return true if the specified {@link com.luciad.view.ILcdXYWorldReference} is supported by
   *         this proxy and the given {@link ALcdWMSNamedLayer}.
   */
  public boolean isSupportedXYworldReference(ILcdXYWorldReference aXYWorldReference,
                                             ALcdWMSNamedLayer aWMSNamedLayer) {

    // True as soon as any formatter gives a CRS string the layer supports. Formatters that reject
    // the reference with IllegalArgumentException are skipped.
    int n = xyWorldReferenceFormatters.size();

    for (int i = 0; i < n; i++) {
      ILcdXYWorldReferenceFormatter formatter = xyWorldReferenceFormatters.elementAt(i);

      try {
        String formatted_reference = formatter.formatXYWorldReference(aXYWorldReference);

        if (formatted_reference != null) {

          if (isCRSSupported(aWMSNamedLayer, formatted_reference)) {
            return true;
          }
        }
      } catch (IllegalArgumentException e) {
        // continue to next one
      }
    }
    return false;
  }

  /**
   * An SLD, given through a setter or through the SLD or SLD_BODY extra parameters, stands in for
   * named layers. Without one, at least one visible layer is required, otherwise
   * IllegalStateException.
   */
  private TLcdWMSGetMapRequest buildGetMapRequest(int aWidth,
                          int aHeight,
                          Color aBackGroundColor,
                          ILcdBounds aXYWorldBounds,
                          ILcdXYWorldReference aXYWorldReference) {
    boolean sldDefined = getAdditionalParameter("SLD") != null || getAdditionalParameter("SLD_BODY") != null
                         || getStyledLayerDescriptor() != null || getStyledLayerDescriptorURL() != null;
    if (getStyledNamedLayerCount() == 0 && !sldDefined) {
      throw new IllegalStateException("No TLcdWMSStyledNamedLayerWrapper objects added. Could not create a valid GetMap request.");
    } else {
      boolean visible_layer_present = false;
      for (int i = 0; i < getStyledNamedLayerCount(); i++) {
        if (getStyledNamedLayer(i).isVisible()) {
          visible_layer_present = true;
          break;
        }
      }
      if (!visible_layer_present && !sldDefined) {
        throw new IllegalStateException("No visible TLcdWMSStyledNamedLayerWrapper objects present. " +
                                        "Could not create a valid GetMap request.");
      } else {
        List<String> layers = new ArrayList<>();
        List<String> styles = new ArrayList<>();
        // Flips to true if the proxy or any visible WmsNamedLayerImpl asks for it.
        boolean invertXYForEPSG4326 = isInvertXYForEPSG4326();
        for (int j = 0; j < getStyledNamedLayerCount(); j++) {
          TLcdWMSStyledNamedLayerWrapper styledNamedLayer = getStyledNamedLayer(j);
          if (styledNamedLayer.isVisible()) {
            layers.add(styledNamedLayer.getNamedLayer().getNamedLayerName());
            // An empty style name keeps the styles list the same length as the layers list, so
            // entries stay paired by index.
            styles.add(styledNamedLayer.getNamedLayerStyle() == null ?
                       "" : styledNamedLayer.getNamedLayerStyle().getStyleName());
            if (styledNamedLayer.getNamedLayer() instanceof WmsNamedLayerImpl) {
              invertXYForEPSG4326 = invertXYForEPSG4326 ||
                                    ((WmsNamedLayerImpl) styledNamedLayer.getNamedLayer()).isInvertXYForEPSG4326();
            }
          }
        }
        // Throws IllegalArgumentException before any request object is made when no formatter
        // gives a CRS that the visible layers accept.
        String crs = formatXYWorldReference(aXYWorldReference);
        TLcdWMSGetMapRequest request = wmsClient.createGetMapRequest();
        // Both lists are empty only when an SLD is defined. Then no LAYERS or STYLES are set.
        if (layers.size() > 0) {
          request.setNamedLayers(layers);
        }
        if (styles.size() > 0) {
          request.setNamedStyles(styles);
        }
        request.setWidth(aWidth);
        request.setHeight(aHeight);
        request.setBackgroundColor(aBackGroundColor);
        request.setTransparant(isBackgroundImageTransparent());
        request.setPixelSize(getPixelSize());
        // For WMS 1.3 with EPSG:4326 and inversion requested, the Y range is passed first. Bounds
        // x 2..6, y 50..52 become (50, 52, 2, 6) instead of (2, 6, 50, 52).
        if (invertXYForEPSG4326 && getWMSCapabilities().getVersion().startsWith("1.3") &&
            crs.equalsIgnoreCase("EPSG:4326")) {
          request.setBoundingBox(aXYWorldBounds.getLocation().getY(),
                                 aXYWorldBounds.getLocation().getY() + aXYWorldBounds.getHeight(),
                                 aXYWorldBounds.getLocation().getX(),
                                 aXYWorldBounds.getLocation().getX() + aXYWorldBounds.getWidth());
        } else {
          request.setBoundingBox(aXYWorldBounds.getLocation().getX(),
                                 aXYWorldBounds.getLocation().getX() + aXYWorldBounds.getWidth(),
                                 aXYWorldBounds.getLocation().getY(),
                                 aXYWorldBounds.getLocation().getY() + aXYWorldBounds.getHeight());
        }

        request.setCRS(crs);

        request.setFormat(getMapFormat());

        for (int i = 0; i < getDimensionCount(); i++) {
          TLcdOGCWMSDimensionWrapper wrapper = getDimension(i);
          request.setDimension(wrapper.getDimension().getName(), wrapper.getDimensionExtent());
        }

        request.setStyledLayerDescriptor(getStyledLayerDescriptor());
        request.setStyledLayerDescriptorURL(getStyledLayerDescriptorURL());
        request.setExtraParameters(additionalParameters);
        return request;
      }
    }
  }

  /**
   * Formatters are tried in insertion order. The first non-null result that every visible layer
   * supports wins, and hidden layers are not checked.
   */
  private String formatXYWorldReference(ILcdXYWorldReference aXYWorldReference) throws IllegalArgumentException {
    int n = xyWorldReferenceFormatters.size();
    for (int i = 0; i < n; i++) {
      ILcdXYWorldReferenceFormatter formatter = xyWorldReferenceFormatters.elementAt(i);
      try {
        String formattedReference = formatter.formatXYWorldReference(aXYWorldReference);
        if (formattedReference != null) {
          boolean supportedCrs = true;

          if (getStyledNamedLayerCount() > 0) {
            for (int layerIndex = 0; supportedCrs && layerIndex < getStyledNamedLayerCount(); layerIndex++) {
              TLcdWMSStyledNamedLayerWrapper styledNamedLayerWrapper = getStyledNamedLayer(layerIndex);
              if (styledNamedLayerWrapper.isVisible()) {
                supportedCrs = isCRSSupported(styledNamedLayerWrapper.getNamedLayer(), formattedReference);
              }
            }
          } else if (getStyledLayerDescriptor() != null || getStyledLayerDescriptorURL() != null) {
            supportedCrs = isCRSSupported(getWMSRootNamedLayer(0), formattedReference);
          }

          if (supportedCrs) {
            return formattedReference;
          }
        }
      } catch (IllegalArgumentException e) {
        // Continue with next formatter.
      }
    }
    throw new IllegalArgumentException("Unsupported ILcdXYWorldReference " + aXYWorldReference);
  }

  /**
   * Checks if a specific coordinate reference system (CRS) is supported by a WMS named layer.
   * Note that in the implementation, CRS's are not compared with strict equality, but with a
   * 'startsWith ignore case' comparison to take variations in well known reference systems
   * into account.
   *
   * @param aNamedLayer a WMS named layer
   * @param aCRS        the specific CRS to check.
   * @return true if the given CRS is supported by the WMS named layer, false otherwise.
   */
  private boolean isCRSSupported(ALcdWMSNamedLayer aNamedLayer, String aCRS) {
    for (int i = 0; i < aNamedLayer.getSupportedCRSCount(); i++) {
      if (TLcdStringUtil.startsWithIgnoreCase(aCRS, aNamedLayer.getSupportedCRS(i))) {
        return true;
      }
    }
    return false;
  }

  /**
   * Clears this proxy's image cache and the superclass cache together.
   */
  public void clearCache() {
    imageCache.clear();
    super.clearCache();
  }

  /**
   * When the table is full, one arbitrary entry is dropped before each insert, so it never exceeds
   * 300. Replacing an existing key while full still drops one. Entries whose images were collected
   * stay in the table and count toward the limit.
   */
  private static final int MAX_CACHE_SIZE = 300;

  public void putCachedImage(ImageRequestKey aRequest, CachedImage aResult) {
    synchronized (imageCache) {
      if (imageCache.size() == MAX_CACHE_SIZE) {
        // limit the size of the cache

        // Removes the first element returned by the Hashtable's keys, which is an arbitrary element.
        ImageRequestKey firstKey = imageCache.keys().nextElement();
        imageCache.remove(firstKey);
      }

      imageCache.put(aRequest, new SoftReference<>(aResult));
    }
  }

  /**
   * A reference cleared by the garbage collector counts as a miss. The entry itself is left in the
   * table.
   */
  public CachedImage getCachedImage(ImageRequestKey aRequest) {
    synchronized (imageCache) {
      SoftReference<CachedImage> soft_ref = imageCache.get(aRequest);
      if (soft_ref != null && soft_ref.get() != null) {
        return soft_ref.get();
      } else {
        return null;
      }
    }
  }

  /**
   * Maps OWS client exceptions to their WMS counterparts. The decoding case keeps the message and
   * the original cause, not the decoding exception itself. Any other exception is returned
   * unchanged.
   */
  private Exception translateException(Exception e) {
    if (e instanceof TLcdOWSServerException) {
      return new TLcdOGCWMSServiceException(((TLcdOWSServerException) e).getExceptionReport());
    } else if (e instanceof TLcdOWSDecodingException) {
      return new TLcdOGCWMSException(e.getMessage(), e.getCause());
    } else if (e instanceof TLcdOWSHttpTransportException) {
      return new TLcdOGCWMSHttpException(e.getMessage(),
                                         ((TLcdOWSHttpTransportException) e).getResponseCode(),
                                         ((TLcdOWSHttpTransportException) e).getHeaderFields());
    } else {
      return e;
    }
  }

  public InputStream createFeatureInfoInputStream(int aWidth, int aHeight, ILcdXYWorldReference aXYWorldReference, ILcdBounds aBounds, Color aBackgroundColor, int aX, int aY, int aFeatureCount) throws IOException {
    return getFeatureInfoInputStream(aWidth, aHeight, aXYWorldReference, aBounds, aBackgroundColor, aX, aY, aFeatureCount);
  }

  public InputStream createImageInputStream(int aWidth, int aHeight, ILcdXYWorldReference aXYWorldReference, ILcdBounds aBounds, Color aBackgroundColor) throws IOException {
    return getMapInputStream(aWidth, aHeight, aXYWorldReference, aBounds, aBackgroundColor);
  }

  /**
   * This Container is used for caching image data. The actual image is created on request and not when the object is instantiated.
   */
  static class CachedImage {
    private byte[] fByteArray;
    private Image fImage;
    private String mimeType;

    public CachedImage(TLcdOWSInputStream aStream) throws IOException {
      fByteArray = TLinIOUtil.convertToByteArray(aStream);
      mimeType = aStream.getMimeType();
    }

    /**
     * @return the image as a byte array.
     */
    public byte[] getBytes() {
      return fByteArray;
    }

    /**
     * @return true if the stream was succesfully converted to a byte array.
     */
    public boolean isValid() {
      return fByteArray != null;
    }

    /**
     * @return the byte array as an image.
     */
    public synchronized Image getImage() {
      if (fImage == null && isValid()) {
        fImage = Toolkit.getDefaultToolkit().createImage(fByteArray, 0, fByteArray.length);
      }
      return fImage;
    }

    /**
     * @return the byte array as a stream.
     */
    public synchronized TLcdOWSInputStream toInputStream() {
      // Each call gives an independent stream positioned at the start, tagged with the original
      // MIME type.
      return new TLcdOWSInputStream(mimeType, new ByteArrayInputStream(fByteArray, 0, fByteArray.length));
    }
  }

  /**
   * This container acts as a key for the image in the cache
   */
  static class ImageRequestKey {
    private final int fWidth;
    private final int fHeight;
    private final ILcdXYWorldReference xyWorldReference;
    private final ILcdBounds fBounds;
    private final Color backgroundColor;

    public ImageRequestKey(int aWidth, int aHeight, ILcdXYWorldReference aXYWorldReference, ILcdBounds aBounds,
                           Color aBackgroundColor) {
      fWidth = aWidth;
      fHeight = aHeight;
      xyWorldReference = aXYWorldReference;
      fBounds = aBounds;
      backgroundColor = aBackgroundColor;
    }

    @Override
    public int hashCode() {
      // Uses the same five fields as equals, so equal keys hash alike. Null fields contribute 0.
      final int prime = 31;
      int result = 1;
      result = prime * result + (this.backgroundColor == null ? 0 : this.backgroundColor.hashCode());
      result = prime * result + (this.fBounds == null ? 0 : this.fBounds.hashCode());
      result = prime * result + fHeight;
      result = prime * result + fWidth;
      result = prime * result + (this.xyWorldReference == null ? 0 : this.xyWorldReference.hashCode());
      return result;
    }

    @Override
    public boolean equals(Object obj) {
      if (this == obj) return true;
      if (obj == null) return false;
      if (getClass() != obj.getClass()) return false;
      final ImageRequestKey other = (ImageRequestKey) obj;
      if (this.backgroundColor == null) {
        if (other.backgroundColor != null) return false;
      } else if (!this.backgroundColor.equals(other.backgroundColor)) return false;
      if (this.fBounds == null) {
        if (other.fBounds != null) return false;
      } else if (!this.fBounds.equals(other.fBounds)) return false;
      if (fHeight != other.fHeight) return false;
      if (fWidth != other.fWidth) return false;
      if (this.xyWorldReference == null) {
        if (other.xyWorldReference != null) return false;
      } else if (!this.xyWorldReference.equals(other.xyWorldReference)) return false;
      return true;
    }
  }

}
