/*
 * Reads a capabilities layer element into a CapabilitiesLayer: up to six attributes are copied
 * when present, then the element content is read into the same object. An absent attribute leaves
 * the matching property as it was, so a passed-in layer keeps its earlier values.
 */
package com.luciad.wms.client.model;

import com.luciad.format.xml.bind.UnmarshallingContext;
import com.luciad.format.xml.bind.schema.SchemaSet;
import com.luciad.internal.format.xml.bind.ogc.wms.WmsAttributeNames;
import com.luciad.internal.format.xml.bind.schema.binder.ComplexTypeBinder;
import com.luciad.ogc.client.common.CapabilitiesLayer;

import javax.xml.stream.XMLStreamException;
import javax.xml.stream.XMLStreamReader;

/**
 * Binder that reads the attributes of a capabilities layer.
 */
class WmsLayer2Binder extends ComplexTypeBinder<CapabilitiesLayer> {

    public WmsLayer2Binder(SchemaSet aSchema) {
        super(aSchema, CapabilitiesLayer.class, null, null, false);
    }

    protected CapabilitiesLayer unmarshalLayer(CapabilitiesLayer aObject, XMLStreamReader aParser, UnmarshallingContext aContext) throws XMLStreamException {
        // Fills the passed layer when one is given, otherwise a new one.
        CapabilitiesLayer layer = (aObject == null) ? new CapabilitiesLayer() : aObject;

        // Each attribute is stored as its raw string; a bounding box or a scale value is not
        // parsed here.
        String sql = readAttribute(aParser, WmsAttributeNames.SQL);
        if (sql != null) {
            layer.setSql(sql);
        }
        String srs = readAttribute(aParser, WmsAttributeNames.SRS);
        if (srs != null) {
            layer.setSrs(srs);
        }
        String llbb = readAttribute(aParser, WmsAttributeNames.LAT_LON_BOUNDING_BOX);
        if (llbb != null) {
            layer.setLatLonBoundingBox(llbb);
        }
        String minScale = readAttribute(aParser, WmsAttributeNames.MIN_SCALE);
        if (minScale != null) {
            layer.setMinScale(minScale);
        }
        String maxScale = readAttribute(aParser, WmsAttributeNames.MAX_SCALE);
        if (maxScale != null) {
            layer.setMaxScale(maxScale);
        }
        String title = readAttribute(aParser, WmsAttributeNames.TITLE);
        if (title != null) {
            layer.setTitle(title);
        }

        // Reads the element content; the result is not needed here.
        if (readContent(layer, aParser, aContext)) {
        }

        return layer;
    }

    protected Object unmarshalInto(Object aObject, XMLStreamReader aParser, UnmarshallingContext aContext) throws XMLStreamException {
        // The cast requires aObject to be null or a CapabilitiesLayer.
        return unmarshalLayer((CapabilitiesLayer) aObject, aParser, aContext);
    }
}
