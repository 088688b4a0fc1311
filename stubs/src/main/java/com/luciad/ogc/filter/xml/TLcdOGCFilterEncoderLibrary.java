// Stand-in for the host toolkit's OGC filter encoder library: a TLcdOGCFilter is written back as it was read.
package com.luciad.ogc.filter.xml;

import com.luciad.format.xml.bind.schema.ILcdXMLSchemaBasedEncoderLibrary;
import com.luciad.format.xml.bind.schema.TLcdXMLSchemaBasedEncoder;
import com.luciad.internal.ogc.filter.xml.TLinOGCFilterConstants;
import com.luciad.ogc.filter.model.TLcdOGCFilter;

public class TLcdOGCFilterEncoderLibrary implements ILcdXMLSchemaBasedEncoderLibrary {
  @Override
  public void configureEncoder(TLcdXMLSchemaBasedEncoder aEncoder) {
    aEncoder.registerNamespaceURI(TLinOGCFilterConstants.OGC_NS, "ogc", null);
    aEncoder.getMarshallerProvider().registerMarshaller(TLinOGCFilterConstants.OGC.Name.Filter, TLcdOGCFilter.class,
                                                        (aObject, aWriter, aContext) -> TLcdXMLSchemaBasedEncoder.writeElement(((TLcdOGCFilter) aObject).getElement(), aWriter, aContext));
  }
}
