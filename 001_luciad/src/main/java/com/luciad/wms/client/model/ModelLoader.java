/*
 * Collects listeners, HTTP headers and request parameters, then builds a CachingWMSProxy either
 * from a URL, by creating a WmsClient with those headers and parameters, or from a client that
 * already exists. Each proxy gets the listener world references first, in the order they were
 * added, followed by six built-in ones. The cache flag is accepted but has no effect.
 */
package com.luciad.wms.client.model;

import com.luciad.datamodel.TLcdDataModel;

import java.io.IOException;
import java.net.URI;
import java.net.URISyntaxException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

class ModelLoader {

  private final List<com.luciad.view.D> listeners = new ArrayList<>();
  private final Map<String, String> headers = new HashMap<>();
  private final Map<String, String> parameters = new HashMap<>();

  void addListener(com.luciad.view.D aListener) {
    listeners.add(aListener);
  }

  void setHeader(String aName, String aValue) {
    // A null value removes the entry, so the map never holds null values; setParameter follows the
    // same rule.
    if (aValue == null) {
      headers.remove(aName);
    } else {
      headers.put(aName, aValue);
    }
  }

  public void setParameter(String aName, String aValue) {
    if (aValue == null) {
      parameters.remove(aName);
    } else {
      parameters.put(aName, aValue);
    }
  }

  /**
   * The flag is ignored, and isCacheEnabled always returns false.
   */
  public void setCacheEnabled(boolean aEnableCache) {
    //noop
  }

  public boolean isCacheEnabled() {
    return false;
  }

  /**
   * Creates a WMS proxy for the given URL.
   */
  CachingWMSProxy loadModel(String aURL, TLcdDataModel[] aModelsLinkedToLegendAndFeatureInfo, com.luciad.ogc.c.a.t aTransport) throws IOException {

    WmsClient client;
    try {
      // A malformed URL and an IllegalArgumentException from client creation are both wrapped in
      // IOException, so callers handle a single checked exception type.
      URI uri = new URI(aURL);
      client = WmsClient.createClient(uri, aTransport, headers, parameters, null, aModelsLinkedToLegendAndFeatureInfo);
    } catch (URISyntaxException e) {
      throw new IOException(e);
    } catch (IllegalArgumentException e) {
      throw new IOException(e);
    }

    return createModel(client);
  }

  CachingWMSProxy createModel(WmsClient aClient) {

    CachingWMSProxy model = new CachingWMSProxy(aClient);

    //add World References
    for (com.luciad.view.D listener : listeners) {
      // Listener references are added before the defaults.
      model.addXYWorldReference(listener);
    }

    //default world references
    model.addXYWorldReference(new com.luciad.reference.format.e());
    model.addXYWorldReference(new com.luciad.reference.format.g());
    model.addXYWorldReference(new com.luciad.reference.format.a());
    model.addXYWorldReference(new com.luciad.reference.format.c());
    model.addXYWorldReference(new com.luciad.reference.format.p());
    model.addXYWorldReference(new com.luciad.reference.format.i());

    return model;
  }
}
