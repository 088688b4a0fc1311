package com.luciad.wms.client.model;

import com.luciad.internal.util.TLinIOUtil;
import com.luciad.internal.wms.client.model.TLinOGCWMSUtil;
import com.luciad.model.ILcdDataSource;
import com.luciad.shape.ILcdBounded;
import com.luciad.shape.ILcdBounds;
import com.luciad.shape.shape2D.ALcd2DEditableBounds;
import com.luciad.shape.shape2D.ILcd2DEditableBounds;
import com.luciad.shape.shape2D.TLcdLonLatBounds;
import com.luciad.util.ILcdCache;
import com.luciad.util.ILcdExceptionHandler;
import com.luciad.util.TLcdCache;
import com.luciad.util.TLcdOutOfBoundsException;
import com.luciad.util.logging.ILcdLogger;
import com.luciad.util.logging.TLcdLoggerFactory;
import com.luciad.view.ILcdXYWorldReference;
import com.luciad.wms.sld.model.TLcdSLDStyledLayerDescriptor;

import java.awt.Color;
import java.awt.Image;
import java.awt.Toolkit;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.util.List;
import java.util.NoSuchElementException;
import java.util.Objects;
import java.util.Vector;

/**
 * <p>
 * Specifies a WMS server, capable of offering <code>GetMap</code>,
 * <code>GetFeatureInfo</code> and <code>GetCapabilities</code> requests.
 * Instances of this class are used by the TLcdWMSModelDecoder and in its turn
 * these can be used in an ALcdGXYView.
 * </p>
 * A WMS proxy is initially readily configured to receive the most interesting parameters from
 * the <code>GetCapabilities</code> document.
 * The WMS proxy is responsible for creating a <code>GetMap</code>
 * or <code>GetFeatureInfo</code> string with
 * its corresponding parameters sent to the http proxy WMS host. Those parameters are based on
 * the name of the layers and styles required to be shown in a map view or queried for Feature Info.
 *
 * @see ILcdTimeFormatProvider
 * @see TLcdWMSProxy
 * @see ALcdWMSNamedLayer
 */
public abstract class ALcdWMSProxy implements ILcdDataSource, ILcdBounded, ILcdCache, Cloneable {

  private static ILcdLogger sLogger;

  private String mapFormat;
  private String featureInfoFormat;
  private String exceptionFormat;
  private boolean backgroundImageTransparent = false;
  /**
   * Each proxy starts with the screen pixel size taken when it is created; setPixelSize overrides
   * it for this proxy only.
   */
  private double pixelSize = TLcdWMSGetMapRequest.getScreenPixelSize();
  /**
   * Holds TLcdOGCWMSDimensionWrapper objects. getDimension casts every element when reading, so an
   * element of any other type would fail there.
   */
  private Vector dimensions = new Vector();
  private ILcdExceptionHandler exceptionHandler = null;
  private boolean invertXYForEPSG4326 = false;
  /**
   * Created lazily by getCache(). clone() resets this field so that a copy never shares cached
   * entries with its source.
   */
  private ILcdCache cache;
  /**
   * This field and styledLayerDescriptorURL are kept mutually exclusive: setting either one to a
   * non-null value clears the other.
   */
  private com.luciad.wms.sld.model.TLcdSLDStyledLayerDescriptor styledLayerDescriptor;
  private URL styledLayerDescriptorURL;

  static {
    TLcdOutOfBoundsException.internal(new byte[]{-80, -39, 110, 81, -17, 105, 92, 16, -85});
    sLogger = TLcdLoggerFactory.getLogger(ALcdWMSProxy.class.getName());
  }

