/*
 * Reads a WMS KeywordList element into a TLcdOWSKeywords, adding the text of each Keyword child in
 * document order. unmarshalTypePrivate is the entry point.
 */
package com.luciad.wms.client.model;

import com.luciad.format.xml.bind.ILcdXMLDocumentContext;
import com.luciad.format.xml.bind.schema.TLcdXMLSchemaBasedDecoder;
import com.luciad.internal.ogc.xml.ALinOGCTypeUnmarshaller;
import com.luciad.internal.wms.xml.TLinWMSConstants;
import com.luciad.ogc.ows.model.TLcdOWSKeywords;

import javax.xml.stream.XMLStreamException;
import javax.xml.stream.XMLStreamReader;

class KeywordListUnmarshaller extends ALinOGCTypeUnmarshaller<TLcdOWSKeywords> {

  public KeywordListUnmarshaller(TLcdXMLSchemaBasedDecoder aUnmarshallerContext) {
    super(aUnmarshallerContext, TLcdOWSKeywords.class, null, null, false);
  }

  protected TLcdOWSKeywords parseKeywords(TLcdOWSKeywords aObject, XMLStreamReader aReader, ILcdXMLDocumentContext aContext) throws XMLStreamException {
    // Fills a caller-supplied object in place, or creates a new one.
    TLcdOWSKeywords object = (aObject == null) ? new TLcdOWSKeywords() : aObject;
    if (unmarshalBaseType(aObject == null, object, aReader, aContext)) {
      // Keyword elements
      while (aReader.getName().getLocalPart().equals(TLinWMSConstants.WMS.Name.Keyword.getLocalPart())) {
        object.addKeyword(unmarshalSimpleElement(aReader));
      }
    }
    return object;
  }

  @Override
  protected Object unmarshalTypePrivate(Object x0, XMLStreamReader x1, ILcdXMLDocumentContext x2) throws XMLStreamException {
    return parseKeywords((TLcdOWSKeywords) x0, x1, x2);
  }
}
