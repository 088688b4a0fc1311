// Stand-in for the host toolkit's OGC filter decoder library: ogc:Filter is read into a TLcdOGCFilter kept as read.
package com.luciad.ogc.filter.xml;

import com.luciad.format.xml.bind.schema.ILcdXMLSchemaBasedDecoderLibrary;
import com.luciad.format.xml.bind.schema.TLcdXMLSchemaBasedDecoder;
import com.luciad.internal.ogc.filter.xml.TLinOGCFilterConstants;
import com.luciad.ogc.filter.model.TLcdOGCFilter;

public class TLcdOGCFilterDecoderLibrary implements ILcdXMLSchemaBasedDecoderLibrary {
  @Override
  public void configureDecoder(TLcdXMLSchemaBasedDecoder aDecoder) {
    aDecoder.registerNamespaceURI(TLinOGCFilterConstants.OGC_NS);
    aDecoder.getUnmarshallerProvider().registerUnmarshaller(TLinOGCFilterConstants.OGC.Name.Filter, TLcdOGCFilter.class,
                                                             (aReader, aContext) -> new TLcdOGCFilter(TLcdXMLSchemaBasedDecoder.readElement(aReader)));
  }
}
