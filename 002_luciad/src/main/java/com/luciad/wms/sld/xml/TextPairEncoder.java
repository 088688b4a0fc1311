/*
 * Writes a NamedLayerRef: when i returns true, the service string is written under z.Lew and then
 * the online resource under z.LfF, in that order. e is the untyped entry point and casts before
 * forwarding.
 */
package com.luciad.wms.sld.xml;

import com.luciad.format.xml.bind.c;
import com.luciad.format.xml.bind.schema.ar;
import com.luciad.internal.ogc.m.a;
import com.luciad.internal.ogc.sld.e.z;
import com.luciad.wms.sld.model.NamedLayerRef;

import javax.xml.stream.XMLStreamException;
import javax.xml.stream.XMLStreamWriter;

/**
 * {@link com.luciad.internal.ogc.m.a} for {@link NamedLayerRef}.
 */
class TextPairEncoder extends a<NamedLayerRef> {

  public TextPairEncoder(ar aSchema) {
    // No extra names are given; the schema is passed to the superclass.
    super(aSchema, NamedLayerRef.class, null, null);
  }


  @Override
  public void a(NamedLayerRef aObjectToWrite, XMLStreamWriter aWriter, c aContext)
      throws XMLStreamException {
    // Nothing at all is written when i returns false.
    if (i(aObjectToWrite, aWriter, aContext)) {
      a(aWriter, z.Lew,
                      aObjectToWrite.getService());
      c(aObjectToWrite.getOnlineResource(), z.LfF, aWriter,
                      aContext);
    }
  }

  @Override
  public void e(Object aObjectToWrite, XMLStreamWriter aWriter, c aContext)
      throws XMLStreamException {
    // A value that is not a NamedLayerRef throws ClassCastException.
    a((NamedLayerRef) aObjectToWrite, aWriter, aContext);
  }
}
