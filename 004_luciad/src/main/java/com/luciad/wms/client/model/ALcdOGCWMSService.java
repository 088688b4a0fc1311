package com.luciad.wms.client.model;

/**
 * <p>Represents <code>Service</code> level meta information about
 * a certain WMS server. It is a part of the
 * <code>ALcdOGCWMSCapabilities</code>.
 * </p>
 *
 * @see ALcdOGCWMSCapabilities
 * @see TLcdOGCWMSService
 * @see TLcdWMSProxy
 */
public abstract class ALcdOGCWMSService {

  /**
   * Returns the service name.
   *
   * @return the service name.
   */
  public abstract String getServiceName();

  /**
   * Returns the service title.
   * This is a means for a human user to identify the WMS server.
   *
   * @return the service title.
   */
  public abstract String getServiceTitle();

  /**
   * Returns the service abstract.
   * Useful for matching the server with the correct metadata and getting more
   * information about it as described in the abstract.
   *
   * @return the service abstract.
   */
  public abstract String getServiceAbstract();

  /**
   * Returns the number of service keywords.
   * These keywords represent a list of words to help catalog searching. The keywords
   * are located inside the <code>KeywordList</code> tag in the capabilities document.
   *
   * @return the number of service keywords.
   * @see #getKeyword(int)
   */
  public abstract int getKeywordCount();

  /**
   * Returns the service keyword at the specified index.
   * These keywords represent a list of words to help catalog searching. The keywords
   * are located inside the <code>KeywordList</code> tag in the capabilities document.
   *
   * @param aIndex the keyword index.
   * @return the service keyword at the specified index.
   * @throws IndexOutOfBoundsException when <code>aIndex > getKeyWordCount()-1</code>
   * @see #getKeywordCount()
   */
  public abstract String getKeyword(int aIndex) throws IndexOutOfBoundsException;

  /**
   * Returns the URL to the WMS server that processes requests from the client.
   *
   * @return the URL to the WMS server that processes requests from the client.
   */
  public abstract String getURL();

  /**
   * Returns the maximum number of overlay layers the service will render.
   * For example, suppose this value is set to 10 in the capabilities document.
   * If another WMS server provides layers <code>BASE</code>, <code>OVERLAY1</code>,
   * <code>OVERLAY2</code>, ... , <code>OVERLAY20</code> a client can ask for the
   * <code>BASE</code> layer together with 10 overlay layers only. Else, the service
   * could take this as a situation never encountered before and produce an unpredictable
   * result.
   *
   * @return the maximum number of overlay layers the service will render.
   */
  public abstract int getLayerLimit();

  /**
   * Returns the maximum width (in pixels) of the returned image.
   *
   * @return the maximum width in pixels of the returned image.
   */
  public abstract int getMaxWidth();

  /**
   * Returns the maximum height (in pixels) of the returned image.
   *
   * @return the maximum height in pixels of the returned image.
   */
  public abstract int getMaxHeight();

  /**
   *  Returns the fees or <code>NONE</code> if no fees are imposed.
   *  Currently this method will return null if the string "NONE" is mapped.
   *
   * @return the fees or <code>NONE</code> if none are imposed.
   */
  public String getFees() {
    // By default this returns null rather than the string NONE. A subclass reports the parsed
    // value by overriding this method.
    return null;
  }

  /**
   * Returns the access constraints or <code>NONE</code> if none are imposed.
   * Currently this method will return null if the string "NONE" is mapped.
   *
   * @return the access constraints or <code>NONE</code> if none are imposed.
   */
  public String getAccessConstraints() {
    // By default this returns null rather than the string NONE. A subclass reports the parsed
    // value by overriding this method.
    return null;
  }
}
