package com.luciad.wms.client.model;

import com.luciad.ogc.c.a.aa;
import com.luciad.ogc.c.a.ag;
import com.luciad.ogc.c.a.at;

/**
 * Mutable {@link ServiceInfo} whose values are filled in through setters.
 */
class LayerInfo extends ServiceInfo {

  private String name;
  private String title;
  private String description;
  private at extent;
  /**
   * Package-private so classes in this package can read and replace the legend directly.
   */
  ag legend;
  private aa keywordList;
  /**
   * -1 marks these values as not set.
   */
  private int minScale = -1;
  private int priority = -1;
  private int opacity = -1;
  private String units;
  private String unitSymbol;

  public void setUnits(String aUnits) {
    units = aUnits;
  }

  public void setUnitSymbol(String aUnitSymbol) {
    unitSymbol = aUnitSymbol;
  }

  @Override
  public String getName() {
    return title;
  }

  public void setTitle(String aName) {
    title = aName;
  }

  @Override
  public String getTitle() {
    return name;
  }

  public void setName(String aTitle) {
    name = aTitle;
  }

  @Override
  public String getAbstract() {
    return description;
  }

  public void setAbstract(String aDescription) {
    description = aDescription;
  }

  @Override
  public int getKeywordCount() {
    // A missing keyword list reports zero keywords.
    return keywordList == null ? 0 : keywordList.eTO();
  }

  @Override
  public String getKeyword(int aIndex) throws IndexOutOfBoundsException {
    // ArrayIndexOutOfBoundsException is a subtype of the declared IndexOutOfBoundsException.
    if (keywordList == null) throw new ArrayIndexOutOfBoundsException(aIndex);
    return keywordList.Lv(aIndex);
  }

  public void removeKeyword(int aIndex) {
    // Requires a keyword list: call addKeyword or setKeywordList first.
    keywordList.Lu(aIndex);
  }

  public void addKeyword(String aString) {
    // The list is created on the first added keyword.
    if (keywordList == null) {
      keywordList = new aa();
    }
    keywordList.QB(aString);
  }

  @Override
  public String getURL() {
    // Requires a legend: call setLegendUrl or setLegend first.
    return legend.acI();
  }

  public void setLegendUrl(String aUrl) {
    // Replaces any previous legend object rather than updating it.
    legend = new ag();
    legend.kI(aUrl);
  }

  public void setLegend(ag aLegend) {
    legend = aLegend;
  }

  @Override
  public int getMaxWidth() {
    return minScale;
  }

  public void setMinScale(int aValue) {
    minScale = aValue;
  }

  @Override
  public int getMaxHeight() {
    return priority;
  }

  public void setPriority(int aValue) {
    priority = aValue;
  }

  @Override
  public int getMaxLayers() {
    return opacity;
  }

  @Override
  public String getFees() {
    return unitSymbol;
  }

  @Override
  public String getAccessConstraints() {
    return units;
  }

  public void setOpacity(int aOpacity) {
    opacity = aOpacity;
  }

  public void setKeywordList(aa aKeywordList) {
    keywordList = aKeywordList;
  }

  @Override
  public at getContactInfo() {
    return extent;
  }

  public void setExtent(at aExtent) {
    extent = aExtent;
  }
}
