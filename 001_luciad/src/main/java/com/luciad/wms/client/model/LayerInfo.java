/*
 * Holds the descriptive metadata of a service (name, title, abstract, keywords, online resource,
 * size and layer limits, fees, access constraints and contact info), filled in through setters and
 * read back through the inherited getters. The keyword list is created on the first addKeyword
 * call or supplied whole through setKeywordList. getURL needs an online resource to be set first,
 * and removeKeyword needs a keyword list to exist.
 */
package com.luciad.wms.client.model;

import com.luciad.ogc.c.a.aa;
import com.luciad.ogc.c.a.ag;
import com.luciad.ogc.c.a.at;

/**
 * Mutable {@link ServiceInfo} whose values are filled in through setters.
 */
class LayerInfo extends ServiceInfo {

  private String title;
  private String name;
  private String description;
  private at contactInfo;
  /**
   * Package-private so classes in this package can read and replace the online resource directly.
   */
  ag onlineResource;
  private aa keywordList;
  /**
   * All three limits start at -1, and the getters return -1 until the matching setter is called.
   */
  private int maxWidth = -1;
  private int maxHeight = -1;
  private int maxLayers = -1;
  private String accessConstraints;
  private String fees;

  public void setAccessConstraints(String aAccessConstraints) {
    accessConstraints = aAccessConstraints;
  }

  public void setFees(String aFees) {
    fees = aFees;
  }

  @Override
  public String getName() {
    return name;
  }

  public void setName(String aName) {
    name = aName;
  }

  @Override
  public String getTitle() {
    return title;
  }

  public void setTitle(String aTitle) {
    title = aTitle;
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
    // With no list yet this returns 0 instead of failing, so a loop from 0 to the count runs zero
    // times.
    return keywordList == null ? 0 : keywordList.eTO();
  }

  @Override
  public String getKeyword(int aIndex) throws IndexOutOfBoundsException {
    // Without a list every index is out of range; ArrayIndexOutOfBoundsException is a subclass of
    // the declared IndexOutOfBoundsException and carries the requested index.
    if (keywordList == null) throw new ArrayIndexOutOfBoundsException(aIndex);
    return keywordList.Lv(aIndex);
  }

  public void removeKeyword(int aIndex) {
    // The field is used without a null check, so a list must already exist through addKeyword or
    // setKeywordList.
    keywordList.Lu(aIndex);
  }

  public void addKeyword(String aString) {
    // The list is created on the first add, so adding works on a fresh instance.
    if (keywordList == null) {
      keywordList = new aa();
    }
    keywordList.QB(aString);
  }

  @Override
  public String getURL() {
    // Requires an online resource: call setOnlineResourceUrl or setOnlineResource first.
    return onlineResource.acI();
  }

  public void setOnlineResourceUrl(String aUrl) {
    // Replaces any previous online resource object rather than updating it.
    onlineResource = new ag();
    onlineResource.kI(aUrl);
  }

  public void setOnlineResource(ag aOnlineResource) {
    // The given object itself is stored, so later changes the caller makes to it show up through
    // getURL.
    onlineResource = aOnlineResource;
  }

  @Override
  public int getMaxWidth() {
    return maxWidth;
  }

  public void setMaxWidth(int aValue) {
    maxWidth = aValue;
  }

  @Override
  public int getMaxHeight() {
    return maxHeight;
  }

  public void setMaxHeight(int aValue) {
    maxHeight = aValue;
  }

  @Override
  public int getMaxLayers() {
    return maxLayers;
  }

  @Override
  public String getFees() {
    return fees;
  }

  @Override
  public String getAccessConstraints() {
    return accessConstraints;
  }

  public void setMaxLayers(int aMaxLayers) {
    maxLayers = aMaxLayers;
  }

  public void setKeywordList(aa aKeywordList) {
    // Replaces the whole list; passing null makes getKeywordCount return 0 again.
    keywordList = aKeywordList;
  }

  @Override
  public at getContactInfo() {
    return contactInfo;
  }

  public void setContactInfo(at aContactInfo) {
    contactInfo = aContactInfo;
  }
}
