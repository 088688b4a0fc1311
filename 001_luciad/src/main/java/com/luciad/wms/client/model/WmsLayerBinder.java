/*
 * Reads one WMS dimension-style element into a WmsLayer. Its attributes fill the name, title,
 * abstract text and flags, plus an extent parsed from the default attribute, and the element's
 * text, when present, is parsed into a second extent. parseExtent splits a comma-separated list
 * into single values and slash-separated intervals, and it drops and logs what it cannot use.
 */
package com.luciad.wms.client.model;

import com.luciad.format.xml.bind.UnmarshallingContext;
import com.luciad.format.xml.bind.schema.SchemaSet;
import com.luciad.internal.format.xml.bind.schema.binding.TypeUnmarshaller;
import com.luciad.internal.wms.constants.WmsNames;

import java.util.StringTokenizer;

import javax.xml.stream.XMLStreamConstants;
import javax.xml.stream.XMLStreamException;
import javax.xml.stream.XMLStreamReader;

class WmsLayerBinder extends TypeUnmarshaller<WmsLayer> {

  private static com.luciad.util.logging.Logger sLogger = com.luciad.util.logging.LoggerRegistry.getLogger(WmsLayerBinder.class.getName());

  public WmsLayerBinder(SchemaSet aSchema) {
    super(aSchema, WmsLayer.class, null, null, false);
  }

  protected WmsLayer unmarshal(WmsLayer aInstance, XMLStreamReader aReader,
                               UnmarshallingContext aBindingContext) throws XMLStreamException {
    WmsLayer layer = aInstance == null ? new WmsLayer() : aInstance;

    layer.setName(getAttributeValue(aReader, WmsNames.NAME));
    // The title field is filled from the UNITS attribute and the abstract text from UNIT_SYMBOL.
    layer.setTitle(getAttributeValue(aReader, WmsNames.UNITS));
    layer.setAbstractText(getAttributeValue(aReader, WmsNames.UNIT_SYMBOL));

    String text = getAttributeValue(aReader, WmsNames.DEFAULT);
    // Without a default attribute, the extent stays null.
    if (text != null) {
      layer.setExtent(parseExtent(text, layer));
    }

    layer.setOpaque(parseBoolean(getAttributeValue(aReader, WmsNames.MULTIPLE_VALUES)));
    layer.setNoSubsets(parseBoolean(getAttributeValue(aReader, WmsNames.NEAREST_VALUE)));
    layer.setFixedAspect(parseBoolean(getAttributeValue(aReader, WmsNames.CURRENT)));

    // Element content, when present, holds the extent.
    if (aReader.getEventType() != XMLStreamConstants.END_ELEMENT) {
      layer.setDimension(parseExtent(readElementText(aReader), layer));
    }
    return layer;
  }

  static DimensionExtent parseExtent(String anExtent, WmsLayer aLayer) {
    StringTokenizer tokens = new StringTokenizer(anExtent, ",");
    DimensionExtent extent = new DimensionExtent();
    boolean cannotAddValueOrInterval = false;
    StringBuffer unrecognized = null;

    while (tokens.hasMoreTokens()) {
      String token = tokens.nextToken().trim();
      // StringTokenizer skips empty pieces, so 2000//2010 counts as two parts, and a blank entry
      // trimmed to an empty string counts as none and ends up in the unrecognized list.
      StringTokenizer intervalTokens = new StringTokenizer(token, "/");
      if (intervalTokens.countTokens() == 1) {
        // A token the extent rejects is dropped; the warning is logged once after the loop, not
        // once per token.
        if (!extent.canAddValue(token)) {
          cannotAddValueOrInterval = true;
        } else {
          extent.addValue(token);
        }
      } else if (intervalTokens.countTokens() == 2 || intervalTokens.countTokens() == 3) {
        // Example: 2000/2010/P1Y gives {2000, 2010, P1Y}, and 5/10 gives {5, 10, 0} because a
        // missing third part defaults to 0.
        String[] interval = new String[3];
        interval[0] = intervalTokens.nextToken();
        interval[1] = intervalTokens.nextToken();
        if (intervalTokens.hasMoreTokens()) {
          interval[2] = intervalTokens.nextToken();
        } else {
          interval[2] = "0";
        }
        if (!extent.canAddInterval(interval)) {
          cannotAddValueOrInterval = true;
        } else {
          extent.addInterval(interval);
        }
      } else {
        // Tokens with four or more slash parts, and empty tokens, are collected here and reported
        // in one warning.
        if (unrecognized == null) {
          unrecognized = new StringBuffer(token);
        } else {
          unrecognized.append(", ").append(token);
        }
      }
    }

    if (cannotAddValueOrInterval) {
      sLogger.warn("Dimension " + aLayer.getName() + " contains an invalid extent value: values and intervals must not be mixed.");
    }
    if (unrecognized != null) {
      sLogger.warn("Dimension " + aLayer.getName() + " contains (an) unrecognized extent value(s): " + unrecognized);
    }

    // The extent is returned even when some tokens were dropped, so input with no usable token
    // gives an empty extent.
    return extent;
  }

  @Override
  protected Object unmarshalObject(Object aContext, XMLStreamReader aReader, UnmarshallingContext aBindingContext)
    throws XMLStreamException {
    WmsLayer ctx = (WmsLayer) aContext;
    return unmarshal(ctx, aReader, aBindingContext);
  }
}
