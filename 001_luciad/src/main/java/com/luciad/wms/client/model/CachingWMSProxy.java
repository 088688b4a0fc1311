/*
 * Wraps a WMS client as a map model that turns map settings into GetMap and GetFeatureInfo
 * requests, and keeps recent map images in a soft-reference cache keyed on the request parameters.
 * The shared state that createGetMapContext reads to build each request is the layer selections,
 * the additional parameters and the registered CRS name providers. Changes to layers or parameters
 * clear the image cache. getMapImage checks the cache, then either sends GetMap or draws a blank
 * PNG when no layer source is present, and stores the result. IO failures are mapped to WMS
 * exception types, then either passed to an installed exception handler, in which case the call
 * returns null, or rethrown.
 */
package com.luciad.wms.client.model;

import com.luciad.dimension.DimensionKey;
import com.luciad.dimension.DimensionValue;
import com.luciad.model.ILcdModelReference;
import com.luciad.ogc.client.common.OGCRequestException;
import com.luciad.ogc.client.common.OGCResponseException;
import com.luciad.ogc.client.common.OGCServiceException;
import com.luciad.ogc.client.common.ResponseStream;
import com.luciad.view.CrsNameProvider;
import com.luciad.view.ILcdXYWorldReference;

import java.awt.Color;
import java.awt.Graphics;
import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.lang.ref.SoftReference;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.List;
import java.util.Map;
import java.util.NoSuchElementException;
import java.util.Vector;

import javax.imageio.ImageIO;

class CachingWMSProxy extends WMSModel {

    /**
     * Preferred when the server lists it, because the constructor pairs it with a transparent
     * background; JPEG with an opaque background is the fallback.
     */
    private static final String PNG_MIME_TYPE = "image/png";
    private static final String JPEG_MIME_TYPE = "image/jpeg";

    /**
     * A list of all reserved parameters.
     */
    private static final String[] RESERVED_PARAMETERS = {
            "REQUEST", "CRS", "SRS", "WIDTH", "HEIGHT", "BBOX", "LAYERS",
            "STYLES", "QUERY_LAYERS", "BGCOLOR", "TRANSPARENT", "FORMAT",
            "VERSION", "INFO_FORMAT", "X", "Y", "I", "J", "FEATURE_COUNT"
    };

    /**
     * CRS name providers, tried in insertion order; the first one whose CRS name the relevant
     * layers support decides the request CRS.
     */
    private Vector<CrsNameProvider> xyWorldReferences = new Vector<CrsNameProvider>();

    /**
     * When false, getMapImage neither reads nor fills imageCache and returns the server response
     * directly.
     */
    private boolean cacheImages = true;

    /**
     * Ordered layer selections; their order becomes the order of the layer and style names in
     * GetMap.
     */
    private Vector<LayerSelection> styledNamedLayers = new Vector<LayerSelection>();

    /**
     * Created on the first accepted putAdditionalParameter; null means no extra parameters. Passed
     * as vendor parameters on every GetMap request.
     */
    private HashMap<String, String> additionalParameters;

    /**
     * Keyed by the whole GetMap parameter map, so requests share an entry only when their
     * parameter maps are equal. Values are soft references, so the JVM may reclaim images under
     * memory pressure and a lookup can then yield null.
     */
    private Hashtable<Map, SoftReference<MapImage>> imageCache = new Hashtable<Map, SoftReference<MapImage>>();

    /**
     * Supplies the capabilities and creates and sends every request; clone shares it rather than
     * copying it.
     */
    private WmsClient wmsCapabilitiesSource = null;

    /**
     * Upper bound on cached entries; cacheImage drops one entry before inserting once this count
     * is reached.
     */
    private static final int MAX_CACHE_SIZE = 300;

