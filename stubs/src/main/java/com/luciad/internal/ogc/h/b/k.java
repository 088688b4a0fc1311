// Stand-in for the host toolkit's HTTP DCP binder: reads the Get and Post online resources.
package com.luciad.internal.ogc.h.b;

import com.luciad.format.xml.bind.schema.aq;
import com.luciad.ogc.c.a.V;
import com.luciad.ogc.c.a.ag;

import javax.xml.namespace.QName;
import javax.xml.stream.XMLStreamConstants;
import javax.xml.stream.XMLStreamException;
import javax.xml.stream.XMLStreamReader;

public class k extends com.luciad.internal.format.xml.bind.schema.a.d<V> {
  private static final QName HREF = new QName("http://www.w3.org/1999/xlink", "href");

  public k(aq aSchema) {
    super(aSchema, V.class, null, null, false);
  }

  @Override
  protected Object e(Object aObject, XMLStreamReader aReader, com.luciad.format.xml.bind.c aContext) throws XMLStreamException {
    V http = aObject == null ? new V() : (V) aObject;
    if (f(http, aReader, aContext)) {
      while (aReader.getEventType() == XMLStreamConstants.START_ELEMENT) {
        boolean get = "Get".equals(aReader.getLocalName());
        boolean post = "Post".equals(aReader.getLocalName());
        if (!get && !post) {
          l(aReader);
          continue;
        }
        String href = null;
        if (f(http, aReader, aContext)) {
          while (aReader.getEventType() == XMLStreamConstants.START_ELEMENT) {
            if ("OnlineResource".equals(aReader.getLocalName())) {
              href = c(aReader, HREF);
            }
            l(aReader);
          }
        }
        // on the end tag of Get or Post
        aReader.next();
        com.luciad.format.xml.bind.c.toTag(aReader);
        if (href != null) {
          if (get) {
            http.addGetLocation(new ag(href));
          } else {
            http.addPostLocation(new ag(href));
          }
        }
      }
    }
    return http;
  }
}
