/*
 * Reads one WMS Layer element from a StAX reader into a WmsNamedLayerImpl. It handles the
 * start-tag attributes first, because they can only be read there. It then walks the child
 * elements by local name until the reader leaves the start-element state. Nested Layer elements
 * are read through unmarshal_1, added as children and linked back to this layer. After all
 * children are read, an EPSG:4326 axis-swap flag found on this layer is copied to its direct
 * children. Extent elements from WMS 1.1.1 are merged into Dimension objects read earlier.
 */
package com.luciad.wms.client.model;

import com.luciad.format.xml.bind.ILcdXMLDocumentContext;
import com.luciad.format.xml.bind.schema.TLcdXMLSchemaBasedDecoder;
import com.luciad.internal.ogc.xml.ALinOGCTypeUnmarshaller;
import com.luciad.internal.wms.xml.TLinWMSConstants.WMS;
import com.luciad.ogc.ows.model.TLcdOWSKeywords;

import java.util.StringTokenizer;

import javax.xml.namespace.QName;
import javax.xml.stream.XMLStreamException;
import javax.xml.stream.XMLStreamReader;

/**
 * Reads a Layer element (WMS 1.1.1 and 1.3.0) into a WmsNamedLayerImpl, with its child layers.
 * Children are matched by local name, in any order; unknown children are skipped.
 */
class WmsLayerUnmarshaller extends ALinOGCTypeUnmarshaller<WmsNamedLayerImpl> {

  /**
   * Compared with the BoundingBox CRS or SRS attribute by exact, case-sensitive equality, so a
   * value such as "epsg:4326" does not match.
   */
  private static final String EPSG_4326 = "EPSG:4326";

  public WmsLayerUnmarshaller(TLcdXMLSchemaBasedDecoder aUnmarshallerContext) {
    super(aUnmarshallerContext, WmsNamedLayerImpl.class, null, null, false);
  }

