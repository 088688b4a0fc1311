// Stand-in for the host toolkit's HTTP unmarshaller: reads the Get and Post children into a TLcdOWSHTTP.
package com.luciad.internal.ogc.ows.xml;

import com.luciad.format.xml.bind.ILcdXMLDocumentContext;
import com.luciad.format.xml.bind.schema.TLcdXMLSchemaBasedDecoder;
import com.luciad.internal.ogc.xml.ALinOGCTypeUnmarshaller;
import com.luciad.ogc.ows.model.TLcdOWSHTTP;
import com.luciad.ogc.ows.model.TLcdOWSRequestMethod;

import javax.xml.stream.XMLStreamException;
import javax.xml.stream.XMLStreamReader;

public class TLinOWSHTTPUnMarshaller extends ALinOGCTypeUnmarshaller<TLcdOWSHTTP> {

  public TLinOWSHTTPUnMarshaller(TLcdXMLSchemaBasedDecoder aDecoder) {
    super(aDecoder, TLcdOWSHTTP.class, null, null, false);
  }

  @Override
  protected Object unmarshalTypePrivate(Object aObject, XMLStreamReader aReader, ILcdXMLDocumentContext aContext) throws XMLStreamException {
    TLcdOWSHTTP http = aObject == null ? new TLcdOWSHTTP() : (TLcdOWSHTTP) aObject;
    if (unmarshalBaseType(aObject == null, http, aReader, aContext)) {
      while (aReader.getEventType() == XMLStreamReader.START_ELEMENT) {
        String name = aReader.getLocalName();
        if (name.equals("Get") || name.equals("Post")) {
          TLcdOWSRequestMethod method = (TLcdOWSRequestMethod) unmarshal_1(aReader.getName(), TLcdOWSRequestMethod.class, aReader, aContext);
          if (method != null && name.equals("Get")) {
            http.addGet(method);
          } else if (method != null) {
            http.addPost(method);
          }
        } else {
          scanUnknownElement(aReader);
        }
      }
    }
    return http;
  }
}
