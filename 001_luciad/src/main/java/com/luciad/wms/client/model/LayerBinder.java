/*
 * Unmarshals one WMS capabilities layer element into a WmsLayer2 by walking its children in a
 * fixed order with a StAX reader. readLayer first takes the start-tag attributes. It then reads
 * titles and keywords, styles, CRS codes and bounding boxes, dimensions and extents, URLs, scale
 * limits and child layers. Each helper consumes only elements it recognizes by local name and
 * stops at the first one it does not. readBoundingBox sets the layer's extent from the first
 * usable box, and at the end an EPSG:4326 axis-inversion flag is shared between a layer and its
 * direct children.
 */
package com.luciad.wms.client.model;

import com.luciad.format.xml.bind.UnmarshalContext;
import com.luciad.format.xml.bind.schema.SchemaContext;
import com.luciad.internal.format.xml.bind.schema.binder.AbstractElementBinder;
import com.luciad.internal.reference.TLinCRS1Reference;
import com.luciad.internal.wms.capabilities.WMSElementNames;
import com.luciad.ogc.common.model.KeywordList;
import com.luciad.reference.TLcdGeodeticReference;
import com.luciad.reference.format.AlternativeReferenceFormat;
import com.luciad.reference.format.EPSGReferenceFormat;
import com.luciad.reference.format.FallbackReferenceFormat;
import com.luciad.shape.bounds.MutableBounds;
import com.luciad.shape.shape2D.XYBounds;
import com.luciad.transformation.TLcdDefaultModelXYWorldTransformation;
import com.luciad.util.OutOfBoundsException;
import com.luciad.view.XYWorldReference;

import java.text.ParseException;
import java.util.StringTokenizer;

import javax.xml.namespace.QName;
import javax.xml.stream.XMLStreamException;
import javax.xml.stream.XMLStreamReader;

/**
 * Data Binder that unmarshal Layers to WMSLayer.
 */
class LayerBinder extends AbstractElementBinder<WmsLayer2> {

  /**
   * CRS code compared literally with a bounding box's CRS or SRS attribute to detect swapped
   * latitude and longitude.
   */
  private static final String epsg4326Srs = "EPSG:4326";
  /**
   * These names carry no namespace; hasElement compares only local parts, so the namespace would
   * not matter anyway.
   */
  private static final QName scaleHintName = new QName("ScaleHint");
  private static final QName minName = new QName("min");
  private static final QName maxName = new QName("max");
  private static final QName extentName = new QName("Extent");

  /**
   * Three parsers that readBoundingBox tries in this order for each bounding box CRS; they belong
   * to this binder instance and are reused for every layer it reads.
   */
  private EPSGReferenceFormat epsgReferenceFormat = new EPSGReferenceFormat();
  private FallbackReferenceFormat fallbackReferenceFormat = new FallbackReferenceFormat();
  private AlternativeReferenceFormat alternativeReferenceFormat = new AlternativeReferenceFormat();

  public LayerBinder(SchemaContext aSchema) {
    super(aSchema, WmsLayer2.class, null, null, false);
  }