  /**
   * Creates an <code>Image</code> from this proxy with a given width and height.
   * If the image could not be created for some reason (e.g. invalid XYWorldReference or
   * XYBounds) the image can be IOException that indicates failure to read from an
   * <code>InputStream</code>.
   *
   * @param aWidth the width of the image content to be created
   * @param aHeight the height of the image content to be created
   * @param aXYWorldReference the XYWorldReference the image has to be created into
   * @param aBounds the XYWorldReference bounds the image has to be created into
   * @param aBackgroundColor the background color
   * @return the <code>Image</code> from this proxy with a given width and height
   */
  public Image createImage(int aWidth, int aHeight, ILcdXYWorldReference aXYWorldReference, ILcdBounds aBounds, Color aBackgroundColor) {
    try {
      InputStream inputStream = createImageInputStream(aWidth, aHeight, aXYWorldReference, aBounds, aBackgroundColor);
      try {
        // The whole stream is read into memory before the toolkit decodes it.
        byte[] imageAsBytes = TLinIOUtil.convertToByteArray(inputStream);
        return Toolkit.getDefaultToolkit().createImage(imageAsBytes);
      } finally {
        // createImageInputStream leaves the stream open, so it is closed here, even when reading
        // fails.
        TLinIOUtil.closeQuietly(inputStream);
      }
    } catch (IOException e) {
      // A registered exception handler takes over reporting, and only without one is the failure
      // logged. In both cases the method returns null.
      if (getExceptionHandler() != null) {
        getExceptionHandler().handleException(e);
      } else {
        sLogger.error("Could not create image", e);
      }
    }
    return null;
  }

  /**
   * Creates an <code>InputStream</code> to an image from this WMS proxy with a
   * given width and height.
   * The returned <code>InputStream</code> is left open and must be closed by the object using it.
   * If the image could not be created for some reason (e.g. invalid XYWorldReference or
   * XYBounds) the method throws an IOException that indicates failure to read from an
   * <code>InputStream</code>
   *
   * @param aWidth the width of the image content to be created
   * @param aHeight the height of the image content to be created
   * @param aXYWorldReference the XYWorldReference the image has to be created into
   * @param aBounds the XYWorldReference bounds the image has to be created into
   * @param aBackgroundColor the background color
   * @throws IOException indicates failure to read from an <code>InputStream</code>
   * @see TLinIOUtil#closeQuietly(InputStream) Method to close the InputStream when you don't need it anymore.
   * @return an <code>InputStream</code> to an image from this WMS proxy with a
   *         given width and height.
   */
  public abstract InputStream createImageInputStream(int aWidth, int aHeight, ILcdXYWorldReference aXYWorldReference, ILcdBounds aBounds, Color aBackgroundColor)
      throws IOException;

  /**
   * Creates an <code>InputStream</code> to a <code>returnFeatureInfo</code> from this WMS proxy
   * with a given width, height, image coordinates, number of features and XYBounds.
   * If the image could not be created for some reason (e.g. invalid XYWorldReference or
   * XYBounds) the method throws an IOException that indicates failure to read from an
   * <code>InputStream</code>.
   *
   * @param aWidth the width of the image content to be created
   * @param aHeight the height of the image content to be created
   * @param aXYWorldReference the XY world reference the image has to be created into
   * @param aBounds the XY world reference bounds the image has to be created into
   * @param aBackgroundColor the background color
   * @param aX the X position in pixels of the feature(s) where the cursor was clicked
   * @param aY the Y position in pixels of the feature(s) where the cursor was clicked
   * @param aFeatureCount the requested number of features by the client.
   * @throws IOException indicates failure to read from an <code>InputStream</code>
   * @return an <code>InputStream</code> to a <code>returnFeatureInfo</code> from this WMS proxy
   *         with the given width, height, image coordinates, number of features and bounds.
   */
  public abstract InputStream createFeatureInfoInputStream(int aWidth, int aHeight,
                                                           ILcdXYWorldReference aXYWorldReference,
                                                           ILcdBounds aBounds, Color aBackgroundColor,
                                                           int aX, int aY, int aFeatureCount) throws IOException;

  /**
   * Returns the <code>MAP FORMAT</code> of the <code>GetMap</code> request taking
   * place at context level.
   * The map format of a <code>GetMap</code>
   * request is the actual format in which the requested WMS images are to be returned.
   * A concrete subclass has to initialize the default value.
   *
   * @return the <code>MAP FORMAT</code> of the <code>GetMap</code> request taking place at context level.
   */
  public String getMapFormat() {
    return mapFormat;
  }

