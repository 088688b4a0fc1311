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
public class GetFeatureInfoRequest implements OGCRequest {
    // Holds the key-value parameters of this request
    private RequestParameters parameters = new RequestParameters();
    /**
     * Optional GetMap request whose parameters are merged into this one.
     */
    private GetMapRequest context = null;
    private Map extraParameters = null;

    GetFeatureInfoRequest(String version) {
        this.parameters.setParameter("VERSION", version);
    }

    private GetMapRequest getContext() {
        return this.context;
    }

    public void setContext(GetMapRequest context) {
        this.context = context;
    }

    public void setQueryLayers(List<String> layers) {
        this.parameters.setParameterList("QUERY_LAYERS", layers);
    }

    public void setInfoFormat(String infoFormat) {
        this.parameters.setParameter("INFO_FORMAT", infoFormat);
    }

    public void setFeatureCount(int featureCount) {
        // Zero or a negative count removes FEATURE_COUNT so it is left out of the request, for
        // example 0 drops it and 5 sends "5".
        if (featureCount <= 0) {
            parameters.removeParameter("FEATURE_COUNT");
        } else {
            parameters.setParameter("FEATURE_COUNT", String.valueOf(featureCount));
        }
    }

    private String getVersion() {
        return parameters.getParameter("VERSION");
    }

    // WMS 1.1.x uses X/Y for the pixel position, later versions use I/J
    public void setPixelColumn(int i) {
        // VERSION must be non-null, or this throws NullPointerException. For example, "1.1.1"
        // sends X and "1.3.0" sends I.
        boolean wms11 = getVersion().startsWith("1.1");
        this.parameters.setParameter(wms11 ? "X" : "I", String.valueOf(i));
    }

    public void setPixelRow(int j) {
        // Same version rule as setPixelColumn: "1.1.x" sends Y, any other version sends J.
        boolean wms11 = getVersion().startsWith("1.1");
        this.parameters.setParameter(wms11 ? "Y" : "J", String.valueOf(j));
    }

    /**
     * Specifies some additional parameters for this GetFeatureInfo request.
     *
     * @param extraParameters the extra parameters to add to the request
     */
    public void setExtraParameters(Map<String, String> extraParameters) {
        this.extraParameters = extraParameters;
    }

    public Map getParameters() {
        // Add the current Map request parameters to this request's parameters.
        Map map = this.parameters.getParameters();
        // Extra parameters override this request's own parameters with the same key.
        if (extraParameters != null) {
            map.putAll(extraParameters);
        }

        if (context != null) {
            // Merged after the extra parameters, so context parameters override both the extra
            // parameters and this request's own values for the same key.
            map.putAll(this.context.getParameters());
        }

        // Set these parameters at the end, so they cannot be overridden.
        map.put("SERVICE", "WMS");
        map.put("REQUEST", "GetFeatureInfo");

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