  /**
   * Fills aLayer, or a new WmsLayer2 when it is null, from the element at the reader's position;
   * each step below acts only when the current element matches, so absent optional elements are
   * passed over.
   */
  protected WmsLayer2 readLayer(WmsLayer2 aLayer, XMLStreamReader aReader,
                                UnmarshalContext aContext) throws XMLStreamException {
    aLayer = aLayer == null ? new WmsLayer2() : aLayer;

    // Attributes are read before beginElement, while the reader still sits on the layer's start
    // tag; an absent attribute leaves the layer's value untouched.
    String queryable = readAttribute(aReader, WMSElementNames.QUERYABLE);
    if (queryable != null) {
      aLayer.setQueryable(parseBoolean(queryable));
    }
    String drawOrder = readAttribute(aReader, WMSElementNames.DRAW_ORDER);
    if (drawOrder != null) {
      // A non-integer drawOrder, fixedWidth or fixedHeight makes Integer.parseInt throw
      // NumberFormatException, which ends the whole read.
      aLayer.setDrawOrder(Integer.parseInt(drawOrder));
    }
    String opaque = readAttribute(aReader, WMSElementNames.OPAQUE);
    if (opaque != null) {
      aLayer.setOpaque(parseBoolean(opaque));
    }
    String cascaded = readAttribute(aReader, WMSElementNames.CASCADED);
    if (cascaded != null) {
      aLayer.setCascaded(parseBoolean(cascaded));
    }
    String fixedWidth = readAttribute(aReader, WMSElementNames.FIXED_WIDTH);
    if (fixedWidth != null) {
      aLayer.setFixedWidth(Integer.parseInt(fixedWidth));
    }
    String fixedHeight = readAttribute(aReader, WMSElementNames.FIXED_HEIGHT);
    if (fixedHeight != null) {
      aLayer.setFixedHeight(Integer.parseInt(fixedHeight));
    }

    if (beginElement((Object) aLayer, aReader, aContext)) {
      // Title, name, abstract and keyword lists are accepted both here and again after the CRS and
      // bounding-box run.
      readLayerAttributes(aLayer, aReader, aContext);

      // At most one element with the ignored-element name is skipped here and at each of the two
      // later calls.
      skipOptionalElement(aLayer, aReader, aContext);

      // Styles are collected at three points in the sequence, and all of them accumulate on the
      // same layer.
      readStyles(aLayer, aReader, aContext);

      // Carried across loop passes, so that once one bounding box has set the extent, later LatLon
      // and projected boxes are skipped.
      boolean isBoundingBoxRead = false;
      // SRS/CRS lists and bounding boxes may interleave; each pass reads a run of CRS codes and
      // then a run of boxes, and the loop ends on the first element that is neither.
      while (aReader.getName().getLocalPart().equals("SRS") ||
             hasElement(aReader, WMSElementNames.CRS) ||
             hasElement(aReader, WMSElementNames.EX_GEOGRAPHIC_BOUNDING_BOX) ||
             hasElement(aReader, new QName("LatLonBoundingBox")) ||
             hasElement(aReader, WMSElementNames.BOUNDING_BOX)) {
        readSrs(aLayer, aReader, aContext);
        isBoundingBoxRead = readBoundingBox(aLayer, aReader, aContext, isBoundingBoxRead);
      }

      readLayerAttributes(aLayer, aReader, aContext);

      // Dimensions must come before Extent elements, because each Extent is matched by name
      // against the dimensions already added here.
      while (hasElement(aReader, WMSElementNames.DIMENSION)) {
        Dimension2 dim =
            (Dimension2) unmarshalElement(aReader.getName(), Dimension2.class, aReader, aContext);
        if (dim != null) {
          aLayer.addDimension(dim);
        }
      }

      while (hasElement(aReader, extentName)) {
        String name = readAttribute(aReader, WMSElementNames.NAME_ATTRIBUTE);
        String defaultValue = readAttribute(aReader, WMSElementNames.DEFAULT);
        String nearestValue = readAttribute(aReader, WMSElementNames.NEAREST_VALUE);
        // The text is read after the attributes, since unmarshalSimpleElement moves the reader
        // past the start tag.
        String content = unmarshalSimpleElement(aReader);
        // Every dimension whose name equals the Extent's name attribute is updated; an Extent with
        // no matching dimension is consumed and dropped.
        for (int i = 0; i < aLayer.getDimensionCount(); i++) {
          if (aLayer.getDimension(i).getName().equals(name)) {
            Dimension2 dim = aLayer.getDimension(i);
            if (dim instanceof WmsLayer) {
              WmsLayer thisLayer = (WmsLayer) dim;
              if (nearestValue != null) {
                // Only the exact string 1 counts as true; 0, true or any other value sets false.
                boolean b = "1".equals(nearestValue);
                thisLayer.setNoSubsets(b);
              }
              if (defaultValue != null) {
                // The default attribute and the element text are parsed separately: the default is
                // stored with setExtent and the text with setDimension.
                thisLayer.setExtent(WmsLayerBinder.parseExtent(defaultValue, thisLayer));
              }
              if (content != null) {
                thisLayer.setDimension(WmsLayerBinder.parseExtent(content, thisLayer));
              }
            }
          }
        }
      }

      skipOptionalElement(aLayer, aReader, aContext);

      // Elements in this loop and the next only contribute an attribute; their content is skipped,
      // and when several carry the attribute the last one wins.
      while (hasElement(aReader, WMSElementNames.AUTHORITY_URL)) {
        String location = readAttribute(aReader, WMSElementNames.NAME_ATTRIBUTE);
        if (location != null) {
          aLayer.setAttribution(location);
        }
        skipElement(aReader);
      }

      while (hasElement(aReader, WMSElementNames.IDENTIFIER)) {
        String url = readAttribute(aReader, WMSElementNames.AUTHORITY);
        if (url != null) {
          aLayer.setAttribution(url);
        }
        skipElement(aReader);
      }

      // This loop and the two below each collect URL objects unmarshalled as WMSMapRequest; a null
      // result from unmarshalElement is dropped rather than added.
      while (hasElement(aReader, WMSElementNames.METADATA_URL)) {
        WMSMapRequest url =
            (WMSMapRequest) unmarshalElement(aReader.getName(), WMSMapRequest.class, aReader,
                                             aContext);
        if (url != null) {
          aLayer.addMetadataUrl(url);
        }
      }

      while (hasElement(aReader, WMSElementNames.DATA_URL)) {
        WMSMapRequest url =
            (WMSMapRequest) unmarshalElement(aReader.getName(), WMSMapRequest.class, aReader,
                                             aContext);
        if (url != null) {
          aLayer.addDataUrl(url);
        }
      }

      while (hasElement(aReader, WMSElementNames.FEATURE_LIST_URL)) {
        WMSMapRequest url = (WMSMapRequest) unmarshalElement(aReader.getName(),
                                                             WMSMapRequest.class, aReader,
                                                             aContext);
        if (url != null) {
          aLayer.addFeatureListUrl(url);
        }
      }

      readStyles(aLayer, aReader, aContext);

      // Scale hints are accepted here and again after the child layers; a later one overwrites the
      // min and max scale set earlier.
      readScaleHint(aLayer, aReader, aContext);

      readAuthorityUrl(aLayer, aReader, aContext);

      // Scale values are parsed with Double.parseDouble, so non-numeric text throws
      // NumberFormatException.
      if (hasElement(aReader, WMSElementNames.MIN_SCALE)) {
        aLayer.setMinScale(
            Double.parseDouble(unmarshalSimpleElement(aReader)));
      }
      if (hasElement(aReader, WMSElementNames.MAX_SCALE)) {
        aLayer.setMaxScale(
            Double.parseDouble(unmarshalSimpleElement(aReader)));
      }
      if (hasElement(aReader, WMSElementNames.MIN_SCALE)) {
        aLayer.setMinScale(
            Double.parseDouble(unmarshalSimpleElement(aReader)));
      }

      readStyles(aLayer, aReader, aContext);

      // Child layers are unmarshalled through the LayerNode binding and linked both ways, parent
      // to child and child to parent; a null child is skipped.
      while (hasElement(aReader, WMSElementNames.LAYER)) {
        WmsLayer2 child =
            (WmsLayer2) unmarshalElement(aReader.getName(), LayerNode.class, aReader,
                                         aContext);
        if (child != null) {
          aLayer.addChild(child);
          child.setParent(aLayer);
        }
      }

      skipOptionalElement(aLayer, aReader, aContext);
      readScaleHint(aLayer, aReader, aContext);
    }

    // Propagate the EPSG:4326 axis inversion to this layer and its child layers
    boolean needsFlipping = aLayer.isInvertXYForEPSG4326();
    // Only direct children are checked. Example: with three children of which one was flagged, the
    // layer and all three children end up flagged; with no child flagged and the layer unflagged,
    // nothing changes.
    for (int i = 0; i < aLayer.getChildCount(); i++) {
      LayerNode child = aLayer.getChild(i);
      if (child instanceof WmsLayer2) {
        needsFlipping = needsFlipping || ((WmsLayer2) child).isInvertXYForEPSG4326();
      }
    }
    if (needsFlipping) {
      aLayer.setInvertXYForEPSG4326(true);
      for (int i = 0; i < aLayer.getChildCount(); i++) {
        LayerNode child = aLayer.getChild(i);
        if (child instanceof WmsLayer2) {
          ((WmsLayer2) child).setInvertXYForEPSG4326(true);
        }
      }
    }
    // The same object is returned even when no children were read, then carrying only the
    // start-tag attributes.
    return aLayer;
  }