  /**
   * Sets the <code>MAP FORMAT</code> of the <code>GetMap</code> request
   * operation that will be called.
   * The Default value is <code>null</code>
   *
   * @param aMapFormat the map format of the <code>GetMap</code> request taking place.
   */
  public void setMapFormat(String aMapFormat) {
    // The cache is cleared only when a previous format existed and differs from the new one.
    // Assigning a format for the first time, from null, keeps the cache. Setting null after a
    // value counts as a change and clears it.
    if (mapFormat != null && !mapFormat.equals(aMapFormat)) {
      clearCache();
    }
    mapFormat = aMapFormat;
  }

  /**
   * Returns the format of the <code>GetFeatureInfo</code> request taking
   * place at context level.
   * The value returned by this function is between the capabilities document
   * <code>Capability</code> tags, namely <code>Request</code>,
   * <code>GetFeatureInfo</code> and <code>Format</code>.
   *
   * @return the format of the <code>GetFeatureInfo</code> request taking place at context level.
   */
  public String getFeatureInfoFormat() {
    return featureInfoFormat;
  }

  /**
   * Sets the format of the <code>GetFeatureInfo</code> request
   * operation that will be called.
   * The default value set assumes a plain textual information type.
   *
   * @param aFeatureInfoFormat the format of the <code>GetFeatureInfo</code> request taking place.
   */
  public void setFeatureInfoFormat(String aFeatureInfoFormat) {
    featureInfoFormat = aFeatureInfoFormat;
  }

  /**
   * Returns the exception format of this WMS proxy. The default value is
   * <code>application/vnd.ogc.se_inimage</code>.
   * If the format is one of the standard formats specified by the OGC's
   * Web Map Service Specification Implementation it can be
   * one of:
   * <li>
   * <ol>application/vnd.ogc.se_xml</ol>
   * <ol>application/vnd.ogc.se_inimage</ol>
   * <ol>application/vnd.ogc.se_blank</ol>
   * </li>
   *
   * @return the exception format of this WMS proxy.
   */
  public String getExceptionFormat() {
    return exceptionFormat;
  }

  /**
   * Sets the exception format of the exception taking place during a
   * proxy operation.
   * The Default value is <code>application/vnd.ogc.se_inimage</code>.
   *
   * @param aExceptionFormat the exception format of any exceptions occuring while processing a WMS request.
   * @see #getExceptionFormat()
   */
  public void setExceptionFormat(String aExceptionFormat) {
    exceptionFormat = aExceptionFormat;
  }

  /**
   * Returns the number of supported map formats. Map format is the MIME type in
   * which a WMS generated map should be returned.
   *
   * @return the number of supported map formats.
   * @see #getSupportedMapFormat(int)
   */
  public abstract int getSupportedMapFormatCount();

  /**
   * Returns the supported map format at the specified index.
   * Map format is the MIME type in which a WMS generated map can be returned.
   *
   * @param aIndex the supported map format index.
   * @return the supported map format at the specified index.
   * @throws IndexOutOfBoundsException when <code>aIndex > getSupportedMapFormatCount()-1</code>
   * @see #getSupportedMapFormatCount()
   */
  public abstract String getSupportedMapFormat(int aIndex) throws IndexOutOfBoundsException;

  /**
   * Returns the number of root named layers.
   * The named layers are registered at server level, that is, directly under <code>"Layer"</code>
   * tags in the
   * capabilities document.  These layers represent the highest level named layers that can be
   * used for requests.
   *
   * @return the number of root named layers.
   */
  public abstract int getWMSRootNamedLayerCount();

  /**
   * Returns the root named layer at the specified index.
   * The named layer is registered at server level, that is, directly under <code>"Layer"</code>
   * tags in the
   * capabilities document. This layer represents the highest level named layer that can be
   * used for requests.
   *
   * @param aIndex the given index
   * @return the root named layer at the specified index.
   * @throws IndexOutOfBoundsException when <code>aIndex > getWMSRootNamedLayerCount()-1</code>
   * @see #getWMSRootNamedLayerCount()
   */
  public abstract ALcdWMSNamedLayer getWMSRootNamedLayer(int aIndex) throws IndexOutOfBoundsException;

