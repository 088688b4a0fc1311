package com.luciad.wms.client.model;

/**
 * Class that holds the objects used to perform a getMap request on a WMS Service.
 * These include the WMS Layer and the Format supported by the WMS Server.
 */
public final class WMSMapRequest {

  private com.luciad.ogc.common.model.OGCCapabilities capabilities;
  private String name;
  private String title;
  private String format;
  /**
   * -1 means the size has not been set. Real sizes come only through the package-private setters.
   */
  private int fWidth = -1;
  private int fHeight = -1;

  public com.luciad.ogc.common.model.OGCCapabilities getCapabilities() {
    return capabilities;
  }

  public String getName() {
    return name;
  }

  public String getTitle() {
    return title;
  }

  public String getFormat() {
    return format;
  }

  public int getWidth() {
    return fWidth;
  }

  public int getHeight() {
    return fHeight;
  }

  /**
   * Set the WMS capabilities of this WMSMapRequest.
   */
  void setCapabilities(com.luciad.ogc.common.model.OGCCapabilities aCapabilities) {
    // The setters are package-private, so only classes in this package fill a request; other code
    // can only read it.
    capabilities = aCapabilities;
  }

  /**
   * Set the name to be used for this WMSMapRequest.
   */
  void setName(String aName) {
    name = aName;
  }

  /**
   * Set the title to be used for this WMSMapRequest.
   */
  void setTitle(String aTitle) {
    title = aTitle;
  }

  /**
   * Set the Format to be used when querying the WMS service.
   */
  void setFormat(String aFormat) {
    format = aFormat;
  }

  /**
   * Set the width this WMSMapRequest.
   */
  void setWidth(int aWidth) {
    fWidth = aWidth;
  }

  /**
   * Set the Height to be used for this WMSMapRequest
   */
  void setHeight(int aHeight) {
    fHeight = aHeight;
  }

}