  /**
   * Fills aObject when one is given and otherwise creates a new layer, then returns that object.
   * The reader must be on the Layer start tag, because the attributes are read before anything
   * else.
   */
  protected WmsNamedLayerImpl readLayer(WmsNamedLayerImpl aObject, XMLStreamReader aReader, ILcdXMLDocumentContext aContext) throws XMLStreamException {
    WmsNamedLayerImpl object = (aObject == null) ? new WmsNamedLayerImpl() : aObject;

    // Attributes are only available on the start tag.
    String queryable = getAttributeValue(aReader, WMS.Name.queryable_unqual);
    if (queryable != null) {
      // parseBoolean maps "1" or any case of "true" to true, and every other value, such as "0" or
      // "yes", to false.
      object.setQueryable(parseBoolean(queryable));
    }
    String opaque = getAttributeValue(aReader, WMS.Name.opaque_unqual);
    if (opaque != null) {
      object.setOpaque(parseBoolean(opaque));
    }
    String cascaded = getAttributeValue(aReader, WMS.Name.cascaded_unqual);
    if (cascaded != null) {
      // Integer.parseInt is not guarded here, so a non-integer such as "2.0" throws
      // NumberFormatException out of this method.
      object.setCascadeCount(Integer.parseInt(cascaded.trim()));
    }
    String noSubsets = getAttributeValue(aReader, WMS.Name.noSubsets_unqual);
    if (noSubsets != null) {
      object.setNoSubsets(parseBoolean(noSubsets));
    }
    String fixedWidth = getAttributeValue(aReader, WMS.Name.fixedWidth_unqual);
    if (fixedWidth != null) {
      object.setFixedWidth(Integer.parseInt(fixedWidth.trim()));
    }
    String fixedHeight = getAttributeValue(aReader, WMS.Name.fixedHeight_unqual);
    if (fixedHeight != null) {
      object.setFixedHeight(Integer.parseInt(fixedHeight.trim()));
    }

    // Each branch of the loop below must move the reader past the element it handles. If it did
    // not, the loop would see the same start tag again and never end.
    if (unmarshalBaseType(aObject == null, object, aReader, aContext)) {
      // An EX_GeographicBoundingBox always sets the bounds. A LatLonBoundingBox sets them only
      // while this flag is false, so 1.3.0 bounds read first are not overwritten by 1.1.1 ones.
      boolean boundsRead = false;
      while (aReader.getEventType() == XMLStreamReader.START_ELEMENT) {
        String name = aReader.getLocalName();
        if (name.equals("Name")) {
          // Name and Title are trimmed, while Abstract keeps its whitespace as written.
          object.setNamedLayerName(unmarshalSimpleElement(aReader).trim());
        } else if (name.equals("Title")) {
          object.setNamedLayerTitle(unmarshalSimpleElement(aReader).trim());
        } else if (name.equals("Abstract")) {
          object.setNamedLayerAbstract(unmarshalSimpleElement(aReader));
        } else if (name.equals("KeywordList")) {
          object.setKeywords((TLcdOWSKeywords) unmarshal_1(aReader.getName(), TLcdOWSKeywords.class, aReader, aContext));
        } else if (name.equals("CRS") || name.equals("SRS")) {
          // One SRS element of WMS 1.1.1 may hold several codes separated by spaces.
          StringTokenizer codes = new StringTokenizer(unmarshalSimpleElement(aReader));
          // For example, "EPSG:4326 CRS:84" yields two calls, one for each code.
          while (codes.hasMoreTokens()) {
            object.addSupportedCRS(codes.nextToken());
          }
        } else if (name.equals("EX_GeographicBoundingBox")) {
          // The four bounds come in the order west, east, south, north.
          aReader.nextTag();
          // The first nextTag above steps into the box, and each of these four reads consumes one
          // child in document order. The nextTag after them steps past the box's end tag.
          object.setMinX(Double.parseDouble(unmarshalSimpleElement(aReader).trim()));
          object.setMaxX(Double.parseDouble(unmarshalSimpleElement(aReader).trim()));
          object.setMinY(Double.parseDouble(unmarshalSimpleElement(aReader).trim()));
          object.setMaxY(Double.parseDouble(unmarshalSimpleElement(aReader).trim()));
          aReader.nextTag();
          boundsRead = true;
        } else if (name.equals("LatLonBoundingBox")) {
          if (!boundsRead) {
            // A missing attribute reaches Double.parseDouble as null and throws
            // NullPointerException.
            object.setMinX(Double.parseDouble(getAttributeValue(aReader, WMS.Name.minx_unqual)));
            object.setMinY(Double.parseDouble(getAttributeValue(aReader, WMS.Name.miny_unqual)));
            object.setMaxX(Double.parseDouble(getAttributeValue(aReader, WMS.Name.maxx_unqual)));
            object.setMaxY(Double.parseDouble(getAttributeValue(aReader, WMS.Name.maxy_unqual)));
            boundsRead = true;
          }
          // Only the attributes are used, so the element's body is passed over in the same way as
          // unknown elements.
          scanUnknownElement(aReader);
        } else if (name.equals("BoundingBox")) {
          // WMS 1.3.0 names this attribute CRS. The fallback reads the 1.1.1 SRS attribute, which
          // has no namespace.
          String crs = getAttributeValue(aReader, WMS.Name.CRS_unqual);
          if (crs == null) {
            crs = getAttributeValue(aReader, new QName(null, "SRS"));
          }
          // A latitude range beyond -90..90 for EPSG:4326 means the server puts longitudes on the
          // y axis.
          if (EPSG_4326.equals(crs)) {
            double miny = Double.parseDouble(getAttributeValue(aReader, WMS.Name.miny_unqual));
            double maxy = Double.parseDouble(getAttributeValue(aReader, WMS.Name.maxy_unqual));
            // For example, miny = -180 and maxy = 180 set the flag, while -90 and 90 leave it
            // unchanged.
            if (miny < -90 || maxy > 90) {
              object.setInvertXYForEPSG4326(true);
            }
          }
          scanUnknownElement(aReader);
        } else if (name.equals("Dimension")) {
          // A null result from unmarshal_1 is dropped instead of being added.
          Dimension dimension = (Dimension) unmarshal_1(aReader.getName(), Dimension.class, aReader, aContext);
          if (dimension != null) {
            object.addDimension(dimension);
          }
        } else if (name.equals("Extent")) {
          // An Extent only updates a Dimension that came before it in the element order; an Extent
          // that matches no Dimension changes nothing.
          readExtent(object, aReader);
        } else if (name.equals("AuthorityURL")) {
          TLcdOGCWMSURL url = (TLcdOGCWMSURL) unmarshal_1(aReader.getName(), TLcdOGCWMSURL.class, aReader, aContext);
          // Only the URL's name is kept, and a URL without a name is ignored.
          if (url != null && url.getName() != null) {
            object.setAuthorityURLName(url.getName());
          }
        } else if (name.equals("Identifier")) {
          String authority = getAttributeValue(aReader, WMS.Name.authority_unqual);
          // The authority is null when the attribute is absent and is passed on as null.
          object.setIdentifierValue(authority, unmarshalSimpleElement(aReader).trim());
        } else if (name.equals("MetadataURL")) {
          TLcdOGCWMSURL url = (TLcdOGCWMSURL) unmarshal_1(aReader.getName(), TLcdOGCWMSURL.class, aReader, aContext);
          if (url != null) {
            object.addMetadataURL(url);
          }
        } else if (name.equals("DataURL")) {
          TLcdOGCWMSURL url = (TLcdOGCWMSURL) unmarshal_1(aReader.getName(), TLcdOGCWMSURL.class, aReader, aContext);
          if (url != null) {
            object.addDataURL(url);
          }
        } else if (name.equals("FeatureListURL")) {
          TLcdOGCWMSURL url = (TLcdOGCWMSURL) unmarshal_1(aReader.getName(), TLcdOGCWMSURL.class, aReader, aContext);
          if (url != null) {
            object.addFeatureListURL(url);
          }
        } else if (name.equals("Style")) {
          ALcdWMSNamedLayerStyle style = (ALcdWMSNamedLayerStyle) unmarshal_1(aReader.getName(), ALcdWMSNamedLayerStyle.class, aReader, aContext);
          if (style != null) {
            object.addNamedLayerStyle(style);
          }
        } else if (name.equals("MinScaleDenominator")) {
          object.setMinScaleDenominator(Double.parseDouble(unmarshalSimpleElement(aReader).trim()));
        } else if (name.equals("MaxScaleDenominator")) {
          object.setMaxScaleDenominator(Double.parseDouble(unmarshalSimpleElement(aReader).trim()));
        } else if (name.equals("Layer")) {
          // Reading the child recurses into this unmarshaller, so the whole subtree is complete
          // before it is attached here.
          ALcdWMSNamedLayer child = (ALcdWMSNamedLayer) unmarshal_1(aReader.getName(), ALcdWMSNamedLayer.class, aReader, aContext);
          if (child != null) {
            object.addChildWMSNamedLayer(child);
            if (child instanceof WmsNamedLayerImpl) {
              ((WmsNamedLayerImpl) child).setParentNamedLayer(object);
            }
          }
        } else {
          // Attribution, ScaleHint and vendor content.
          scanUnknownElement(aReader);
        }
      }
    }

    // A layer whose EPSG:4326 axes are swapped passes this on to its child layers.
    if (object.isInvertXYForEPSG4326()) {
      // This runs after the loop because a BoundingBox may follow the nested Layer elements, so
      // the flag is only final once every child has been read. Only direct children are updated
      // here.
      for (int i = 0; i < object.getChildWMSNamedLayerCount(); i++) {
        if (object.getChildWMSNamedLayer(i) instanceof WmsNamedLayerImpl) {
          ((WmsNamedLayerImpl) object.getChildWMSNamedLayer(i)).setInvertXYForEPSG4326(true);
        }
      }
    }
    return object;
  }