  /**
   * <p>
   * Adds a styled named layer to a custom WMS Server. This styled named layer contains all the
   * selected styles between the same named layer in an OGC WMS server.
   * If <code>null</code> is queried to this function, then this method creates a
   * styled named layer with default server style.
   * Querying <code>null</code> as an input parameter will imply that the server style
   * configuration and default styles are needed to be sent to the WMS server.</p>
   * <p>
   * If styles with names that are not offered for a particular layer by the server
   * are added to the model, then a TLcdOGCWMSException will be thrown.
   * </p>
   *
   * @param aStyledNamedLayer the Styled named layer to be added.
   * @throws TLcdOGCWMSException if the layer is not supported or if the style
   * is not offered by the server.
   * @see #getStyledNamedLayer(int)
   * @see #getStyledNamedLayerCount()
   */
  public abstract void addStyledNamedLayer( TLcdWMSStyledNamedLayerWrapper aStyledNamedLayer );


  /**
   * Returns the number of styled named layers contained within this WMS proxy.
   * These named layers are searched for with an <code>HTTP GET Capabilities</code> request.
   *
   * @return the number of styled named layers contained within this WMS proxy.
   */
  public abstract int getStyledNamedLayerCount();

  /**
   * Returns the styled named layer at the specified index.
   * These named layers are searched for with an <code>HTTP GET Capabilities</code> request.
   *
   * @param aIndex the given index.
   * @return the styled named layer at the specified index.
   * @throws IndexOutOfBoundsException when <code>aIndex > getStyledNamedLayerCount()-1</code>
   */
  public abstract TLcdWMSStyledNamedLayerWrapper getStyledNamedLayer(int aIndex) throws IndexOutOfBoundsException;

  /**
   * Changes the order of the given <code>TLcdWMSStyledNamedLayerWrapper</code> in this WMS proxy.
   *
   * @param aStyledNamedLayer the given <code>TLcdWMSStyledNamedLayerWrapper</code>
   * @param aNewIndex the given layer's new index
   * @throws IndexOutOfBoundsException if the given index is less than zero or if its
   * larger than the number of layers minus 1.
   * @throws NoSuchElementException when the styledNamedLayer given is not present
   * in this WMS proxy.
   */
  public abstract void moveStyledNamedLayer( TLcdWMSStyledNamedLayerWrapper aStyledNamedLayer, int aNewIndex )
                                              throws IndexOutOfBoundsException, NoSuchElementException;

  /**
   * Removes the styled named layer at the given index
   *
   * @param aIndex the given index
   * @throws IndexOutOfBoundsException if the given index is less than zero or if its
   * larger than the number of layers minus 1.
   */
  public abstract void removeStyledNamedLayer(int aIndex) throws IndexOutOfBoundsException;

  /**
   * Removes all styled named layers.
   */
  public abstract void clearStyledNamedLayers();

  /**
   * Sets the styled layer descriptor, instead of using a URL describing the
   * descriptor. The style of the named layers and the formatting of the query
   * features will be defined with the styled layer descriptor. The list of
   * layers in this styled layer descriptor is not used, another list is
   * created based on the list of styled named layers.
   *
   * @param aSLD the given styled layer descriptor, or null to disable.
   */
  public void setStyledLayerDescriptor( com.luciad.wms.sld.model.TLcdSLDStyledLayerDescriptor aSLD ) {
    styledLayerDescriptor = aSLD;
    // Setting a descriptor discards any descriptor URL. Passing null clears only the descriptor
    // and leaves an existing URL in place.
    if ( aSLD != null ) {
      styledLayerDescriptorURL = null;
    }
  }

  /**
   * Returns the styled layer descriptor.
   *
   * @return the styled layer descriptor
   */
  public com.luciad.wms.sld.model.TLcdSLDStyledLayerDescriptor getStyledLayerDescriptor() {
    return styledLayerDescriptor;
  }

  /**
   * Sets the URL describing the styled layer descriptor. The style of the
   * named layers and the formatting of the query features will be defined by
   * the given styled layer descriptor. This styled layer descriptor can be
   * retrieved when required by the queried server. The list of layers in this
   * styled layer descriptor is not used, another list is created based on the
   * list of styled named layers.
   * Only one of the styled layer descriptor URL and styled layer descriptor can
   * be defined at the same time, the other one must be null.
   *
   * @param aURL the given URL pointing to an SLD file
   */
  public void setStyledLayerDescriptorURL( URL aURL ) {
    styledLayerDescriptorURL = aURL;
    // Setting a URL discards any descriptor object. Passing null clears only the URL and leaves an
    // existing descriptor in place.
    if ( aURL != null ) {
      styledLayerDescriptor = null;
    }
  }