    /**
     * Selects image/png with transparency when the capabilities list it. When the capabilities are
     * null or lack PNG, and getMapFormat is still null, it falls back to opaque JPEG.
     */
    CachingWMSProxy(WmsClient aCapabilitiesSource) {
        wmsCapabilitiesSource = aCapabilitiesSource;
        if (wmsCapabilitiesSource.getCapabilities() != null) {
            for (int i = 0; i < wmsCapabilitiesSource.getCapabilities().getSupportedMapFormatCount(); i++) {
                if (PNG_MIME_TYPE.equals(wmsCapabilitiesSource.getCapabilities().getSupportedMapFormat(i))) {
                    setMapFormat(PNG_MIME_TYPE);
                    setBackgroundImageTransparent(true);
                }
            }
        }
        if (getMapFormat() == null) {
            setMapFormat(JPEG_MIME_TYPE);
            setBackgroundImageTransparent(false);
        }
    }

    @Override
    public WmsCapabilities getWMSCapabilities() {
        return wmsCapabilitiesSource.getCapabilities();
    }

    @Override
    public boolean isCacheImage() {
        return cacheImages;
    }

    @Override
    public void setCacheImage(boolean aCacheImage) {
        cacheImages = aCacheImage;
    }

    /**
     * Copies the collections so that layer, parameter or provider edits on the clone leave this
     * proxy untouched. The copies are shallow, so the contained LayerSelection and provider
     * objects are shared.
     */
    @Override
    public Object clone() {
        CachingWMSProxy clone = (CachingWMSProxy) super.clone();
        clone.imageCache = (Hashtable<Map, SoftReference<MapImage>>) imageCache.clone();
        if (additionalParameters != null) {
            clone.additionalParameters = (HashMap<String, String>) additionalParameters.clone();
        }
        if (xyWorldReferences != null) {
            clone.xyWorldReferences = (Vector<CrsNameProvider>) xyWorldReferences.clone();
        }
        if (styledNamedLayers != null) {
            clone.styledNamedLayers = (Vector<LayerSelection>) styledNamedLayers.clone();
        }
        // The clone starts with an empty cache of its own, so cached images are not carried over
        // and clearing one proxy's cache never affects the other.
        clone.imageCache.clear();
        clone.wmsCapabilitiesSource = wmsCapabilitiesSource;
        return clone;
    }

