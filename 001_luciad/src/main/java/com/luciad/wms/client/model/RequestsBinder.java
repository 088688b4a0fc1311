package com.luciad.wms.client.model;

import com.luciad.format.xml.bind.schema.aq;
import com.luciad.internal.wms.schema.WmsQNames;
import com.luciad.ogc.c.a.ah;
import com.luciad.ogc.c.a.ai;

import javax.xml.stream.XMLStreamException;
import javax.xml.stream.XMLStreamReader;

/**
 * This binder reads a {@link ai} from an {@link XMLStreamReader}.
 */
class RequestsBinder extends com.luciad.internal.format.xml.bind.schema.a.d<ai> {

  /**
   * Set in initialize, not the constructor, so it is null until the base binder calls initialize.
   */
  private com.luciad.format.xml.bind.j<ah> childBinder;

  public RequestsBinder(aq aSchema) {
    super(aSchema, ai.class, null, null, false);
  }

  /**
   * Reads the requests object.
   *
   * @param aRequests The {@link ai} into which to read the object; or {@code null}.
   * @param aReader   The {@link XMLStreamReader} from which to read the object.
   * @param aContext  The binding context use for resolving the type binding.
   * @return          The given or a newly created {@link ai}.
   * @throws XMLStreamException If an exception occurs while reading from the reader.
   */
  protected ai parseRequests(ai aRequests, XMLStreamReader aReader, com.luciad.format.xml.bind.c aContext) throws XMLStreamException {
    // Create the requests object.
    ai requests = aRequests == null ? new ai() : aRequests;
    // Children are read until the first element whose local name is "Request", compared without
    // namespace; that element itself is not read here. Null child results are skipped.
    if (f(requests, aReader, aContext)) {

      // Read child requests until the reader is at a "Request" element.
      do {
        if (aReader.getName().getLocalPart().equals("Request")) break;

        ah map = (ah) a(childBinder, aReader, aContext);
        if (map != null) {
          requests.b(map);
        }
      } while (true);
    }
    return requests;
  }

  /**
   * Resolves the child binder from the schema once, before any parsing.
   */
  protected void initialize() {
    childBinder = c(WmsQNames.OPERATION_TYPE, ah.class);
  }

  protected Object e(Object aObject, XMLStreamReader aReader, com.luciad.format.xml.bind.c aContext) throws XMLStreamException {
    return parseRequests((ai) aObject, aReader, aContext);
  }
}