  /**
   * Returns the URL pointing towards the styled layer descriptor.
   *
   * @return the URL of the styled layer descriptor
   */
  public URL getStyledLayerDescriptorURL() {
    return styledLayerDescriptorURL;
  }

  /**
   * Adds a <code>dimension</code>.  A dimensional parameter can be present at WMS
   * <code>getMap</code> and <code>getFeatureInfo</code> requests. The URI value used
   * depends on the layer requested to the WMS server. A given dimension is correct
   * for a layer only if this belongs to this specific layer.
   *
   * @param aDimension the <code>dimension</code> to be added.
   */
  public void addDimension(TLcdOGCWMSDimensionWrapper aDimension) {
    // The cache is cleared before the dimension is stored, so entries cached under the previous
    // dimension set are not served afterwards. Duplicates and null are stored as given.
    clearCache();
    dimensions.addElement(aDimension);
  }

  /**
   * Returns the number of dimensions currently added.
   *
   * @return the number of dimensions currently added.
   */
  public int getDimensionCount() {
    return dimensions.size();
  }

  /**
   * Returns the dimension at the specified index.
   *
   * @param aIndex the index of the required dimension.
   * @return the dimension at the specified index.
   */
  public TLcdOGCWMSDimensionWrapper getDimension(int aIndex) throws IndexOutOfBoundsException {
    // For an index outside 0 to getDimensionCount()-1, the Vector throws
    // ArrayIndexOutOfBoundsException.
    return (TLcdOGCWMSDimensionWrapper) dimensions.elementAt(aIndex);
  }

  /**
   * Removes a dimension from the dimensions set.
   *
   * @param aIndex the <code>dimension</code> to be removed.
   */
  public void removeDimension(int aIndex) {
    clearCache();
    dimensions.removeElementAt(aIndex);
  }

  /**
   * Clears the vector with previously added dimensions.
   */
  public void clearDimensions() {
    clearCache();
    dimensions.removeAllElements();
  }

  /**
   * Sets the background image transparency attribute of this WMS proxy.
   * This Boolean attribute shows whether the image passed to a
   * <code>GetMap</code> operation is transparent or not.
   * The map image produced by this WMS service operation will be transparent
   * if this parameter is <code>true</code>, mostly for instances when the
   * image format permits it like <code>PNG</code>.
   * The default value is <code>false</code> which represents an opaque background.
   *
   * @param aTransparent the background image transparency parameter.
   * @see com.luciad.wms.client.model.TLcdWMSStyledNamedLayer#setTransparent(boolean)
   * @see #isBackgroundImageTransparent()
   */
  public void setBackgroundImageTransparent(boolean aTransparent) {
    backgroundImageTransparent = aTransparent;
  }

  /**
   * Returns the background image transparency attribute of this WMS proxy.
   * This Boolean attribute shows whether the image passed to a
   * <code>GetMap</code> operation is transparent or not.
   *
   * @return the background image transparency attribute of this WMS proxy.
   * @see com.luciad.wms.client.model.TLcdWMSStyledNamedLayer#isTransparent()
   * @see #setBackgroundImageTransparent(boolean)
   */
  public boolean isBackgroundImageTransparent() {
    return backgroundImageTransparent;
  }

  /**
   * Sets the screen pixel size used to set a maximum limit to what a viewport can be requested
   * with in a <code>GetMap</code> request of this WMS proxy.
   *
   * @param aPixelSize The size of a screen pixel.
   */
  public void setPixelSize(double aPixelSize) {
    pixelSize = aPixelSize;
  }

  /**
   * Returns the screen pixel size.
   *
   * @return the screen pixel size.
   * @see #setPixelSize(double)
   */
  public double getPixelSize() {
    return pixelSize;
  }

