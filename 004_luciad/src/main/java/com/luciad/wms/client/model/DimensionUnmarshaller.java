/*
 * Parses a WMS Dimension element into a Dimension. parseDimension reads the attributes first, then
 * parses the text content as the extent. parseExtent splits an extent string on commas into single
 * values or three-part slash-separated intervals. When values and intervals are mixed, or a token
 * has some other shape, it logs a warning and still returns the parts it accepted.
 */
package com.luciad.wms.client.model;

import com.luciad.format.xml.bind.ILcdXMLDocumentContext;
import com.luciad.format.xml.bind.schema.TLcdXMLSchemaBasedDecoder;
import com.luciad.internal.ogc.xml.ALinOGCTypeUnmarshaller;
import com.luciad.internal.wms.xml.TLinWMSConstants;
import com.luciad.util.logging.ILcdLogger;
import com.luciad.util.logging.TLcdLoggerFactory;

import java.util.StringTokenizer;

import javax.xml.stream.XMLStreamException;
import javax.xml.stream.XMLStreamReader;

class DimensionUnmarshaller extends ALinOGCTypeUnmarshaller<Dimension> {
  private static ILcdLogger sLogger = TLcdLoggerFactory.getLogger(DimensionUnmarshaller.class.getName());

  public DimensionUnmarshaller(TLcdXMLSchemaBasedDecoder aUnmarshallerContext) {
    super(aUnmarshallerContext, Dimension.class, null, null, false);
  }

  /**
   * Accepts 0 and 1 besides the forms Boolean.parseBoolean knows, which yields true only for
   * "true" in any case; so "TRUE" gives true, while "yes" or a missing attribute (null) gives
   * false.
   */
  private boolean parseBoolean(String aBool) {
    if ("0".equals(aBool)) {
      return false;
    }
    if ("1".equals(aBool)) {
      return true;
    }

    return Boolean.parseBoolean(aBool);
  }

  protected Dimension parseDimension(Dimension aObject, XMLStreamReader aReader, ILcdXMLDocumentContext aContext) throws XMLStreamException {
    Dimension object = (aObject == null) ? new Dimension() : aObject;

    // StAX exposes attributes only while the reader is on a start tag, so all of them are read
    // before the base type is processed.
    String name = getAttributeValue(aReader, TLinWMSConstants.WMS.Name.name_unqual);
    // The name is set before any extent is parsed, because parseExtent uses it in its warnings.
    object.setName(name);
    object.setUnits(getAttributeValue(aReader, TLinWMSConstants.WMS.Name.units_unqual));
    object.setUnitSymbol(getAttributeValue(aReader, TLinWMSConstants.WMS.Name.unitSymbol_unqual));

    String defaultExtent = getAttributeValue(aReader, TLinWMSConstants.WMS.Name.default_unqual);
    if (defaultExtent != null) {
      object.setDefaultValue(parseExtent(defaultExtent, object));
    }

    object.setMultipleValues(parseBoolean(getAttributeValue(aReader, TLinWMSConstants.WMS.Name.multipleValues_unqual)));
    object.setNearestValue(parseBoolean(getAttributeValue(aReader, TLinWMSConstants.WMS.Name.nearestValue_unqual)));
    object.setCurrent(parseBoolean(getAttributeValue(aReader, TLinWMSConstants.WMS.Name.current_unqual)));

    if (unmarshalBaseType(aObject == null, object, aReader, aContext)) {
      // When the reader is already on the end tag, the element has no text and the extent stays
      // null.
      if (aReader.getEventType() != XMLStreamReader.END_ELEMENT) {
        object.setExtent(parseExtent(readText(aReader), object));
      }
    }
    return object;
  }

  /**
   * Example: "1/10/1, a/b" yields one interval {1, 10, 1}; "a/b" has two parts, so it is logged as
   * unrecognized. StringTokenizer drops empty tokens, so "1,,2" gives two values. Only whole
   * values are trimmed, not the parts of an interval.
   */
  static TLcdOGCWMSDimensionExtent parseExtent(String aExtent, Dimension dimension) {
    StringTokenizer valueTokenizer = new StringTokenizer(aExtent, ",");

    TLcdOGCWMSDimensionExtent extent = new TLcdOGCWMSDimensionExtent();

    boolean showMixedExtentWarning = false;
    // Created on the first unrecognized value, so null means every value had a known shape.
    StringBuffer unrecognizedExtentValues = null;

    while (valueTokenizer.hasMoreTokens()) {
      String extentValue = valueTokenizer.nextToken().trim();
      StringTokenizer interval_tokenizer = new StringTokenizer(extentValue, "/");
      if (interval_tokenizer.countTokens() == 1) {
        // A rejected value is dropped and only flagged; the loop goes on.
        if (!extent.canAddValue(extentValue)) {
          showMixedExtentWarning = true;
        } else {
          extent.addValue(extentValue);
        }
      } else if (interval_tokenizer.countTokens() == 3) {
        String[] interval = new String[3];
        interval[0] = interval_tokenizer.nextToken();
        interval[1] = interval_tokenizer.nextToken();
        interval[2] = interval_tokenizer.nextToken();
        if (!extent.canAddInterval(interval)) {
          showMixedExtentWarning = true;
        } else {
          extent.addInterval(interval);
        }
      } else {
        if (unrecognizedExtentValues == null) {
          unrecognizedExtentValues = new StringBuffer(extentValue);
        } else {
          unrecognizedExtentValues.append(", ").append(extentValue);
        }
      }
    }

    // Each warning is logged at most once per call, after all values are processed.
    if (showMixedExtentWarning) {
      sLogger.warn("Dimension " + dimension.getName() + " contains an invalid extent value: values and intervals must not be mixed.");
    }
    if (unrecognizedExtentValues != null) {
      sLogger.warn("Dimension " + dimension.getName() + " contains (an) unrecognized extent value(s): " + unrecognizedExtentValues);
    }

    return extent;
  }

  @Override
  protected Object unmarshalTypePrivate(Object x0, XMLStreamReader x1, ILcdXMLDocumentContext x2) throws XMLStreamException {
    return parseDimension((Dimension) x0, x1, x2);
  }
}
