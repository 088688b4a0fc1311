/*
 * Builds the key-value parameters of a WMS GetCapabilities request. VERSION is set only by the
 * constructor that takes one, and UPDATESEQUENCE is set through its setter. getParameters then
 * adds the fixed SERVICE and REQUEST values to the map taken from the shared RequestParameters.
 */
package com.luciad.wms.client.model;

import com.luciad.internal.ogc.request.util.RequestParameters;
import com.luciad.ogc.client.request.OGCRequest;

import java.io.InputStream;
import java.net.URI;
import java.util.Map;

/**
 * @exclude
 */
public class GetCapabilitiesRequest implements OGCRequest {
    // Holds the key-value parameters of this request
    private RequestParameters parameters = new RequestParameters();

    /**
     * Sets no VERSION parameter.
     */
    GetCapabilitiesRequest() {
    }

    GetCapabilitiesRequest(String version) {
        parameters.setParameter("VERSION", version);
    }

    public String getUpdateSequence() {
        return parameters.getParameter("UPDATESEQUENCE");
    }

    public void setUpdateSequence(String updateSequence) {
        parameters.setParameter("UPDATESEQUENCE", updateSequence);
    }

    public Object getData() {
        return this.parameters.getData();
    }

    public void setData(Object data) {
        this.parameters.setData(data);
    }

    public Map getParameters() {
        Map map = parameters.getParameters();

        // Put after the stored parameters are read, so these fixed values replace any entry with
        // the same key.
        map.put("SERVICE", "WMS");
        map.put("REQUEST", "GetCapabilities");

        return map;
    }

    public InputStream getContent() {
        return null;
    }

    public URI resolve(URI uri) {
        return null;
    }
}
