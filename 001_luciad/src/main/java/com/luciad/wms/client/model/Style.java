/*
 * Mutable style value, filled through setters and read through the StyleBase accessors. Legend
 * URLs go into a Vector that is created on the first addLegendUrl call. Until then the count is 0
 * and getLegendUrl throws ArrayIndexOutOfBoundsException. toString shows the title, or the default
 * object text when no title is set.
 */
package com.luciad.wms.client.model;

import java.util.Vector;

/**
 * Implementation of the {@link StyleBase}
 */
class Style extends StyleBase {

  private String name = null;
  private String title = null;
  private String abstractText = null;
  /**
   * Null until a legend URL is added, which is why both legend getters check for null first.
   */
  private Vector legendUrls;
  private WMSMapRequest styleSheetUrl;
  private WMSMapRequest sampleUrl;

  public String getAbstract() {
    return abstractText;
  }

  public void setAbstract(String abstractText) {
    this.abstractText = abstractText;
  }

  public String getName() {
    return name;
  }

  public void setName(String name) {
    this.name = name;
  }

  public String getTitle() {
    return title;
  }

  public void setTitle(String title) {
    this.title = title;
  }

  public int getLegendUrlCount() {
    int result;
    if (legendUrls != null) {
      result = legendUrls.size();
    } else {
      result = 0;
    }
    return result;
  }

  public WMSMapRequest getLegendUrl(int index) throws IndexOutOfBoundsException {
    if (legendUrls == null) {
      throw new ArrayIndexOutOfBoundsException(index);
    }
    // The Vector is raw, so the cast is needed; an index past the end throws from elementAt.
    return (WMSMapRequest) legendUrls.elementAt(index);
  }

  public void addLegendUrl(WMSMapRequest legendURL) {
    if (legendUrls == null) {
      legendUrls = new Vector();
    }
    legendUrls.addElement(legendURL);
  }

  public WMSMapRequest getSampleUrl() {
    return sampleUrl;
  }

  public void setSampleUrl(WMSMapRequest sampleURL) {
    this.sampleUrl = sampleURL;
  }

  public WMSMapRequest getStyleSheetUrl() {
    return styleSheetUrl;
  }

  public void setStyleSheetUrl(WMSMapRequest styleSheetURL) {
    this.styleSheetUrl = styleSheetURL;
  }

  public String toString() {
    return getTitle() != null ? getTitle() : super.toString();
  }

}
