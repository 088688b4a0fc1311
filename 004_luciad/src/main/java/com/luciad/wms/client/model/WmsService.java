package com.luciad.wms.client.model;

import com.luciad.ogc.ows.model.TLcdOWSKeywords;
import com.luciad.ogc.ows.model.TLcdOWSOnlineResource;

/**
 * Internal implementation of the generic service element.
 */
class WmsService extends ALcdOGCWMSService {

  private String serviceName;
  private String serviceTitle;
  private String serviceAbstract;
  TLcdOWSOnlineResource onlineResource;
  private TLcdOWSKeywords keywords;
  /**
   * -1 means unspecified for layerLimit, maxWidth and maxHeight; the unmarshaller leaves them at
   * -1 when the element is absent or blank.
   */
  private int layerLimit = -1;
  private int maxWidth = -1;
  private int maxHeight = -1;
  private String accessConstraints;
  private String fees;

  public void setAccessConstraints(String aAccessConstraints) {
    this.accessConstraints = aAccessConstraints;
  }

  public void setFees(String aFees) {
    this.fees = aFees;
  }

  /**
   * The (technical) service name.
   */
  public String getServiceName() {
    return serviceName;
  }

  public void setServiceName(String aServiceName) {
    this.serviceName = aServiceName;
  }

  /**
   * The (user-friendly) service title.
   */
  public String getServiceTitle() {
    return serviceTitle;
  }

  public void setServiceTitle(String aServiceTitle) {
    this.serviceTitle = aServiceTitle;
  }

  /**
   * Service abstract. May be {@code null} if not provided.
   */
  public String getServiceAbstract() {
    return serviceAbstract;
  }

  public void setServiceAbstract(String aServiceAbstract) {
    this.serviceAbstract = aServiceAbstract;
  }

  /**
   * Returns the number of keywords.
   *
   * @return The number of keywords
   */
  public int getKeywordCount() {
    // With no keyword list yet, the count is zero.
    return (keywords == null) ? 0 : keywords.getKeywordCount();
  }

  /**
   * Gets a specific (or <i>i</i>-th) keyword.
   *
   * @param aIndex The index of the keyword (must be smaller than {@code getKeywordCount()}).
   * @return The keyword.
   * @throws IndexOutOfBoundsException When <i>aIndex</i> is out of range.
   */
  public String getKeyword(int aIndex) throws IndexOutOfBoundsException {
    // With no keyword list, every index fails; ArrayIndexOutOfBoundsException is a subtype of the
    // declared IndexOutOfBoundsException.
    if (keywords == null) {
      throw new ArrayIndexOutOfBoundsException(aIndex);
    } else {
      return (keywords.getKeyword(aIndex));
    }
  }

  /**
   * Removes the keyword at the given index.
   * @param aIndex The index.
   */
  public void removeKeyword(int aIndex) {
    // Requires a keyword list to exist already, through addKeyword or setKeywords.
    keywords.removeKeyword(aIndex);
  }

  /**
   * Adds the keyword to the list of keywords.
   * @param aKeyword The keyword.
   */
  public void addKeyword(String aKeyword) {
    // The list is created on the first added keyword.
    if (keywords == null) {
      keywords = new TLcdOWSKeywords();
    }
    keywords.addKeyword(aKeyword);
  }

  /**
   * Online resource URL of the service.
   *
   * @return The online resource URL
   */
  public String getURL() {
    // Requires an online resource to have been set first, through setURL or setOnlineResource.
    return onlineResource.getHref();
  }

  /**
   * Sets the URL for this service to aURL.
   * @param aURL The new URL.
   */
  public void setURL(String aURL) {
    // Replaces any earlier online resource with a new one that holds only the href.
    onlineResource = new TLcdOWSOnlineResource();
    onlineResource.setHref(aURL);
  }

  public void setOnlineResource(TLcdOWSOnlineResource aOnlineResource) {
    this.onlineResource = aOnlineResource;
  }
  /**
   * Gets the maximum number of layers that can be requested in a single request.
   *
   * @return The maximum number of layers that can be requested in a single request, or -1 if unspecified
   */
  public int getLayerLimit() {
    return layerLimit;
  }

  public void setLayerLimit(int aLayerLimit) {
    this.layerLimit = aLayerLimit;
  }

  /**
   * Gets the maximum width of the picture that can be requested in pixels.
   *
   * @return The maximum width of the picture that can be requested in pixels, or -1 if unspecified
   */
  public int getMaxWidth() {
    return maxWidth;
  }

  public void setMaxWidth(int aMaxWidth) {
    this.maxWidth = aMaxWidth;
  }

  /**
   * Gets the maximum height of the picture that can be requested in pixels.
   *
   * @return The maximum height of the picture that can be requested in pixels, or -1 if unspecified
   */
  public int getMaxHeight() {
    return maxHeight;
  }

  public String getFees() {
    return fees;
  }

  public String getAccessConstraints() {
    return accessConstraints;
  }

  public void setMaxHeight(int aMaxHeight) {
    this.maxHeight = aMaxHeight;
  }

  /**
   * The given list is stored as is; passing null makes getKeywordCount return zero again.
   */
  public void setKeywords(TLcdOWSKeywords aKeywords) {
    keywords = aKeywords;
  }
}
