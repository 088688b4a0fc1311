/*
 * Encodes a UserStyle2 to an XMLStreamWriter using the same z keys, and the same order, that
 * UserStyleBinding reads: name, title, abstract, default flag, then each feature type style.
 */
package com.luciad.wms.sld.xml;

import com.luciad.format.xml.bind.c;
import com.luciad.format.xml.bind.schema.ar;
import com.luciad.internal.ogc.m.a;
import com.luciad.internal.ogc.sld.e.z;
import com.luciad.wms.sld.model.UserStyle2;

import javax.xml.stream.XMLStreamException;
import javax.xml.stream.XMLStreamWriter;

class UserStyleWriterBinding extends a<UserStyle2> {

  public UserStyleWriterBinding(final ar aSchema) {
    super(aSchema, UserStyle2.class, null, null);
  }

  @Override
  public void a(final UserStyle2 aValue, final XMLStreamWriter aWriter, final c aContext) throws XMLStreamException {
    // When i reports false, nothing for this style is written.
    if (!i(aValue, aWriter, aContext)) {
      return;
    }
    b(aValue.getName(), z.LeR, aWriter, aContext);
    // Title and abstract are attempted only when a description exists; without one, both are
    // skipped.
    if (aValue.getDescription() != null) {
      b(aValue.getDescription().getTitle(), z.Lev, aWriter, aContext);
      b(aValue.getDescription().aCs(), z.Lex, aWriter, aContext);
    }
    b(aValue.isDefault(), z.Lez, aWriter, aContext);
    for (int i = 0; i < aValue.getFeatureStyleCount(); i++) {
      // Feature type styles are written in index order through c, unlike the simple values above,
      // which go through b.
      c(aValue.getFeatureStyle(i), z.LeH, aWriter, aContext);
    }
  }

  @Override
  public void e(final Object aValue, final XMLStreamWriter aWriter, final c aContext) throws XMLStreamException {
    a((UserStyle2) aValue, aWriter, aContext);
  }
}