    /**
     * Matching ignores case, so "bbox" or "Bbox" is rejected by putAdditionalParameter just like
     * "BBOX".
     */
    static boolean isReservedParameter(String aParameterName) {
        for (int i = 0; i < RESERVED_PARAMETERS.length; i++) {
            if (RESERVED_PARAMETERS[i].equalsIgnoreCase(aParameterName)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void putAdditionalParameter(String aParameterName, String aValue) throws IllegalArgumentException {
        // Null or blank names fail first. A null value is then silently ignored: it neither stores
        // nor removes the parameter, and the cache is kept.
        if ((aParameterName == null) || (aParameterName.trim().length() == 0)) {
            throw new IllegalArgumentException("Invalid parameter name [" + aParameterName + "]");
        }
        if (aValue == null) {
            return;
        }
        if (isReservedParameter(aParameterName)) {
            throw new IllegalArgumentException("Parameter with name [" + aParameterName + "] is reserved!");
        }
        if (additionalParameters == null) {
            additionalParameters = new HashMap<String, String>();
        }
        // The cache is cleared before the parameter map changes, as every layer edit below also
        // does.
        clearCache();
        additionalParameters.put(aParameterName, aValue);
    }

    /**
     * Returns null both when no parameter was ever added and when this name is absent; unlike the
     * reserved-name check, this lookup is case-sensitive.
     */
    String getAdditionalParameter(String aParameterName) {
        if (additionalParameters != null) {
            return additionalParameters.get(aParameterName);
        } else {
            return null;
        }
    }

    @Override
    public void removeAdditionalParameter(String aParameterName) {
        // While no parameter was ever added, this does nothing and the cache is kept.
        if (additionalParameters != null) {
            clearCache();
            additionalParameters.remove(aParameterName);
        }
    }

    @Override
    public int getWMSRootNamedLayerCount() {
        return getWMSCapabilities().getWMSRootNamedLayerCount();
    }

    @Override
    public LayerNode getWMSRootNamedLayer(int aIndex) throws IndexOutOfBoundsException {
        return getWMSCapabilities().getWMSRootNamedLayer(aIndex);
    }

    /**
     * Providers are only ever appended in this class and clearCache does not touch them.
     */
    void addXYWorldReference(CrsNameProvider aXYWorldReference) {
        xyWorldReferences.addElement(aXYWorldReference);
    }

    @Override
    public int getSupportedMapFormatCount() {
        return getWMSCapabilities().getSupportedMapFormatCount();
    }

    @Override
    public String getSupportedMapFormat(int aIndex) throws IndexOutOfBoundsException {
        return getWMSCapabilities().getSupportedMapFormat(aIndex);
    }

    @Override
    public void addStyledNamedLayer(LayerSelection aNamedLayer) {
        clearCache();
        styledNamedLayers.addElement(aNamedLayer);
    }

    @Override
    public int getStyledNamedLayerCount() {
        return styledNamedLayers.size();
    }

    @Override
    public LayerSelection getStyledNamedLayer(int aIndex) throws IndexOutOfBoundsException {
        return styledNamedLayers.elementAt(aIndex);
    }

    /**
     * The selection is located with indexOf, so equals decides the match, and a missing one gives
     * NoSuchElementException. aNewIndex counts positions after removal: moving element 0 of
     * [A,B,C] to index 2 gives [B,C] and then [B,C,A].
     */
    @Override
    public void moveStyledNamedLayer(LayerSelection aNamedLayer, int aNewIndex)
            throws IndexOutOfBoundsException, NoSuchElementException {
        clearCache();
        int index = indexOfStyledNamedLayer(aNamedLayer);
        LayerSelection wrapper = styledNamedLayers.elementAt(index);
        styledNamedLayers.removeElementAt(index);
        styledNamedLayers.insertElementAt(wrapper, aNewIndex);
    }

    private int indexOfStyledNamedLayer(LayerSelection aNamedLayer) {
        int index = styledNamedLayers.indexOf(aNamedLayer);
        if (index == -1) {
            throw new NoSuchElementException(aNamedLayer.toString());
        }
        return index;
    }

    @Override
    public void removeStyledNamedLayer(int aIndex) throws IndexOutOfBoundsException {
        clearCache();
        styledNamedLayers.removeElementAt(aIndex);
    }

    @Override
    public void clearStyledNamedLayers() {
        clearCache();
        styledNamedLayers.removeAllElements();
    }

    /**
     * Gets the map image associated with the given parameters.
     * @param aWidth               Width of the image
     * @param aHeight              Height of the image
     * @param aRef                 The world reference we want the image in
     * @param aContentBounds       The model bounds of the image
     * @param aBackgroundColor     The background color of the image
     * @return the map image for the given parameters.
     * @throws IOException if an exception occurred
     */
    public ResponseStream getMapImageStream(int aWidth, int aHeight, ILcdXYWorldReference aRef,
                                     com.luciad.shape.Bounds aContentBounds, Color aBackgroundColor) throws IOException {
        // Packs the loose arguments into MapImageSettings and takes the same cached path as
        // createImageInputStream(MapImageSettings).
        return getMapImage(MapImageSettings.newBuilder().setImageSize(aWidth, aHeight)
                .setMapReference((com.luciad.view.C) aRef).setMapBounds((com.luciad.shape.i) aContentBounds).setBackgroundColor(aBackgroundColor).build());
    }

    @Override
    public InputStream createImageInputStream(MapImageSettings aSettings) throws IOException {
        return getMapImage(aSettings);
    }


    /**
     * The GetMap request is built first, even on a cache hit, because its parameter map is the
     * cache key.
     */
    private ResponseStream getMapImage(MapImageSettings aSettings) throws IOException {
        try {
            GetMapRequest ctx = createGetMapContext(aSettings);
            Map key = ctx.getParameters();
            if (isCacheImage()) {
                MapImage mapImage = getCachedImage(key);
                // Null means either no entry or a soft reference already cleared by the garbage
                // collector; in both cases a new image is fetched.
                if (mapImage != null) {
                    return mapImage.toResponse();
                }
            }

            // Without LAYERS, SLD or SLD_BODY there is nothing for the server to draw, for example
            // when every visible layer failed the dimension check, so a blank image of the
            // requested size is made locally instead.
            boolean hasLayers = key.containsKey("LAYERS") ||
                              key.containsKey("SLD") ||
                              key.containsKey("SLD_BODY");
            ResponseStream response = hasLayers ? wmsCapabilitiesSource.sendRequest("GetMap", ctx) :
                                 createBlankImage(aSettings, isBackgroundImageTransparent());
            if (!isCacheImage()) {
                return response;
            }
            // The response is turned into a MapImage, which is cached and from which a new stream
            // is returned. The finally block closes the original response even if buffering or
            // caching fails.
            try {
                MapImage mapImage = new MapImage(response);
                cacheImage(key, mapImage);
                return mapImage.toResponse();
            } finally {
                response.close();
            }
        } catch (IOException e) {
            // IllegalStateException from createGetMapContext is not an IOException and propagates
            // unchanged. Only IO failures are translated and then handled or rethrown.
            e = translateException(e);
            if (getExceptionHandler() != null) {
                getExceptionHandler().handleException(e);
                return null;
            } else {
                throw e;
            }
        }
    }

    /**
     * Fills a width×height ARGB image with fully transparent black, or with the settings'
     * background colour when not transparent, and always encodes it as PNG, whatever the
     * configured map format. A 256×256 request yields a 256×256 PNG.
     */
    private ResponseStream createBlankImage(MapImageSettings aSettings, boolean transparent) throws IOException {
        int width = aSettings.getImageWidth();
        int height = aSettings.getImageHeight();

        BufferedImage bi = new BufferedImage(width, height, BufferedImage.TYPE_INT_ARGB);
        Graphics g = bi.getGraphics();
        try {
            g.setColor(transparent ? new Color(0, 0, 0, 0) : aSettings.getBackgroundColor());
            g.fillRect(0, 0, width, height);
        } finally {
            g.dispose();
        }
        ByteArrayOutputStream bos = new ByteArrayOutputStream();
        ImageIO.write(bi, "PNG", bos);
        return new ResponseStream(PNG_MIME_TYPE, new ByteArrayInputStream(bos.toByteArray()));
    }

    /**
     * Returns the GetFeatureInfo information associated with the given parameters.
     * @param aWidth               the width of the map image
     * @param aHeight              the height of the map image
     * @param aRef                 the reference system of the image
     * @param aContentBounds       the bounds represented by the map image
     * @param aBackgroundColor     the background color of the map image
     * @param aXDisplay            the x position in display space for which we want the information
     * @param aYDisplay            the y position in display space for which we want the information
     * @param aFeatureCount        the number of features that is expected in the response
     * @return The GetFeatureInfo information associated with the given parameters.
     * @throws IOException if an exception occurred
     */
    public ResponseStream getFeatureInfoStreamFromParams(int aWidth, int aHeight, ILcdXYWorldReference aRef,
                                                  com.luciad.shape.Bounds aContentBounds, Color aBackgroundColor,
                                                  int aXDisplay, int aYDisplay, int aFeatureCount) throws IOException {
        // Only the feature count is set on the options here, so the info format is chosen in
        // createFeatureInfoImage.
        MapImageSettings settings = MapImageSettings.newBuilder()
                .setImageSize(aWidth, aHeight)
                .setMapReference((com.luciad.view.C) aRef)
                .setMapBounds((com.luciad.shape.i) aContentBounds)
                .setBackgroundColor(aBackgroundColor).build();
        return createFeatureInfoImage(QueryPosition.builder()
                .setCoordinates(aXDisplay, aYDisplay)
                .setContext(settings).build(),
                FeatureInfoOptions.builder()
                        .setMaxFeatureCount(aFeatureCount).build());
    }

    /**
     * Returns the GetFeatureInfo information associated with the given parameters.
     * @param aQueryPosition the query position information (expected map bounds, display location, ...).
     * @param aParams        the parameters specifying the expected feature info information
     * @throws IOException if an exception occurred
     */
    public ResponseStream getFeatureInfoStream(QueryPosition aQueryPosition,
                                        FeatureInfoOptions aParams) throws IOException {
        if (aQueryPosition == null) {
            throw new NullPointerException("TLcdWMSGetFeatureInfoContext should not be null");
        }
        if (aParams == null) {
            throw new NullPointerException("TLcdWMSGetFeatureInfoParameters should not be null");
        }
        return createFeatureInfoImage(aQueryPosition, aParams);
    }

    /**
     * Sends a GetFeatureInfo request for the given query position and parameters.
     * @param aQueryPosition the query position information (expected map bounds, display location, ...).
     * @param aParams        the parameters specifying the expected feature info information
     * @return the response, or null if an exception handler handled the error
     * @throws IOException if an exception occurred while sending the request
     */
    private ResponseStream createFeatureInfoImage(QueryPosition aQueryPosition,
                                           FeatureInfoOptions aParams) throws IOException {
        try {
            // Neither the proxy nor the options giving an info format is an
            // IllegalArgumentException, which the catch below wraps in WMSResponseException or
            // passes to the handler.
            if (getFeatureInfoFormat() == null &&
                (aParams == null || aParams.getFeatureInfoFormat() == null)) {
                throw new IllegalArgumentException("No feature info format is specified. " +
                                                   "Either set in ot the ALcdWMSProxy object, or pass it to the " +
                                                   "createFeatureInfoInputStream() method as part of TLcdWMSGetFeatureInfoContext");
            }

            // The GetFeatureInfo request embeds the full GetMap parameters for the query's map, so
            // the pixel position refers to that image. createGetMapContext throws
            // IllegalStateException when there are no layers to draw.
            GetFeatureInfoRequest ctx = wmsCapabilitiesSource.createGetFeatureInfoRequest();
            // Create actual context
            ctx.setContext(createGetMapContext(aQueryPosition.getContext()));
            ctx.setFeatureCount(aParams.getMaxFeatureCount());

            // Specify queryable layers
            List wmsLayers = getNamedLayers(true, true);
            // A null collection queries every named layer; otherwise only titles contained in it
            // are kept. For layers A, B, C and the collection {B, X}, only B is queried.
            Collection layersToQuery = aParams.getLayers();
            List queryableLayerNames = new ArrayList();
            for (LayerNode wmsLayer : (List<LayerNode>) wmsLayers) {
                if (layersToQuery == null || layersToQuery.contains(wmsLayer.getTitle())) {
                    queryableLayerNames.add(wmsLayer.getTitle());
                }
            }

            ctx.setQueryLayers(queryableLayerNames);
            String featureInfoFormat = aParams.getFeatureInfoFormat();
            // A format given in the options overrides the proxy's default format.
            ctx.setInfoFormat((featureInfoFormat == null) ? getFeatureInfoFormat() : featureInfoFormat);
            // The query's x and y are the pixel column and row within the image.
            ctx.setPixelColumn(aQueryPosition.getX());
            ctx.setPixelRow(aQueryPosition.getY());
            return wmsCapabilitiesSource.sendRequest("GetFeatureInfo", ctx);
        } catch (IllegalStateException e) {
            if (getExceptionHandler() == null) {
                throw new WMSResponseException(e.getMessage(), e);
            } else {
                getExceptionHandler().handleException(e);
            }
        } catch (IllegalArgumentException e) {
            if (getExceptionHandler() == null) {
                throw new WMSResponseException(e.getMessage(), e);
            } else {
                getExceptionHandler().handleException(e);
            }
        } catch (IOException e) {
            e = translateException(e);
            if (getExceptionHandler() == null) {
                throw e;
            } else {
                getExceptionHandler().handleException(e);
            }
        }
        // Reached only after the exception handler took an error, so callers must expect null.
        return null;
    }

    @Override
    public boolean isSupportedXYworldReference(ILcdXYWorldReference aRef, LayerNode aWMSFilter) {
        int nr_refs = xyWorldReferences.size();
        for (int i = 0; i < nr_refs; i++) {
            CrsNameProvider xyr = xyWorldReferences.elementAt(i);
            try {
                String crs = xyr.getCrsName(aRef);
                if (crs != null) {
                    if (supportsCrs(aWMSFilter, crs)) {
                        return true;
                    }
                }
            } catch (IllegalArgumentException e) {
                // not supported by this reference.
            }
        }
        return false;
    }

    /**
     * Turns the settings and the proxy state into a GetMap request. It checks that something can
     * be drawn, collects the visible layers whose dimensions match, resolves the CRS, and then
     * sets size, colour, transparency, pixel size, an axis-ordered bounding box, format,
     * dimensions, SLD and vendor parameters.
     */
    private GetMapRequest createGetMapContext(MapImageSettings aSettings) {
        int imageWidth = aSettings.getImageWidth();
        int imageHeight = aSettings.getImageHeight();
        ILcdXYWorldReference xyReference = aSettings.getMapReference();
        com.luciad.shape.Bounds contentBounds = aSettings.getMapBounds();
        Color backroundColor = aSettings.getBackgroundColor();

        // An SLD, given as an additional parameter or as a descriptor or URL, can define the map
        // by itself, so it lifts both checks below on layer selections.
        boolean vendorSpecificSourceParameterSet =
                (getAdditionalParameter("SLD") != null) ||
                (getAdditionalParameter("SLD_BODY") != null) ||
                (getStyledLayerDescriptor() != null) ||
                (getStyledLayerDescriptorURL() != null);

        if ( (getStyledNamedLayerCount() == 0) && (!vendorSpecificSourceParameterSet) ) {
            throw new IllegalStateException("No TLcdWMSStyledNamedLayerWrapper objects added. Could not create a valid GetMap request.");
        }
        boolean visibleStyledNamedLayer = false;
        // determine if there is at lease one visible styled named layer.
        for (int i = 0; i < getStyledNamedLayerCount(); i++) {
            LayerSelection nl = getStyledNamedLayer(i);
            if (nl.isVisible()) {
                visibleStyledNamedLayer = true;
                break;
            }
        }
        if ( (!visibleStyledNamedLayer) && (!vendorSpecificSourceParameterSet) ) {
            throw new IllegalStateException("No visible TLcdWMSStyledNamedLayerWrapper objects present. Could not create a valid GetMap request.");
        }

        // Visible layers whose dimension values don't overlap the proxy's dimensions are skipped,
        // so the name lists can be empty; setLayers and setStyles are then not called.
        List layerNames = new ArrayList();
        List styleNames = new ArrayList();
        boolean coordinateSwap = isInvertXYForEPSG4326();
        for (int i = 0; i < getStyledNamedLayerCount(); i++) {
            LayerSelection nl = getStyledNamedLayer(i);
            if (nl.isVisible() && hasMatchingDimensions(nl)) {
                layerNames.add(nl.getLayer().getTitle());
                // A null style becomes an empty string, so style names stay aligned with layer
                // names position by position.
                styleNames.add(nl.getStyle() == null ? "" : nl.getStyle().getName());
                if (nl.getLayer() instanceof WmsLayer2) {
                    // Axis inversion for EPSG:4326 is requested if the proxy or any selected
                    // WmsLayer2 asks for it.
                    coordinateSwap = coordinateSwap || ((WmsLayer2) nl.getLayer()).isInvertXYForEPSG4326();
                }
            }
        }
        // Throws IllegalArgumentException when no provider yields a CRS that every visible layer
        // supports.
        String coordinateSystem = findSupportedXYWorldReference(xyReference);
        GetMapRequest ctx = wmsCapabilitiesSource.createGetMapRequest();
        if (layerNames.size() > 0) {
            ctx.setLayers(layerNames);
        }
        if (styleNames.size() > 0) {
            ctx.setStyles(styleNames);
        }
        ctx.setWidth(imageWidth);
        ctx.setHeight(imageHeight);
        // A transparent map sends no background colour.
        if (isBackgroundImageTransparent()) {
            ctx.setBackgroundColor(null);
        } else {
            ctx.setBackgroundColor(backroundColor);
        }
        ctx.setTransparent(isBackgroundImageTransparent());
        ctx.setPixelSize(getPixelSize());

        //get bbox in correct coordinate order
        boolean invertXY = com.luciad.internal.reference.format.AxisOrderUtil.isInvertedAxisOrder((ILcdModelReference) xyReference);
        // force bbox axes according to coordinate reference system
        if (coordinateSystem.equalsIgnoreCase("EPSG:4326")) {
            // For EPSG:4326 the reference's own axis order is replaced: axes swap only when
            // inversion was requested and the capabilities version starts with "1.3", so an older
            // server always gets x first.
            invertXY = (coordinateSwap && getWMSCapabilities().getVersion().startsWith("1.3"));
        }
        double minx = contentBounds.getLocation().getX();
        double miny = contentBounds.getLocation().getY();
        double maxx = minx + contentBounds.getWidth();
        double maxy = miny + contentBounds.getHeight();
        // Bounds at (4, 50) with width 2 and height 1 give x 4..6 and y 50..51. Inverted,
        // setBoundingBox receives 50, 51, 4, 6; otherwise it receives 4, 6, 50, 51.
        if (invertXY) {
            ctx.setBoundingBox(miny, maxy, minx, maxx);
        } else {
            ctx.setBoundingBox(minx, maxx, miny, maxy);
        }
        ctx.setCoordinateSystem(coordinateSystem);
        ctx.setFormat(getMapFormat());
        // Each proxy dimension is sent under its name, with its extent string as the value.
        for (int i = 0; i < getDimensionCount(); i++) {
            WMSDimension dim = getDimension(i);
            ctx.setDimension(dim.getDimension().getName(),
                             dim.getExtent());
        }
        ctx.setStyledLayerDescriptor(getStyledLayerDescriptor());
        ctx.setStyledLayerDescriptorURL(getStyledLayerDescriptorURL());

        HashMap vendorParameters;
        // With a scale present, the value is added as an extra vendor parameter on a copy, so the
        // stored additional parameters stay unchanged. Without a scale, the stored map itself,
        // possibly null, is passed.
        if (aSettings.getScale() != null) {
            vendorParameters = (additionalParameters != null) ?
                               new HashMap(additionalParameters) : new HashMap();
            vendorParameters.put("angle", String.valueOf(aSettings.getScale()));
        } else {
            vendorParameters = additionalParameters;
        }
        ctx.setVendorParameters(vendorParameters);

        return ctx;
    }

    private boolean hasMatchingDimensions(LayerSelection aLayer) {
        // A layer passes when the proxy or the layer declares no dimensions; otherwise it must
        // match every proxy dimension.
        if (getDimensionCount() <= 0 || aLayer.getLayer().getDimensionCount() <= 0) {
            return true;
        }
        LayerNode layer = aLayer.getLayer();
        boolean result = true;
        for (int i = 0; i < getDimensionCount(); ++i) {
            WMSDimension dim = getDimension(i);
            result = result && dimensionsMatch(layer, dim);
        }
        return result;
    }

    private boolean dimensionsMatch(LayerNode aLayer, WMSDimension aDim) {
        // Only layer dimensions with exactly the same name are compared. A proxy dimension that
        // the layer doesn't declare leaves the result true.
        boolean result = true;
        String dimensionName = aDim.getDimension().getName();
        for (int j = 0; j < aLayer.getDimensionCount(); ++j) {
            Dimension2 layerDim = aLayer.getDimension(j);
            if (dimensionName.equals(layerDim.getName())) {
                result &= dimensionValuesMatch(aDim, layerDim);
            }
        }
        return result;
    }

    private static boolean dimensionValuesMatch(WMSDimension aDim, Dimension2 aLayerDim) {
        // Both sides are parsed against the axis taken from the layer dimension. The result is
        // true when at least one layer interval overlaps at least one requested interval, and
        // false when either list is empty.
        com.luciad.dimension.DimensionAxis extentKey = WmsModel.dimensionKey(aLayerDim);
        List<com.luciad.dimension.DimensionInterval> valuesForLayer = WmsModel.valuesFor(aLayerDim, extentKey);
        List<com.luciad.dimension.DimensionInterval> valuesForDim = WmsModel.parseValues(aDim.getExtent(), extentKey);
        boolean result = false;
        for (DimensionValue layerVal : valuesForLayer) {
            for (DimensionValue dimVal : valuesForDim) {
                result = result || DimensionValue.overlaps(layerVal, dimVal);
            }
        }
        return result;
    }

    /**
     * Returns the first provider CRS name that every visible selected layer supports. With no
     * selections but a descriptor or URL set, the first root named layer decides. With neither,
     * any non-null name is accepted. Providers throwing IllegalArgumentException are skipped.
     */
    private String findSupportedXYWorldReference(ILcdXYWorldReference aRef) throws IllegalArgumentException {
        int nr_refs = xyWorldReferences.size();
        for (int i = 0; i < nr_refs; i++) {
            CrsNameProvider xyr = xyWorldReferences.elementAt(i);
            try {
                String crs = xyr.getCrsName(aRef);
                if (crs != null) {
                    boolean supported = true;
                    if (getStyledNamedLayerCount() > 0) {
                        // Stops at the first visible layer that lacks the CRS; invisible layers
                        // are not checked.
                        for (int j = 0;
                             supported && j < getStyledNamedLayerCount(); j++) {
                            LayerSelection nl = getStyledNamedLayer(j);
                            if (nl.isVisible()) {
                                supported = supportsCrs(nl.getLayer(), crs);
                            }
                        }
                    } else if (getStyledLayerDescriptor() != null ||
                               getStyledLayerDescriptorURL() != null) {

                        supported = supportsCrs(getWMSRootNamedLayer(0), crs);
                    }
                    if (supported) {
                        return crs;
                    }
                }
            } catch (IllegalArgumentException e) {
                // not supported by this reference.
            }
        }
        throw new IllegalArgumentException("Unsupported ILcdXYWorldReference " + aRef);
    }

    private boolean supportsCrs(LayerNode aMaybeParent, String aCrs) {
        return aMaybeParent.supportsCrs(aCrs);
    }

    /**
     * Clears the image cache.
     */
    @Override
    public void clearCache() {
        imageCache.clear();
        super.clearCache(); // Also clear the cache of the superclass.
    }

    public void cacheImage(Map aRequestMap, MapImage aMapImage) {
        // The size check, the eviction and the insert happen under one lock on the table. At
        // MAX_CACHE_SIZE entries, the first key the Hashtable enumeration yields is dropped, which
        // is not necessarily the oldest.
        synchronized (imageCache) {
            if (imageCache.size() == MAX_CACHE_SIZE) {
                Map key = imageCache.keys().nextElement();
                imageCache.remove(key);
            }
            imageCache.put(aRequestMap, new SoftReference<MapImage>(aMapImage));
        }
    }

    public MapImage getCachedImage(Map aRequestMap) {
        // Returns null both for a missing key and for an image already reclaimed by the garbage
        // collector.
        synchronized (imageCache) {
            SoftReference<MapImage> mapImageSoftReference = imageCache.get(aRequestMap);
            if (mapImageSoftReference != null) {
                return mapImageSoftReference.get();
            } else {
                return null;
            }
        }
    }

    private IOException translateException(IOException aException) {
        // Maps OGC exceptions to WMS types, keeping the exception report, the message and cause,
        // or the code and locator. Any other IOException is returned unchanged.
        if (aException instanceof OGCServiceException) {
            return new WmsServiceException(((OGCServiceException) aException).getExceptionReport());
        } else if (aException instanceof OGCResponseException) {
            return new WMSResponseException(aException.getMessage(), aException.getCause());
        } else if (aException instanceof OGCRequestException) {
            return new WMSServiceException(aException.getMessage(), ((OGCRequestException) aException).getExceptionCode(), ((OGCRequestException) aException).getLocator());
        }
        return aException;
    }

    @Override
    public InputStream createFeatureInfoInputStream(QueryPosition aQueryPosition, FeatureInfoOptions aParams) throws IOException {
        return getFeatureInfoStream(aQueryPosition, aParams);
    }

    @Override
    public InputStream createFeatureInfoInputStream(int aWidth, int aHeight, ILcdXYWorldReference aRef, com.luciad.shape.Bounds aContentBounds, Color aBackgroundColor, int aXDisplay, int aYDisplay, int aFeatureCount) throws IOException {
        return getFeatureInfoStreamFromParams(aWidth, aHeight, aRef, aContentBounds, aBackgroundColor, aXDisplay, aYDisplay, aFeatureCount);
    }

    @Override
    public InputStream createImageInputStream(int aWidth, int aHeight, ILcdXYWorldReference aRef, com.luciad.shape.Bounds aContentBounds, Color aBackgroundColor) throws IOException {
        return getMapImageStream(aWidth, aHeight, aRef, aContentBounds, aBackgroundColor);
    }

}