  /**
   * Puts an additional parameter to the WMS proxy's additional parameter table.
   * Additional parameters are parameters and <code>HREF</code>'s which need to
   * be appended to a any request for map, feature info and capabilities.
   *
   * @param aName the name of the parameter.
   * @param aValue the value of the parameter.
   * @throws IllegalArgumentException when any parameters are <code>null</code>.
   * @see #removeAdditionalParameter(String)
   */
  public abstract void putAdditionalParameter(String aName, String aValue) throws IllegalArgumentException;

  /**
   * Removes an additional parameter from the WMS proxy's additional parameter table.
   *
   * @see #putAdditionalParameter(String, String)
   */
  public abstract void removeAdditionalParameter(String aName);

  /**
   * Checks whether a called <code>XYWorldReference</code> is supported by the WMS proxy
   * containing this class. The '216' used in the OGC CITE test suite is to check if
   * a CITE test is being executed or not.
   * CITE has an exception that states if no layers are found, but many layers are found
   * which cannot be returned in the GXY's model's XY world reference, then the server has
   * to return an ServiceException saying that no CRS is supported. This exception will be
   * thrown from creating and retrieving a style named layer in the decoder.
   * For other applications that should not be the case because WMS can construct XY world references...
   * and if one cannot be found, then there is no real way to display the layer.
   * Layers should be fully displayed and an exception should be thrown if the CRS is not supported.
   * The WMS object itself is not really important when this function is used in
   * CITE TEST cases. The layer's XYWorldReference is more relevant because the layer retrieval
   * should fail.
   *
   * @param aXYWorldReference must be a parsed XY world reference from the WMS server
   * @return <code></code>true</code> if it is supported, <code>false</code> otherwise.
   */
  public abstract boolean isSupportedXYworldReference(ILcdXYWorldReference aXYWorldReference, ALcdWMSNamedLayer aLayer);

  /**
   * Returns the <code>WMS Capabilities</code> representation read from the
   * <code>GetCapabilities</code> document read from the WMS Server from this
   * class's URL. This is an extremely important object as this set of data can
   * be reused throughout the application.
   *
   * @return the <code>WMS Capabilities</code> object related to this class.
   */
  public abstract ALcdOGCWMSCapabilities getWMSCapabilities();


  /**
   * Returns <code>true</code> or <code>false</code> depending on whether produced
   * WMS Images can be immediately cached or not. That is to say, if some data source has been
   * created and if that data source is destroyed immediately afterwards, then for a certain
   * period of time those objects will be kept in a cache.
   * This method is mainly available for applications such as Web or Offline
   * applications which do not optionally use caching. It is by default set to 'true',
   * however doing this when in the web applications still has the same effect of not having
   * cached the flag set to 'false'.
   * This method is pretty much like the function <code> setUseCachingInUI </code> in TLcdModel.
   * TLcdModel and TLcdWMSProxy do not derive from a common class, but have serious resemblance
   * in terms of functionality.
   *
   * @return <code>true</code> if clients can get images from a cache, <code>false</code>otherwise.
   * @see #isBackgroundImageTransparent()
   * @see #setCacheImage(boolean)
   */
  public abstract boolean isCacheImage();

  /**
   * Defines whether or not to cache WMS images used in the library.
   *
   * @param aCacheImage the caching flag.
   * @see #isBackgroundImageTransparent()
   * @see #isCacheImage()
   */
  public abstract void setCacheImage(boolean aCacheImage);

  /**
   * Returns the exception handler responsible for showing any exceptions for reading
   * capabilities or retrieving map images included with the WMS Proxy.
   *
   * @return the <code>ILcdExceptionHandler</code> specified with the WMS Proxy.
   * @see #setExceptionHandler(ILcdExceptionHandler)
   */
  public ILcdExceptionHandler getExceptionHandler() {
    return exceptionHandler;
  }

  /**
   * Sets the exception handler that will be responsible for showing any exceptions for reading
   * capabilities or retrieving map images of this WMS Proxy. The default method for retrieving
   * information about server capabilities returns an empty list of layers. The information
   * concerning why the operation could not be executed is given in the <code>IOException</code>
   * thrown.
   *
   * @param aExceptionHandler the new exception handler.
   */
  public void setExceptionHandler( ILcdExceptionHandler aExceptionHandler ) {
    exceptionHandler = aExceptionHandler;
  }

