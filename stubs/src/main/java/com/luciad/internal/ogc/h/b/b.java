// Stand-in for the host toolkit's DCPType binder: reads the HTTP element of an operation's DCPType.
package com.luciad.internal.ogc.h.b;

import com.luciad.format.xml.bind.schema.aq;
import com.luciad.ogc.c.a.I;
import com.luciad.ogc.c.a.V;

import javax.xml.stream.XMLStreamConstants;
import javax.xml.stream.XMLStreamException;
import javax.xml.stream.XMLStreamReader;

public class b extends com.luciad.internal.format.xml.bind.schema.a.d<I> {
  public b(aq aSchema) {
    super(aSchema, I.class, null, null, false);
  }

  @Override
  protected Object e(Object aObject, XMLStreamReader aReader, com.luciad.format.xml.bind.c aContext) throws XMLStreamException {
    I dcp = aObject == null ? new I() : (I) aObject;
    if (f(dcp, aReader, aContext)) {
      while (aReader.getEventType() == XMLStreamConstants.START_ELEMENT) {
        Object child = a(aReader.getName(), V.class, aReader, aContext);
        if (child instanceof V) {
          dcp.setHttp((V) child);
        }
      }
    }
    return dcp;
  }
}