  /**
   * Consumes the bounding-box elements at the reader and returns the updated flag; a geographic
   * box is applied whatever the flag, a LatLonBoundingBox only when no box was applied yet, and a
   * projected box only while the flag is still false and its CRS resolves.
   */
  private boolean readBoundingBox(WmsLayer2 aLayer, XMLStreamReader aReader, UnmarshalContext aContext, boolean aIsBoundingBoxRead) throws XMLStreamException {
    // Get the EX_GeographicBoundingBox
    if (hasElement(aReader, WMSElementNames.EX_GEOGRAPHIC_BOUNDING_BOX)) {
      // Steps into the first child; the four children are then read in order as west, east, south
      // and north bounds.
      aReader.nextTag();
      if (aReader.getEventType() == XMLStreamReader.START_ELEMENT) {
        String left = unmarshalSimpleElement(aReader);
        String right = unmarshalSimpleElement(aReader);
        String bottom = unmarshalSimpleElement(aReader);
        String top = unmarshalSimpleElement(aReader);

        aLayer.setMinX(Double.parseDouble(left));
        aLayer.setMinY(Double.parseDouble(bottom));
        aLayer.setMaxX(Double.parseDouble(right));
        aLayer.setMaxY(Double.parseDouble(top));
      }
      // Whether the box had children or was empty, the reader is expected to be on its end tag
      // here, so one more nextTag reaches the following element.
      if (aReader.getEventType() == XMLStreamReader.END_ELEMENT) {
        aReader.nextTag();
      }
      aIsBoundingBoxRead = true;
    }
    // If an EX_GeographicBoundingBox has been read before than skip this one.
    if (hasElement(aReader, new QName("LatLonBoundingBox"))) {
      if (!aIsBoundingBoxRead) {
        String left = readAttribute(aReader, new QName("minx"));
        String right = readAttribute(aReader, new QName("maxx"));
        String bottom = readAttribute(aReader, new QName("miny"));
        String top = readAttribute(aReader, new QName("maxy"));

        aLayer.setMinX(Double.parseDouble(left));
        aLayer.setMinY(Double.parseDouble(bottom));
        aLayer.setMaxX(Double.parseDouble(right));
        aLayer.setMaxY(Double.parseDouble(top));
        // The LatLon box carries its bounds as attributes and has no content, so the first nextTag
        // reaches its end tag and the second the next element.
        aReader.nextTag();
        aReader.nextTag();
        aIsBoundingBoxRead = true;
      }
      else {
        skipElement(aReader);
      }
    }

    // Read the BoundingBoxes
    while (hasElement(aReader, WMSElementNames.BOUNDING_BOX)) {
      // The CRS attribute is tried first, then a plain SRS attribute.
      String srs = readAttribute(aReader, WMSElementNames.CRS_ATTRIBUTE);
      if (srs == null) {
        srs = aReader.getAttributeValue(null, "SRS");
      }

      // Checked on every box with this code, even once the extent is set. Example: miny=-180 and
      // maxy=180 cannot be latitudes, so the layer is flagged to invert X and Y.
      if(epsg4326Srs.equals(srs)) {
        String minyStr = readAttribute(aReader, WMSElementNames.MINY);
        String maxyStr = readAttribute(aReader, WMSElementNames.MAXY);
        double miny = Double.parseDouble(minyStr);
        double maxy = Double.parseDouble(maxyStr);
        // latitude values out of range indicate swapped axes for this CRS
        if (miny < -90 || maxy > 90) {
          aLayer.setInvertXYForEPSG4326(true);
        }
      }

      if (!aIsBoundingBoxRead && srs != null) {

        // Each format's ParseException is swallowed; a null crs after all three attempts means the
        // code could not be resolved.
        XYWorldReference crs = null;
        try {
          crs = epsgReferenceFormat.parseReference(srs);
        } catch (ParseException ignored) {
        }
        if (crs == null) {
          try {
            crs = alternativeReferenceFormat.parseReference(srs);
          } catch (ParseException ignored) {
          }
        }
        if (crs == null) {
          try {
            crs = fallbackReferenceFormat.parseReference(srs);
          } catch (ParseException ignored) {
          }
        }

        // Boxes with an unresolved CRS or a TLinCRS1Reference are skipped, and the loop moves on
        // to the next element.
        if (crs == null || (crs instanceof TLinCRS1Reference)) {
          skipElement(aReader);
          continue;
        }
        // The box's numbers are passed as bounds in a geodetic model reference and converted with
        // modelBoundsToWorld into the parsed reference's world coordinates, and that result
        // becomes the layer's extent.
        TLcdDefaultModelXYWorldTransformation transformation =
            new TLcdDefaultModelXYWorldTransformation();
        transformation.setModelReference(new TLcdGeodeticReference());
        transformation.setXYWorldReference(crs);

        String left = readAttribute(aReader, WMSElementNames.MINX);
        String bottom = readAttribute(aReader, WMSElementNames.MINY);
        String right = readAttribute(aReader, WMSElementNames.MAXX);
        String top = readAttribute(aReader, WMSElementNames.MAXY);
        double minx = Double.parseDouble(left);
        double maxx = Double.parseDouble(right);
        double miny = Double.parseDouble(bottom);
        double maxy = Double.parseDouble(top);

        // XYBounds takes a corner plus width and height. Example: minx=2, maxx=6, miny=40, maxy=45
        // give location (2,40), width 4 and height 5.
        XYBounds map =
            new XYBounds(minx, miny, maxx - minx, maxy - miny);
        MutableBounds world = new MutableBounds();
        try {
          transformation.modelBoundsToWorld(map, world);
          aLayer.setMinX(world.getLocation().getX());
          aLayer.setMinY(world.getLocation().getY());
          aLayer.setMaxX(world.getLocation().getX() + world.getWidth());
          aLayer.setMaxY(world.getLocation().getY() + world.getHeight());
          // The element is not consumed here: the next pass sees it again, finds the flag set and
          // skips it in the else branch.
          aIsBoundingBoxRead = true;
        } catch (OutOfBoundsException ignored) {
          // A box the transformation rejects is skipped and the flag stays as it was, so the next
          // box is tried.
          skipElement(aReader);
        }
      }
      else {
        skipElement(aReader);
      }
    }
    return aIsBoundingBoxRead;
  }