  /**
   * Returns whether x,y are inverted when used in conjunction with the
   * EPSG:4326. By default, this option is set to false, which corresponds to the
   * CRS:84 representation where the first coordinate is the longitude, and the
   * second coordinate is the latitude.
   * @return Whether x,y are inverted (double[] coords = { y, x }) when used in
   *         conjunction with the EPSG:4326.
   */
  public boolean isInvertXYForEPSG4326() {
    return invertXYForEPSG4326;
  }

  /**
   * Sets whether x,y are inverted when used in conjunction with the EPSG:4326.
   * By default, this option is set to false, which corresponds to the CRS:84
   * representation where the first coordinate is the longitude, and the second
   * coordinate is the latitude.
   * If your WMS server supports the axis-order option, you are advised to use
   * it instead of using this setter. Using the axis-order option, one can
   * perfectly set the correct olcation in EPSG:4326: the returned objects will
   * not even need to be inverted.
   * @param aInvertXYForEPSG4326 Whether x,y are inverted (double[] coords = { y, x })
   *                             when used in conjunction with the EPSG:4326.
   */
  public void setInvertXYForEPSG4326(boolean aInvertXYForEPSG4326) {
    // Only an actual change clears the cache; setting the current value again keeps it.
    if (aInvertXYForEPSG4326 != invertXYForEPSG4326) {
      clearCache();
    }
    invertXYForEPSG4326 = aInvertXYForEPSG4326;
  }

  /**
   * Returns a string representation of this WMS proxy's server URL reference.
   * The server URL is the WMS server URL base responsible for forming
   * <code>GetCapabilities</code> requests and creating a TLcdWMSProxy with an
   * empty <code>TLcdWMSModel</code> object.
   *
   * @return a string representation of this WMS proxy's server URL reference.
   * @see ILcdDataSource#getDescription()
   */
  public String getDescription() {
    // Requires that both getWMSCapabilities() and its server URL are non-null; otherwise this line
    // throws NullPointerException.
    return getWMSCapabilities().getServerURL().toString();
  }

  /**
   * Returns the bounds of units defined by the set of selected style named layers
   * represented by the parent capabilities of this WMS proxy.
   * The Named Layers Descriptor is represented as a sub-tag of the
   * <code>UserLayer</code> descriptor defined in a SLD 1.0.1 document.
   * If at least one <code>StyledNamedLayer</code>
   * bounding box cannot be calculated, then no bounds can be supplied.
   * The bounds are CRS enabled and depend on the CRS defined for all the layers
   * enabled.
   *
   * @return The bounds of units defined by the master set of
   *         selected style named layers by calling getWGS84Bounds().
   */
  public ILcdBounds getBounds() {
    // Starts as lon/lat bounds marked as defined, and this is what gets returned when there are no
    // visible, registered layers.
    ILcd2DEditableBounds resulting_bounds= new TLcdLonLatBounds();
    ((ALcd2DEditableBounds)resulting_bounds).setDefined(true);
    List<ALcdWMSNamedLayer> wmsNamedLayers = TLinOGCWMSUtil.getVisibleAndRegisteredLayers(this);
    for (int i = 0; i < wmsNamedLayers.size(); i++) {
      ALcdWMSNamedLayer wmsNamedLayer = wmsNamedLayers.get(i);
      ILcdBounds bounds = findWGS84Bounds(wmsNamedLayer);
      // The first layer's bounds are copied rather than merged, so the initial placeholder never
      // widens the result. Each later layer is merged in with setTo2DUnion.
      if (i == 0) {
        resulting_bounds = bounds.cloneAs2DEditableBounds();
      } else {
        resulting_bounds.setTo2DUnion(bounds);
      }
    }
    return resulting_bounds;
  }

