package com.luciad.wms.client.model;

/**
 * Provides information about a WMS style.
 */
public abstract class StyleBase {

  /**
   * Returns the name of the style
   *
   * @return the name of the style
   */
  public abstract String getName();

  /**
   * Returns the title of the style
   *
   * @return the title of the style
   */
  public abstract String getTitle();

  /**
   * Returns the abstract statement for this style object
   *
   * @return the abstract of this style object
   */
  public abstract String getAbstract();

  /**
   * Returns the legend URL access requests for this style object
   *
   * @return the legend URL access requests
   */
  public int getLegendUrlCount() {
    // By default a style has no legend URLs.
    return 0;
  }

  /**
   * Returns the legend URL access request at the given index
   *
   * @param index the index of the legend URL access request to return
   *
   * @return the legend URL access request
   * @throws IndexOutOfBoundsException if there is no legend URL at the given index
   */
  public WMSMapRequest getLegendUrl(int index) throws IndexOutOfBoundsException {
    // Every index throws, which matches the default count of 0.
    throw new IndexOutOfBoundsException("No LegendURLs defined.");
  }

  /**
   * Returns the sample URL access request for this style
   *
   * @return the sample URL access request
   */
  public WMSMapRequest getSampleUrl() {
    // Null means no sample URL was given for this style.
    return null;
  }

  /**
   * Returns the style sheet URL access request for this style
   *
   * @return the style sheet URL access request
   */
  public WMSMapRequest getStyleSheetUrl() {
    // Null means no style sheet URL was given for this style.
    return null;
  }
}
