/*
 * A mutable model of one style of a named layer, filled through setters and read through the
 * ALcdWMSNamedLayerStyle accessors. Legend URLs can repeat and are kept in a list created on the
 * first add. The style URL and stylesheet URL are single values.
 */
package com.luciad.wms.client.model;

import java.util.Vector;

class WmsNamedLayerStyleImpl extends ALcdWMSNamedLayerStyle {

  private String styleName = null;
  private String styleTitle = null;
  private String styleAbstract = null;
  /**
   * A raw Vector, so getLegendURL casts each element back to TLcdOGCWMSURL.
   */
  private Vector legendURLs;

  private TLcdOGCWMSURL styleURL;

  private TLcdOGCWMSURL styleSheetURL;

  @Override
  public String getStyleAbstract() {
    return styleAbstract;
  }

  public void setStyleAbstract( String aAbstract ) {
    this.styleAbstract = aAbstract;
  }

  @Override
  public String getStyleName() {
    return styleName;
  }

  public void setStyleName( String aName ) {
    styleName = aName;
  }

  @Override
  public String getStyleTitle() {
    return styleTitle;
  }

  public void setStyleTitle( String aTitle ) {
    styleTitle = aTitle;
  }

  @Override
  public int getLegendURLCount() {
    return legendURLs == null ? 0 : legendURLs.size();
  }

  @Override
  public TLcdOGCWMSURL getLegendURL( int aIndex ) throws IndexOutOfBoundsException {
    // With no legend URLs added, any index throws here. Otherwise Vector.elementAt rejects an
    // index that is out of range.
    if ( legendURLs == null )
      throw new ArrayIndexOutOfBoundsException( aIndex );
    return (TLcdOGCWMSURL) legendURLs.elementAt( aIndex );
  }

  public void addLegendURL( TLcdOGCWMSURL aLegendURL ) {
    if ( legendURLs == null ) {
      legendURLs = new Vector<TLcdOGCWMSURL>();
    }
    legendURLs.addElement( aLegendURL );
  }

  @Override
  public TLcdOGCWMSURL getStyleSheetURL() {
    return styleSheetURL;
  }

  public void setStyleSheetURL( TLcdOGCWMSURL aStyleSheetURL ) {
    styleSheetURL = aStyleSheetURL;
  }

  @Override
  public TLcdOGCWMSURL getStyleURL() {
    return styleURL;
  }

  public void setStyleURL( TLcdOGCWMSURL aStyleURL ) {
    styleURL = aStyleURL;
  }

  @Override
  public String toString() {
    // Falls back to the superclass string when no title is set.
    return getStyleTitle() != null ? getStyleTitle() : super.toString();
  }

}
