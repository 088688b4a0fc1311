package com.luciad.wms.client.model;

import com.luciad.ogc.ows.model.TLcdOWSOperationsMetadata;

import java.net.URL;

/**
 * <p>Represents a WMS Capabilities XML document. This class is a placeholder for
 * the parsed XML information in the Capabilities document, which is accessible through this interface.
 * A single Capabilities class is composed of multiple OGC WMS Named Layers.
 * A <code>ALcdOGCWMSCapabilities</code> is read via an
 * <code>HTTP GET</code> request from a WMS server is crucial information
 * needed in order make further requests to that specific WMS server.
 * </p>
 * <p>Some crucial information in the capabilities document includes the supported exception formats,
 * getMap and getFeatureInfo URLs, the different layers that can be queried etc.</p>
 * <p>The TLcdWMSProxy readily makes a set of capabilities and because it is an ILcdModel its
 * capabilities can be viewed in a tree view. These capabilities can be obtained by calling
 * the  getWMSCapabilities() function from the TLcdWMSProxy.
 * In order to instantiate a ALcdOGCWMSCapabilities yourself, you can use the <code>TLcdOGCWMSCapabilitiesNode</code>
 * class provided with the wms package.</p>
 *
 * @see TLcdWMSProxy
 * @see TLcdOGCWMSCapabilitiesNode
 */
public abstract class ALcdOGCWMSCapabilities {

  /**
   * Returns the total number of root named layers.
   * All these named layers are registered at server level, that is, directly under <code>"Layer"</code> tags.
   *
   * @return The total number of root named layers.
   */
  public abstract int getWMSRootNamedLayerCount();

  /**
   * Returns the root named layer at the specified index.
   * All these named layers are registered at server level, that is, directly under <code>"Layer"</code> tags.
   *
   * @param aIndex the given index
   * @return the root named layer at the specified index.
   * @throws IndexOutOfBoundsException when <code>aIndex > getWMSRootNamedLayerCount()-1</code>
   */
  public abstract ALcdWMSNamedLayer getWMSRootNamedLayer(int aIndex) throws IndexOutOfBoundsException;

  /**
   * @return the WMS server URL string as described in the capabilities document.
   */
  public abstract URL getServerURL();

  /**
   * Returns the URL string to the WMS services to perform <code>GetMap</code>
   * requests as described in the capabilities document.
   *
   * @return the URL string to the WMS services to perform <code>GetMap</code> requests.
   */
  public abstract String getGetMapURL();

  /**
   * Returns the number of supported map image formats.
   * These map image formats are defined in the capabilities document within the
   * <code>Capability</code> part. They are located inside the <code>Request</code>,
   * <code>GetMap</code> and <code>Format</code> tags. One <code>String</code> object
   * represents one supported map image MIME type.
   *
   * @return the number of supported map image formats.
   * @see #getSupportedMapFormat(int)
   */
  public abstract int getSupportedMapFormatCount();

  /**
   * Returns the supported map image format at the specified index.
   * These map image formats are defined in the capabilities document within the
   * <code>Capability</code> part. They are located inside the <code>Request</code>,
   * <code>GetMap</code> and <code>Format</code> tags. One <code>String</code> object
   * represents one supported map image MIME type.
   *
   * @param aIndex the map image format index.
   * @return the supported map image format at the specified index.
   * @throws IndexOutOfBoundsException when <code>aIndex > getSupportedMapFormatCount()-1</code>
   * @see #getSupportedMapFormatCount()
   */
  public abstract String getSupportedMapFormat(int aIndex) throws IndexOutOfBoundsException;

  /**
   * Returns the URL string to the WMS server to perform
   * <code>GetFeatureInfo</code> requests as described in the capabilities document.
   *
   * @return the URL to the WMS server to perform <code>GetFeatureInfo</code> requests as
   *         described in the capabilities document.
   */
  public abstract String getGetFeatureInfoURL();

  /**
   * Returns the number of supported feature info formats.
   * These feature info formats are defined in the capabilities document within the
   * <code>Capability</code> part. They are located inside the <code>Request</code>,
   * <code>GetFeatureInfo</code> and <code>Format</code> tags. One <code>String</code> object
   * represents one supported feature info format.
   *
   * @return the number of supported feature info formats.
   * @see #getSupportedFeatureInfoFormat(int)
   */
  public abstract int getSupportedFeatureInfoFormatCount();