  /*
   * Determines the correct WGS84 bounds for the given layer, taking into account the bounds of the parent layers.
   */
  private static ILcdBounds findWGS84Bounds(ALcdWMSNamedLayer aNamedLayer) {
    ALcdWMSNamedLayer layer = aNamedLayer;
    ILcdBounds bounds = layer.getWGS84LonLatBounds();
    // A zero width or height counts as missing bounds, so the search moves up to the parent. For
    // example, a layer 0 degrees wide whose parent is 10 by 5 degrees gets the parent's bounds. If
    // no ancestor up to the root has both sides nonzero, the layer's own bounds are the result.
    while (bounds.getWidth() == 0.0 || bounds.getHeight() == 0.0) {
      layer = layer.getParentNamedLayer();
      if (layer == null) {
        // at root level, we could not find non-empty bounds
        return aNamedLayer.getWGS84LonLatBounds();
      }
      bounds = layer.getWGS84LonLatBounds();
    }
    return bounds;
  }

  /**
   * All four cache methods delegate to the lazily created cache, so a new or cloned proxy starts
   * with an empty one.
   */
  public void insertIntoCache(Object aKey, Object aObject) {
    getCache().insertIntoCache(aKey, aObject);
  }

  public Object getCachedObject(Object aKey) {
    return getCache().getCachedObject(aKey);
  }

  public Object removeCachedObject(Object aKey) {
    return getCache().removeCachedObject(aKey);
  }

  public void clearCache() {
    getCache().clearCache();
  }

  /**
   * Returns an ALcdWMSNamedLayer object with that name, or <code>null</code>
   * if no layer with the requested name is found in this WMS proxy.
   * All names in the capabilities document corresponding to that proxy's service
   * are searched until an ALcdWMSNamedLayer with that name is found with a given case sensitive
   * name <code>equalTo</code> comparison.
   *
   * @param aNamedLayerName the named layer name to search for.
   * @return The ALcdWMSNamedLayer with the given name, or <code>null</code> if
   *         none.
   */
  public final ALcdWMSNamedLayer findWMSNamedLayer( String aNamedLayerName ) {
    // Roots are visited in index order and each tree is searched depth first. When names repeat,
    // the first match in that order wins.
    for (int i = 0; i < getWMSRootNamedLayerCount(); i++) {
      ALcdWMSNamedLayer rootLayer = getWMSRootNamedLayer(i);
      ALcdWMSNamedLayer searchedLayer = findNamedLayer( rootLayer,
                                                        aNamedLayerName );
      if ( searchedLayer != null ) {
        return searchedLayer;
      }
    }
    return null;
  }

  /**
   * Recursive internal method to search for an ALcdWMSNamedLayer by its name.
   *
   * @param aWMSNamedLayer The WMS named layer to check, including its children.
   * @param aNamedLayerName the named layer name to search for.
   * @return the ALcdWMSNamedLayer with the given name.
   */
  private static ALcdWMSNamedLayer findNamedLayer( ALcdWMSNamedLayer aWMSNamedLayer,
                                                   String aNamedLayerName ) {
    // A null child is skipped rather than failing the search.
    if (aWMSNamedLayer == null) {
      return null;
    }
    // Objects.equals makes the comparison case-sensitive and null-safe, so a null search name
    // matches the first layer that has no name.
    if (Objects.equals(aNamedLayerName, aWMSNamedLayer.getNamedLayerName())) {
      return aWMSNamedLayer;
    } else {
      for (int i = 0; i < aWMSNamedLayer.getChildWMSNamedLayerCount(); i++) {
        ALcdWMSNamedLayer namedLayer = findNamedLayer(aWMSNamedLayer.getChildWMSNamedLayer(i), aNamedLayerName);
        if ( namedLayer != null ) {
          return namedLayer;
        }
      }
    }
    return null;
  }

  public Object clone() {
    try {
      // Object.clone makes a shallow copy; the dimensions Vector is copied so it is not shared with
      // the original. The cache is reset, and the clone builds its own cache on first use.
      ALcdWMSProxy clone = (ALcdWMSProxy)super.clone();
      clone.dimensions = (Vector) dimensions.clone();
      clone.cache = null;
      return clone;
    } catch (CloneNotSupportedException e) {
      // This class implements Cloneable, so Object.clone does not throw here in practice; the
      // branch only satisfies the checked exception.
      throw new InternalError("Clone not supported by "+getClass().getName());
    }
  }

  /**
   * The cache is created on first use and kept afterwards, until clone() gives a copy a null field
   * again.
   */
  private ILcdCache getCache() {
    if (cache == null) {
      cache = new TLcdCache();
    }
    return cache;
  }
}
