package com.luciad.wms.client.model;

import com.luciad.ogc.ows.model.TLcdOWSOnlineResource;

/**
 * Java representation of a URL referenced from a WMS capabilities document, consisting of an
 * online resource together with a name, type, format, width and height.
 */
public final class TLcdOGCWMSURL {

  private TLcdOWSOnlineResource onlineResource;
  private String fName;
  private String fType;
  private String format;
  /**
   * Width and height stay -1 until their setters are called.
   */
  private int fWidth = -1;
  private int fHeight = -1;

  /**
   * Returns the OWS online resource of this URL.
   * @return the OWS online resource.
   */
  public TLcdOWSOnlineResource getOnlineResource() {
    return onlineResource;
  }

  public String getName() {
    return fName;
  }

  public String getType() {
    return fType;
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
   * The setters are package-private, so only this package fills in a URL.
   */
  void setOnlineResource(TLcdOWSOnlineResource aOnlineResource) {
    onlineResource = aOnlineResource;
  }

  void setName(String aName) {
    fName = aName;
  }

  void setType(String aType) {
    fType = aType;
  }

  void setFormat(String aFormat) {
    format = aFormat;
  }

  void setWidth(int aWidth) {
    fWidth = aWidth;
  }

  void setHeight(int aHeight) {
    fHeight = aHeight;
  }
}