  /**
   * Collects CRS codes from SRS elements, whose text may list several codes, and from CRS
   * elements, which hold one code each.
   */
  private void readSrs(WmsLayer2 aLayer, XMLStreamReader aReader, UnmarshalContext aContext) throws XMLStreamException {

    while (aReader.getName().getLocalPart().equals("SRS")) {
      String multiSrs = unmarshalSimpleElement(aReader);

      // Splits on spaces only. Example: text EPSG:4326 CRS:84 adds two codes, in that order.
      StringTokenizer tokens = new StringTokenizer(multiSrs.trim(), " ");

      while (tokens.hasMoreTokens()) {
        String token = tokens.nextToken().trim();
        aLayer.addCrs(token);
      }
    }   

    while (hasElement(aReader, WMSElementNames.CRS)) {
      aLayer.addCrs(unmarshalSimpleElement(aReader));
    }
  }


  /**
   * Loops so these elements may come in any order and repeat; a repeated one overwrites the
   * earlier value, and the loop ends at the first other element.
   */
  private void readLayerAttributes(WmsLayer2 aLayer, XMLStreamReader aReader, UnmarshalContext aContext) throws XMLStreamException {

    while (hasElement(aReader, WMSElementNames.TITLE) || hasElement(aReader, WMSElementNames.NAME) ||
           hasElement(aReader, WMSElementNames.ABSTRACT) || hasElement(aReader, WMSElementNames.KEYWORD_LIST)) {
      if (hasElement(aReader, WMSElementNames.TITLE)) {
        aLayer.setName(unmarshalSimpleElement(aReader));
      }
      if (hasElement(aReader, WMSElementNames.NAME)) {
        aLayer.setTitle(unmarshalSimpleElement(aReader));
      }
      if (hasElement(aReader, WMSElementNames.ABSTRACT)) {
        aLayer.setAbstract(unmarshalSimpleElement(aReader));
      }
      if (hasElement(aReader, WMSElementNames.KEYWORD_LIST)) {
        aLayer.setKeywords((KeywordList) unmarshalElement(aReader.getName(), KeywordList.class, aReader, aContext));
      }
    }
  }

