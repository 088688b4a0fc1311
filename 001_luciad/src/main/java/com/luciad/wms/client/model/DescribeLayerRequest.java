/*
 * Builds the key-value parameters of a WMS DescribeLayer request. The package-private constructor
 * fixes VERSION and an SLD_VERSION of 1.1.0. setLayer or setLayers then fills LAYERS, and
 * getParameters adds SERVICE and REQUEST to the map taken from the shared RequestParameters.
 */
package com.luciad.wms.client.model;

import com.luciad.internal.ogc.request.util.RequestParameters;
import com.luciad.ogc.client.request.OGCRequest;

import java.io.InputStream;
import java.net.URI;
import java.util.List;
import java.util.Map;

/**
 * @exclude
 */
public class DescribeLayerRequest implements OGCRequest {
    private RequestParameters parameters = new RequestParameters();

    DescribeLayerRequest(String version) {
        parameters.setParameter("VERSION", version);
        parameters.setParameter("SLD_VERSION", "1.1.0");
    }

    public void setLayer(String layer) {
        parameters.setParameter("LAYERS", layer);
    }

    /**
     * Joins the names with commas and no spaces, so ["roads", "rivers"] becomes "roads,rivers".
     * Like setLayer, it replaces any earlier LAYERS value.
     */
    public void setLayers(List<String> layers) {
        String layerNames = "";
        for (String layer : layers) {
            if (layerNames.length() > 0) {
                layerNames = layerNames + ',';
            }
            layerNames = layerNames + layer;
        }
        parameters.setParameter("LAYERS", layerNames);
    }

    public Map getParameters() {
        Map map = parameters.getParameters();

        // Put after the stored parameters are read, so these fixed values replace any entry with
        // the same key.
        map.put("SERVICE", "WMS");
        map.put("REQUEST", "DescribeLayer");

        return map;
    }

    public InputStream getContent() {
        return null;
    }

    public void setData(Object data) {
        this.parameters.setData(data);
    }

    public Object getData() {
        return this.parameters.getData();
    }

    public URI resolve(URI uri) {
        return null;
    }
}
