/*
 * Decodes a URL-type capabilities element into a WMSMapRequest; both configurators register it for
 * LegendURL, MetadataURL, DataURL, LogoURL and similar names. Attributes are read first, and each
 * is copied only when the c helper returns a non-null value for it. Then, when f returns true, the
 * Format child text and the OnlineResource child are read in that fixed order.
 */
package com.luciad.wms.client.model;

import com.luciad.format.xml.bind.c;
import com.luciad.format.xml.bind.schema.aq;
import com.luciad.internal.format.xml.bind.schema.a.d;
import com.luciad.internal.wms.schema.WmsQNames;
import com.luciad.ogc.c.a.ag;

import javax.xml.stream.XMLStreamException;
import javax.xml.stream.XMLStreamReader;

class LegendUrlDecoder extends d<WMSMapRequest> {

  public LegendUrlDecoder(aq aDecoder) {
    super(aDecoder, WMSMapRequest.class, null, null, false);
  }

  @Override
  protected Object e(Object aPropertyHolder, XMLStreamReader aReader, c aUnmarshalContext) throws XMLStreamException {
    // Casts the generic holder, so a holder of any other type fails here with ClassCastException.
    return unmarshalLegendUrl((WMSMapRequest) aPropertyHolder, aReader, aUnmarshalContext);
  }

  protected WMSMapRequest unmarshalLegendUrl(WMSMapRequest aLegendURl,
                                             XMLStreamReader aReader,
                                             c aContext) throws XMLStreamException {
    // A holder passed in by the caller is filled in place. Null gives a fresh object, which is the
    // case when TypedUnmarshaller calls with null.
    WMSMapRequest legendUrl = aLegendURl == null ? new WMSMapRequest() : aLegendURl;
    //"name" is optional
    String name = c(aReader, WmsQNames.NAME_ATTRIBUTE);
    if(name != null) {
      legendUrl.setName(name);
    }
    //"title" is optional
    String title = c(aReader, WmsQNames.TYPE);
    if(title != null) {
      legendUrl.setTitle(title);
    }
    //"width" is optional
    String width = c(aReader,WmsQNames.WIDTH);
    if(width != null){
      // Integer.parseInt throws NumberFormatException for text such as "" or "20.5", so width and
      // height must be whole numbers.
      legendUrl.setWidth(Integer.parseInt(width));
    }
    //"height" is optional
    String height = c(aReader,WmsQNames.HEIGHT);
    if(height != null){
      legendUrl.setHeight(Integer.parseInt(height));
    }
    // Format is taken by position, so it must be the first child. The OnlineResource is then
    // decoded under whatever element name the reader is on, with no name check.
    if (f(legendUrl, aReader, aContext)) {
      //"Format" is not optional
      legendUrl.setFormat(unmarshalSimpleElement(aReader));
      //"OnlineResource" is not optional
      legendUrl.setCapabilities((ag) a(aReader.getName(), ag.class, aReader, aContext));
    }
    return legendUrl;
  }
}