  /**
   * Reads consecutive Style elements; a null result from unmarshalElement is not added.
   */
  private void readStyles(WmsLayer2 aLayer, XMLStreamReader aReader, UnmarshalContext aContext) throws XMLStreamException {
    while (hasElement(aReader, WMSElementNames.STYLE)) {
      StyleBase style = (StyleBase) unmarshalElement(aReader.getName(), StyleBase.class, aReader, aContext);
      if (style != null) {
        aLayer.addStyle(style);
      }
    }
  }

  /**
   * Attaches a LegendURL found at this position only when the layer's total style count is exactly
   * one; with zero, two or more styles the element is skipped.
   */
  private void readAuthorityUrl(WmsLayer2 aLayer, XMLStreamReader aReader, UnmarshalContext aContext) throws XMLStreamException {
    if (hasElement(aReader, WMSElementNames.LEGEND_URL)) {

      // assign the LegendURL to the only style, or discard the element otherwise
      if (aLayer.getStyleCountTotal() == 1) {
        Style style = (Style) aLayer.getStyleTotal(0);
        WMSMapRequest authorityURL = (WMSMapRequest) unmarshalElement(aReader.getName(), WMSMapRequest.class, aReader, aContext);
        style.addLegendUrl(authorityURL);
      }
      else {
        skipElement(aReader);
      }
    }
  }