  /**
   * Returns the supported feature info format at the specified index.
   * These feature info formats are defined in the capabilities document within the
   * <code>Capability</code> part. They are located inside the <code>Request</code>,
   * <code>GetFeatureInfo</code> and <code>Format</code> tags. One <code>String</code> object
   * represents one supported feature info format.
   *
   * @param aIndex the feature info format index.
   * @return the supported feature info format at the specified index or <code>null</code>
   *         if the index is out of range.
   * @see #getSupportedFeatureInfoFormatCount()
   */
  public abstract String getSupportedFeatureInfoFormat(int aIndex);

  /**
   * Returns the URL string to the WMS server to perform
   * <code>DescribeLayer</code> requests as described in the capabilities document.
   *
   * @return the URL to the WMS server to perform <code>DescribeLayer</code> requests as
   *         described in the capabilities document.
   */
  public abstract String getDescribeLayerURL();

  /**
   * Returns the URL string to the WMS server to perform
   * <code>GetLegendGraphic</code> requests as described in the capabilities document.
   *
   * @return the URL to the WMS server to perform <code>GetLegendGraphic</code> requests as
   *         described in the capabilities document.
   */
  public abstract String getGetLegendGraphicURL();

  /**
   * Returns the number of supported legend graphic formats.
   * These legend graphic formats are defined in the capabilities document within the
   * <code>Capability</code> part. They are located inside the <code>Request</code>,
   * <code>GetLegendGraphic</code> and <code>Format</code> tags. One <code>String</code> object
   * represents one supported legend graphic format.
   *
   * @return the number of supported legend graphic formats.
   * @see #getSupportedLegendGraphicFormat(int)
   */
  public abstract int getSupportedLegendGraphicFormatCount();

  /**
   * Returns the supported legend graphic format at the specified index.
   * These legend graphic formats are defined in the capabilities document within the
   * <code>Capability</code> part. They are located inside the <code>Request</code>,
   * <code>GetLegendGraphic</code> and <code>Format</code> tags. One <code>String</code> object
   * represents one supported legend graphic format.
   *
   * @param aIndex the legend graphic format index.
   * @return the supported legend graphic format at the specified index or <code>null</code>
   *         if the index is out of range.
   * @see #getSupportedLegendGraphicFormatCount()
   */
  public abstract String getSupportedLegendGraphicFormat(int aIndex);

  /**
   * Returns the number of supported exception formats.
   * These exception formats are defined in the capabilities document within the
   * <code>Capability</code> part. They are located inside the <code>Exception</code> and
   * <code>Format</code> tags. One <code>String</code> object
   * represents one supported exception format.
   *
   * @return the number of supported exception formats.
   * @see #getSupportedExceptionFormat(int)
   */
  public abstract int getSupportedExceptionFormatCount();

  /**
   * Returns the supported exception format at the specified index.
   * These exception formats are defined in the capabilities document within the
   * <code>Capability</code> part. They are located inside the <code>Exception</code> and
   * <code>Format</code> tags. One <code>String</code> object
   * represents one supported exception format.
   *
   * @param aIndex the exception format index.
   * @return the supported exception format at the specified index.
   * @throws IndexOutOfBoundsException when <code>aIndex > getSupportedExceptionFormatCount()-1</code>
   * @see #getSupportedExceptionFormatCount()
   */
  public abstract String getSupportedExceptionFormat(int aIndex) throws IndexOutOfBoundsException;

  /**
   * Returns the service object of the WMS server.
   * This shows meta information to identify the server.
   *
   * @return the service object of the WMS server.
   */
  public abstract ALcdOGCWMSService getWMSService();

  /**
   * @return the WMS version of the Capabilities document
   */
  public abstract String getVersion();

  /**
   * Returns the update sequence, if it is present in the capabilities file.
   *
   * @return The update sequence, or an empty String if it is not present.
   */
  public abstract String getUpdateSequence();

  /**
   * Returns the operation metadata for this Web Map Service.
   *
   * @return The operation metadata for this Web Map Service.
   */
  public TLcdOWSOperationsMetadata getOperationsMetadata() {
    // The base implementation returns a new, empty metadata object on every call. Callers always
    // get a non-null value, but changes made to it are not kept between calls.
    return new TLcdOWSOperationsMetadata();
  }
}
