package com.luciad.wms.client.model;

import java.net.URL;

/**
 * Represents the capabilities of a WMS server.
 */
public abstract class WmsCapabilities {

  /**
   * Returns the number of named WMS layers.
   *
   * @return The number of named WMS layers.
   */
  public abstract int getWMSRootNamedLayerCount();

  /**
   * Returns the <i>i</i>-th named root layer.
   *
   * @return The <i>i</i>-th named root layer.
   */
  public abstract LayerNode getWMSRootNamedLayer(int aIndex) throws IndexOutOfBoundsException;

  /**
   * Returns the url of the server, such that it can be used for issuing WMS requests.
   *
   * @return The url of the server.
   */
  public abstract URL getOnlineResourceUrl();

  /**
   * Returns a human-readable description of the server.
   *
   * @return A human-readable description of the server.
   */
  public abstract String getAbstract();

  /**
   * Returns the number of supported map formats.
   *
   * @return The number of supported map formats.
   */
  public abstract int getSupportedMapFormatCount();

  /**
   * Returns the MIME type of the <i>i</i>-th supported map format.
   *
   * @return The MIME type of the <i>i</i>-th supported map format.
   */
  public abstract String getSupportedMapFormat(int aIndex) throws IndexOutOfBoundsException;

  /**
   * Returns the keywords of this server.
   *
   * @return The keywords of this server.
   */
  public abstract String getKeywords();

  /**
   * Returns the number of keywords that can be used to describe this server.
   *
   * @return The number of keywords that can be used to describe this server.
   */
  public abstract int getKeywordCount();

  /**
   * Returns the <i>i</i>-th keyword that can be used to describe this server.
   *
   * @return The <i>i</i>-th keyword that can be used to describe this server.
   */
  public abstract String getKeyword(int aIndex);

  /**
   * Returns the fees associated with using this wms server.
   *
   * @return The fees associated with using this wms server.
   */
  public abstract String getFees();

  /**
   * Returns access constraints for this wms server.
   *
   * @return The access constraints for this service.
   */
  public abstract String getAccessConstraints();

  /**
   * Returns the number of supported coordinate systems.
   *
   * @return The number of supported coordinate systems.
   */
  public abstract int getCrsCount();

  /**
   * Returns the name of the <i>i</i>-th supported spatial reference system.
   *
   * @return The name of the <i>i</i>-th supported spatial reference system.
   */
  public abstract String getCrs(int aIndex);

  /**
   * Returns the number of supported info formats.
   *
   * @return The number of supported info formats.
   */
  public abstract int getInfoFormatCount();

  /**
   * Returns the MIME type of the <i>i</i>-th supported info format.
   *
   * @return The MIME type of the <i>i</i>-th supported info format.
   */
  public abstract String getInfoFormat(int aIndex) throws IndexOutOfBoundsException;

  /**
   * Returns the service information of the server.
   *
   * @return The service information of the server.
   */
  public abstract ServiceInfo getRootLayer();

  /**
   * Returns the version of this WMS capabilities document.
   *
   * @return The version, e.g. 1.3.0, ...
   */
  public abstract String getVersion();

  /**
   * Returns the format version: the update sequence of the capabilities document.
   *
   * @return The format version.
   */
  public abstract String getFormatVersion();

  /**
   * Returns the request description; by default a new, empty one.
   *
   * @return The request description.
   */
  public com.luciad.ogc.common.model.RequestDescription getRequestDescription() {
    // Subclasses that don't override this return a new empty description on each call, so changes
    // to the returned object are not kept.
    return new com.luciad.ogc.c.a.ai();
  }
}
