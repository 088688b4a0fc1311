/*
 * Writes a NamedEntity: when i returns true, the entity's name is written under the element
 * constant z.LeR. e is the untyped entry point and casts before forwarding.
 */
package com.luciad.wms.sld.xml;

import com.luciad.format.xml.bind.c;
import com.luciad.format.xml.bind.schema.ar;
import com.luciad.internal.ogc.m.a;
import com.luciad.internal.ogc.sld.e.z;
import com.luciad.wms.sld.model.NamedEntity;

import javax.xml.stream.XMLStreamException;
import javax.xml.stream.XMLStreamWriter;

/**
 * {@link com.luciad.internal.ogc.m.a} for {@link NamedEntity}.
 */
class StyleNameEncoder extends a<NamedEntity> {

  public StyleNameEncoder(ar aSchema) {
    // No extra names are given; the schema is passed to the superclass.
    super(aSchema, NamedEntity.class, null, null);
  }

  @Override
  public void a(NamedEntity aObjectToWrite, XMLStreamWriter aWriter, c aContext)
      throws XMLStreamException {
    // Nothing at all is written when i returns false.
    if (i(aObjectToWrite, aWriter, aContext)) {
      c(aObjectToWrite.getName(), z.LeR, aWriter, aContext);
    }
  }

  @Override
  public void e(Object aObjectToWrite, XMLStreamWriter aWriter, c aContext)
      throws XMLStreamException {
    // A value that is not a NamedEntity throws ClassCastException.
    a((NamedEntity) aObjectToWrite, aWriter, aContext);
  }
}