  /**
   * Reads a WMS 1.1.1 Extent element into the Dimension of the same name read before it.
   */
  private void readExtent(WmsNamedLayerImpl aLayer, XMLStreamReader aReader) throws XMLStreamException {
    // When the name attribute is absent, equalsIgnoreCase(null) is false for every Dimension and
    // nothing is updated.
    String name = getAttributeValue(aReader, WMS.Name.name_unqual);
    String defaultValue = getAttributeValue(aReader, WMS.Name.default_unqual);
    String nearestValue = getAttributeValue(aReader, WMS.Name.nearestValue_unqual);
    String content = unmarshalSimpleElement(aReader);
    // Every Dimension whose name matches is updated, not only the first one.
    for (int i = 0; i < aLayer.getDimensionCount(); i++) {
      if (aLayer.getDimension(i) instanceof Dimension && aLayer.getDimension(i).getName().equalsIgnoreCase(name)) {
        Dimension dimension = (Dimension) aLayer.getDimension(i);
        if (defaultValue != null) {
          dimension.setDefaultValue(DimensionUnmarshaller.parseExtent(defaultValue, dimension));
        }
        if (nearestValue != null) {
          dimension.setNearestValue(parseBoolean(nearestValue));
        }
        // Empty or blank content leaves the Dimension's existing extent in place.
        if (content != null && content.trim().length() > 0) {
          dimension.setExtent(DimensionUnmarshaller.parseExtent(content, dimension));
        }
      }
    }
  }

  /**
   * For example, " 1 " and "TRUE" both give true after trimming, while "yes" gives false.
   */
  private static boolean parseBoolean(String aValue) {
    return "1".equals(aValue.trim()) || Boolean.parseBoolean(aValue.trim());
  }

  @Override
  protected Object unmarshalTypePrivate(Object aObject, XMLStreamReader aReader, ILcdXMLDocumentContext aContext) throws XMLStreamException {
    // Entry point used by the base class. It casts aObject, so a non-null object of another type
    // throws ClassCastException.
    return readLayer((WmsNamedLayerImpl) aObject, aReader, aContext);
  }
}
