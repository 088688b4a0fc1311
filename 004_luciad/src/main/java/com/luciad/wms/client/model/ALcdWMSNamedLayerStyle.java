package com.luciad.wms.client.model;

/**
 * <p>This is the abstract super class of a named layer style.
 * Every OGC WMS Named Layer can have multiple styles. A style defines
 * how a named layer should be rendered. The style is visual. It defines how a layer
 * must be rendered. For a common map server, the available styles are usually
 * <code>default</code> and <code>inverse</code>.
 * <code>default</code> suggests a geographic look while <code>inverse</code>
 * creates an image you can use for GIS purposes.
 * If no style is specified, the WMS server uses the default style information it has internally.
 * </p>
 * <p>
 * In a capabilities document the styles can be found below a <code>Layer</code>
 * tag with the tag: <code>Style</code>
 * Styles are unique to the supporting layers. This is the reason any changes in styles will
 * affect all layers supporting that particular style. This means, in order not to alter
 * supporting layers, a new style has to be added to the capabilities document and the layer in
 * question.
 * </p>
 * <p>
 * A style has the following tags:<br>
 * <code>Name</code>: the name of the style<br>
 * <code>Title</code>: the title or style to be used when choosing a style from a list of styles<br>
 * <code>Abstract</code>: more information about the style<br>
 * <code>LegendURL</code>: a URL (with <code>OnlineResource</code>) to a legend image for the map.
 * In order to guarantee a remote display one could use this. ALcdWMSLegend allows
 * guaranteed displays of matching Style legends (TLcdWMSProxy.addStyledNamedLayer()).
 * </p>
 * @see TLcdWMSNamedLayerStyle
 */
public abstract class ALcdWMSNamedLayerStyle {

  /**
   * Returns the style name.
   * A style has a description held by the following tags:<br>
   * <code>Name</code>: the name of the style<br>
   * <code>Title</code>: the title or style to be used when choosing a style from a list of styles<br>
   * <code>Abstract</code>: more information about the style<br>
   * This function returns the style name.
   *
   * @return the style name.
   * @see com.luciad.wms.client.model.ALcdWMSNamedLayer#getLocalNamedLayerStyle(int)
   */
  public abstract String getStyleName();

  /**
   * Returns the style title.
   * A style has a description held by the following tags:<br>
   * <code>Name</code>: the name of the style<br>
   * <code>Title</code>: the title or style to be used when choosing a style from a list of styles<br>
   * <code>Abstract</code>: more information about the style<br>
   * This function returns the style title.
   *
   * @return the style title.
   * @see com.luciad.wms.client.model.ALcdWMSNamedLayer#getLocalNamedLayerStyle(int)
   */
  public abstract String getStyleTitle();

  /**
   * Returns the style abstract.
   * A style has a description held by the following tags:<br>
   * <code>Name</code>: the name of the style<br>
   * <code>Title</code>: the title or style to be used when choosing a style from a list of styles<br>
   * <code>Abstract</code>: more information about the style<br>
   * This function returns the style abstract.
   *
   * @return the style abstract.
   * @see com.luciad.wms.client.model.ALcdWMSNamedLayer#getLocalNamedLayerStyle(int)
   */
  public abstract String getStyleAbstract();

  /**
   * Returns the number of legend URLs.
   *
   * @return the number of legend URLs.
   * @see #getLegendURL(int)
   */
  public int getLegendURLCount() {
    // Default count of 0; this pairs with getLegendURL always throwing.
    return 0;
  }

  /**
   * Returns the legend URL at the given index.
   * It is used to guarantee a remote display for matching the style legend
   * (TLcdWMSProxy.addStyledNamedLayer).
   *
   * @param aIndex The index of the legend URL.
   * @return The legend URL at the given index.
   * @throws IndexOutOfBoundsException If the given index is larger or equal then the result of
   *                                   <code>getLegendURLCount()</code>
   */
  public TLcdOGCWMSURL getLegendURL(int aIndex) throws IndexOutOfBoundsException {
    // Always throws, matching the default count of 0 from getLegendURLCount().
    throw new IndexOutOfBoundsException("No LegendURLs defined.");
  }

  /**
   * Returns an OGC WMS Stylesheet URL.
   *
   * @return an OGC WMS Stylesheet URL.
   */
  public TLcdOGCWMSURL getStyleSheetURL() {
    // By default no stylesheet URL is declared, so callers must allow for null.
    return null;
  }

  /**
   * Returns an <code>OnlineResource</code> to a Style file (<code>SLD</code>)
   *
   * @return and <code>OnlineResource</code> to a Style file (<code>SLD</code>)
   */
  public TLcdOGCWMSURL getStyleURL() {
    // By default no SLD style URL is declared, so callers must allow for null.
    return null;
  }
}
