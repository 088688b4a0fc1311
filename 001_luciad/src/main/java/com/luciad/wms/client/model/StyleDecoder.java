/*
 * Decodes a WMS Style element into a Style. The name is read by position, then optional Title and
 * Abstract, any number of LegendURL children, and optional STYLE_SHEET_URL and STYLE_URL children.
 * These URL children are read by a private method rather than LegendUrlDecoder. That method
 * handles only Format and OnlineResource children and reads no attributes such as width or height.
 */
package com.luciad.wms.client.model;

import com.luciad.format.xml.bind.c;
import com.luciad.format.xml.bind.schema.aq;
import com.luciad.internal.format.xml.bind.schema.a.d;
import com.luciad.internal.wms.schema.WmsQNames;
import com.luciad.ogc.c.a.ag;

import javax.xml.namespace.QName;
import javax.xml.stream.XMLStreamConstants;
import javax.xml.stream.XMLStreamException;
import javax.xml.stream.XMLStreamReader;

class StyleDecoder extends d<Style> {

  public StyleDecoder(aq aDecoder) {
    super(aDecoder, Style.class, null, null, false);
  }

  @Override
  protected Object e(Object aPropertyHolder, XMLStreamReader aReader, c aUnmarshalContext) throws XMLStreamException {
    return unmarshalStyle((Style) aPropertyHolder, aReader, aUnmarshalContext);
  }
  
  protected Style unmarshalStyle(Style aStyle,
                                 XMLStreamReader aReader,
                                 c aContext) throws XMLStreamException {
    // Null gives a fresh Style; a Style passed in is filled in place.
    Style style = aStyle == null ? new Style() : aStyle;
    if (f(style, aReader, aContext)) {
      // Read by position without a name check, so Name must be the first child.
      style.setName(unmarshalSimpleElement(aReader));
      if (isElement(aReader, WmsQNames.TITLE)) {
        style.setTitle(unmarshalSimpleElement(aReader));
      }
      if (isElement(aReader, WmsQNames.ABSTRACT)) {
        style.setAbstract(unmarshalSimpleElement(aReader));
      }
      //"Legend is repeatable
      while (isElement(aReader, WmsQNames.LEGEND_URL)) {
        style.addLegendUrl(unmarshalLegendUrl(aReader, aContext));
      }
      //"SampleURL" is optional
      if (isElement(aReader, WmsQNames.STYLE_SHEET_URL)) {
        style.setSampleUrl(unmarshalLegendUrl(aReader, aContext));
      }
      //The style sheet URL is optional
      if (isElement(aReader, WmsQNames.STYLE_URL)) {
        style.setStyleSheetUrl(unmarshalLegendUrl(aReader, aContext));
      }
    }
    return style;
  }

  /**
   * Steps into the URL element and reads optional Format and OnlineResource children, in that
   * order. It then calls nextTag again to balance the first step; a child with any other name is
   * not consumed.
   */
  private WMSMapRequest unmarshalLegendUrl(XMLStreamReader aReader, c aContext) throws XMLStreamException {
    aReader.nextTag();
    WMSMapRequest legendUrl = new WMSMapRequest();
    //"Format" is optional
    if (isElement(aReader, WmsQNames.FORMAT)) {
      legendUrl.setFormat(unmarshalSimpleElement(aReader));
    }
    //"OnlineResource" is optional
    if (isElement(aReader, WmsQNames.ONLINE_RESOURCE)) {
      legendUrl.setCapabilities((ag) a(aReader.getName(), ag.class, aReader, aContext));
    }
    aReader.nextTag();
    return legendUrl;
  }

  /**
   * Compares local names only, ignoring namespaces, the same way ServiceDecoder does.
   */
  private boolean isElement(XMLStreamReader aReader, QName aQName) {
    return aReader.getEventType() == XMLStreamConstants.START_ELEMENT &&
            aQName.getLocalPart().equals(aReader.getName().getLocalPart());
  }

}
