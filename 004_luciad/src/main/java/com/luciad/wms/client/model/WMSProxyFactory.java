package com.luciad.wms.client.model;

import com.luciad.datamodel.TLcdDataModel;
import com.luciad.internal.ogc.common.client.TLinOWSRequestPropertiesHttpTransport;
import com.luciad.reference.format.TLcdAUTO2ReferenceFormatter;
import com.luciad.reference.format.TLcdAUTOReferenceFormatter;
import com.luciad.reference.format.TLcdCRSReferenceFormatter;
import com.luciad.reference.format.TLcdEPSGReferenceFormatter;
import com.luciad.reference.format.TLcdLuciadMapReferenceFormatter;
import com.luciad.view.ILcdXYWorldReferenceFormatter;

import java.io.IOException;
import java.net.URI;
import java.net.URISyntaxException;
import java.util.HashMap;
import java.util.Properties;
import java.util.Vector;

/**
 * <code>WMSProxyFactory</code> is responsible for creating
 * <code>WMSProxyImpl</code>s.
 *
 * Use the factory to generate a new <code>WMSProxyImpl</code>
 * through the {@link #createClient(String, TLcdDataModel[])} method.
 */
class WMSProxyFactory {

  private Vector additionalFormatters;
  private Properties requestProperties = new Properties();
  private HashMap entityUrls = new HashMap();

  /**
   * Use this method to add additional <code>ILcdXYWorldReferenceFormatter</code>s
   * to the <code>WMSProxyImpl</code> instances that are created with this
   * <code>WMSProxyFactory</code> instance.
   *  @param aXYWorldReferenceFormatter The new formatter to add.
   */
  void addAdditionalXYWorldReferenceFormatter(ILcdXYWorldReferenceFormatter aXYWorldReferenceFormatter) {
    if (additionalFormatters == null) {
      additionalFormatters = new Vector();
    }
    additionalFormatters.addElement(aXYWorldReferenceFormatter);
  }

  /**
   * Sets the given property key-value in the underlying {@link Properties} object,
   * or removes the key if the value is null.
   * 
   * @param aKey
   *          The request property key
   * @param aValue
   *          The request property value
   */
  void setRequestProperty (String aKey, String aValue) {
    // A null value removes the key, so a property can be unset.
    if (aValue == null) {
      requestProperties.remove(aKey);
    } else {
      requestProperties.put(aKey, aValue);
    }
  }

  public void setEntityURL(String aEntityId, String aEntityURL) {
    // A null URL removes the mapping for that entity id.
    if (aEntityURL == null) {
      entityUrls.remove(aEntityId);
    } else {
      entityUrls.put(aEntityId, aEntityURL);
    }
  }

  public void setValidating(boolean aValidating) {
    // Validation is not supported; the setting is ignored.
  }

  public boolean isValidating() {
    return false;
  }

  /**
   * Creates and returns a new <code>WMSProxyImpl</code> based on a server URL
   * and a set of <code>TLcdDataModel</code>s
   * @param aServerURLAsString Location where the server resides.
   * @param aDataModels        the <code>TLcdDataModel</code>s passed to the WMS client
   */
  WMSProxyImpl createClient(String aServerURLAsString, TLcdDataModel[] aDataModels) throws IOException {
    // The request properties and entity URLs as they stand now go to the new client. Later changes
    // are picked up by later calls to createClient.
    TLcdWMSClient client = null;
    TLinOWSRequestPropertiesHttpTransport transport = new TLinOWSRequestPropertiesHttpTransport(requestProperties, false, true);
    try {
      client = TLcdWMSClient.createWMSClientWithSldModels(
          new URI(aServerURLAsString),
          transport,
          null,
          entityUrls,
          aDataModels);
    } catch (URISyntaxException e) {
      // A malformed URL is reported as an IOException with no message; the original exception is
      // kept as its cause.
      IOException ioException = new IOException();
      ioException.initCause(e);
      throw ioException;
    } catch (IllegalArgumentException e) {
      // Argument errors from client creation are reported the same way, keeping the original as
      // the cause.
      IOException ioException = new IOException();
      ioException.initCause(e);
      throw ioException;
    }
    return createProxy(client);
  }

  /**
   * Creates and returns a <code>WMSProxyImpl</code> based on an existing TLcdWMSClient.
   * <p/>
   * <ul>
   *   <li><code>ILcdXYWorldReferenceFormatter</code>s set with
   *       <code>{@link #addAdditionalXYWorldReferenceFormatter(com.luciad.view.ILcdXYWorldReferenceFormatter)}</code>
   *       are added to the <code>WMSProxyImpl</code>.
   *   </li>
   *  </ul>
   * @param aClient a TLcdWMSClient object from which the capabilities will be fetched and used.
   * @return A <code>WMSProxyImpl</code>
   */
  WMSProxyImpl createProxy(TLcdWMSClient aClient) {
    // Formatter order matters, because the proxy uses the first formatter whose CRS is supported.
    // The added formatters come first, so they take precedence over the defaults that follow.
    WMSProxyImpl ogc_wms_proxy = new WMSProxyImpl(aClient);
    // Add the View's additional ILcdXYWorldReferenceFormatters (possible null)
    if (additionalFormatters != null) {
      int n = additionalFormatters.size();
      for (int i = 0; i < n; i++) {
        ogc_wms_proxy.addXYWorldReferenceFormatter((ILcdXYWorldReferenceFormatter)additionalFormatters.elementAt(i));
      }
    }
    // Add the default Views ILcdXYWorldReferenceFormatters
    ogc_wms_proxy.addXYWorldReferenceFormatter(new TLcdCRSReferenceFormatter());
    ogc_wms_proxy.addXYWorldReferenceFormatter(new TLcdEPSGReferenceFormatter());
    ogc_wms_proxy.addXYWorldReferenceFormatter(new TLcdAUTO2ReferenceFormatter());
    ogc_wms_proxy.addXYWorldReferenceFormatter(new TLcdAUTOReferenceFormatter());
    ogc_wms_proxy.addXYWorldReferenceFormatter(new TLcdLuciadMapReferenceFormatter());

    return ogc_wms_proxy;
  }
}
