// Stand-in for the host toolkit's DCPType unmarshaller: reads the HTTP child into a TLcdOWSDCP.
package com.luciad.internal.ogc.ows.xml;

import com.luciad.format.xml.bind.ILcdXMLDocumentContext;
import com.luciad.format.xml.bind.schema.TLcdXMLSchemaBasedDecoder;
import com.luciad.internal.ogc.xml.ALinOGCTypeUnmarshaller;
import com.luciad.ogc.ows.model.TLcdOWSDCP;
import com.luciad.ogc.ows.model.TLcdOWSHTTP;

import javax.xml.stream.XMLStreamException;
import javax.xml.stream.XMLStreamReader;

public class TLinOWSDCPUnMarshaller extends ALinOGCTypeUnmarshaller<TLcdOWSDCP> {

  public TLinOWSDCPUnMarshaller(TLcdXMLSchemaBasedDecoder aDecoder) {
    super(aDecoder, TLcdOWSDCP.class, null, null, false);
  }

  @Override
  protected Object unmarshalTypePrivate(Object aObject, XMLStreamReader aReader, ILcdXMLDocumentContext aContext) throws XMLStreamException {
    TLcdOWSDCP dcp = aObject == null ? new TLcdOWSDCP() : (TLcdOWSDCP) aObject;
    if (unmarshalBaseType(aObject == null, dcp, aReader, aContext)) {
      while (aReader.getEventType() == XMLStreamReader.START_ELEMENT) {
        if (aReader.getLocalName().equals("HTTP")) {
          dcp.setHTTP((TLcdOWSHTTP) unmarshal_1(aReader.getName(), TLcdOWSHTTP.class, aReader, aContext));
        } else {
          scanUnknownElement(aReader);
        }
      }
    }
    return dcp;
  }
}
