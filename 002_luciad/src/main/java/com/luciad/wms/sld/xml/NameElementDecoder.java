/*
 * Decodes an element into a NamedEntity. It reuses the object passed in or creates a new one, then
 * sets the name from a String value decoded under the reader's current element name.
 */
package com.luciad.wms.sld.xml;

import com.luciad.format.xml.bind.c;
import com.luciad.format.xml.bind.schema.aq;
import com.luciad.internal.format.xml.bind.schema.a.d;
import com.luciad.wms.sld.model.NamedEntity;

import javax.xml.stream.XMLStreamException;
import javax.xml.stream.XMLStreamReader;

/**
 * Unmarshaller for {@link NamedEntity}
 */
class NameElementDecoder extends d<NamedEntity> {

  /**
   * No extra names and false for the last flag; the NamedEntity class is what this decoder
   * produces.
   */
  public NameElementDecoder(aq aSchema) {
    super(aSchema, NamedEntity.class, null, null, false);
  }

  @Override
  protected NamedEntity a(NamedEntity aDecodedObject, XMLStreamReader aReader,
                                      c aContext) throws XMLStreamException {
    // Create the object in which to decode data
    NamedEntity namedEntity = aDecodedObject == null ? new NamedEntity() : aDecodedObject;

    // Parse the name
    if (f(namedEntity, aReader, aContext)) {
      // Runs only when f returns true; otherwise the entity keeps its earlier name, or none if it
      // was just created.
      namedEntity.setName((String) a(aReader.getName(), String.class, aReader, aContext));
    }

    // Returned even when nothing was parsed, so callers never receive null.
    return namedEntity;
  }

  @Override
  protected Object e(Object aUnmarshalledValue, XMLStreamReader aReader,
                             c aContext)
      throws XMLStreamException {
    // Casts the untyped value and reuses the typed method; any other type throws
    // ClassCastException.
    return a((NamedEntity) aUnmarshalledValue, aReader, aContext);
  }

}
