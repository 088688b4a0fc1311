package com.luciad.wms.client.model;

import com.luciad.ogc.common.model.ContactInfo;

/**
 * Service description of a WMS.
 */
public abstract class ServiceInfo {

  /**
   * Returns the WMS Name
   *
   * @return the WMS Name
   */
  public abstract String getName();

  /**
   * Returns the WMS Title
   *
   * @return the WMS Title
   */
  public abstract String getTitle();

  /**
   * Returns the WMS Abstract text
   *
   * @return the WMS Abstract text
   */
  public abstract String getAbstract();

  /**
   * Returns the number of keywords
   *
   * @return the number of keywords
   */
  public abstract int getKeywordCount();

  /**
   * Returns the keyword at the given index
   *
   * @param index the index of the keyword to return
   *
   * @return the keyword at the given index
   * @throws IndexOutOfBoundsException if there is no keyword available at the given index
   */
  public abstract String getKeyword(int index) throws IndexOutOfBoundsException;

  /**
   * Returns the WMS Contact information
   *
   * @return a WMS contact info object
   */
  public ContactInfo getContactInfo() {
    // Returns null unless overridden, so callers must handle a service without contact
    // information.
    return null;
  }

  /**
   * Returns the WMS Fees text
   *
   * @return the WMS Fees text
   */
  public String getFees() {
    // Returns null when no fees text is provided.
    return null;
  }

  /**
   * Returns the WMS access constraints
   *
   * @return the WMS access constraints
   */
  public String getAccessConstraints() {
    // Returns null when no access constraints are provided.
    return null;
  }

  /**
   * Returns the WMS access URL
   *
   * @return the WMS access URL
   */
  public abstract String getURL();

  /**
   * Returns the WMS max width
   *
   * @return the WMS max width
   */
  public abstract int getMaxWidth();

  /**
   * Returns the WMS max height
   *
   * @return the WMS max height
   */
  public abstract int getMaxHeight();

  /**
   * Returns the WMS max layers
   *
   * @return the WMS max layers
   */
  public abstract int getMaxLayers();
}
