/*
 * Adapts a schema binder h to the unmarshaller interface j, so Wms111Configurator can register
 * each binder under a plain element name.
 */
package com.luciad.wms.client.model;

import com.luciad.format.xml.bind.c;
import com.luciad.format.xml.bind.j;
import com.luciad.internal.format.xml.g;

import javax.xml.stream.XMLStreamException;
import javax.xml.stream.XMLStreamReader;

/**
 * An unmarshaller for the given type.
 */
class TypedUnmarshaller<T> implements j<T> {
  private com.luciad.format.xml.bind.schema.h<T> delegate;

  public TypedUnmarshaller(com.luciad.format.xml.bind.schema.h<T> aBinder) {
    delegate = aBinder;
  }

  @Override
  public T unmarshal(XMLStreamReader aReader, c aContext) throws XMLStreamException {
    // A null holder makes the binder create a new object. Afterwards the reader and its current
    // element name go to g.a before the result is returned.
    T result = delegate.unmarshalType(null, aReader, aContext);
    g.a(aReader.getName(), aReader);
    return result;
  }
}