  private void skipOptionalElement(WmsLayer2 aLayer, XMLStreamReader aReader, UnmarshalContext aContext) throws XMLStreamException {
    if (hasElement(aReader, WMSElementNames.IGNORED_ELEMENT)) {
      skipElement(aReader);
    }
  }

  /**
   * Reads min and max from the attributes of an empty ScaleHint element, and both are required
   * because Double.parseDouble throws on a missing one; the two nextTag calls step to the end tag
   * and then to the next element.
   */
  private void readScaleHint(WmsLayer2 aLayer, XMLStreamReader aReader, UnmarshalContext aContext) throws XMLStreamException {
    if (hasElement(aReader, scaleHintName)) {
      String min = readAttribute(aReader, minName);
      String max = readAttribute(aReader, maxName);
      aLayer.setMinScale(Double.parseDouble(min));
      aLayer.setMaxScale(Double.parseDouble(max));
      aReader.nextTag();
      aReader.nextTag();
    }
  }

  /**
   * Matches on local name only, ignoring namespaces, and only while the reader is at a start tag,
   * so an end tag stops every loop that uses it.
   */
  private boolean hasElement(XMLStreamReader aReader, QName aLocalName) {
    return aReader.getEventType() == XMLStreamReader.START_ELEMENT &&
           aLocalName.getLocalPart().equals(
               aReader.getName().getLocalPart());
  }

  /**
   * Framework entry point; a null object is passed on, and readLayer then creates a new layer.
   */
  @Override
  protected Object readObject(Object aObject, XMLStreamReader aReader, UnmarshalContext aContext) throws XMLStreamException {
    return readLayer((WmsLayer2) aObject, aReader, aContext);
  }

}
