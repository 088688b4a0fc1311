/*
 * Decodes a UserStyle2 from XML in a fixed sequence: optional name, title, abstract and default
 * flag, then repeated feature type styles added in document order. Title and abstract are stored
 * on an R description that ensureDescription creates only when one of them is present. A style
 * with neither therefore keeps whatever description it had, null for a new one.
 * featureStyleBinding is null until initialize() runs.
 */
package com.luciad.wms.sld.xml;

import com.luciad.format.xml.bind.c;
import com.luciad.format.xml.bind.j;
import com.luciad.format.xml.bind.schema.aq;
import com.luciad.internal.format.xml.bind.schema.a.d;
import com.luciad.internal.ogc.sld.e.x;
import com.luciad.internal.ogc.sld.e.z;
import com.luciad.ogc.sld.b.R;
import com.luciad.ogc.sld.b.U;
import com.luciad.wms.sld.model.UserStyle2;

import javax.xml.stream.XMLStreamException;
import javax.xml.stream.XMLStreamReader;

class UserStyleBinding extends d<UserStyle2> {

  private j<U> featureStyleBinding;

  public UserStyleBinding(aq aSchema) {
    super(aSchema, UserStyle2.class, null, null, false);
  }

  @Override
  protected UserStyle2 a(final UserStyle2 aValue, final XMLStreamReader aReader, final c aContext) throws XMLStreamException {
    // Fills a supplied style in place, or creates a new UserStyle2 when given null.
    UserStyle2 userStyle = aValue == null ? new UserStyle2() : aValue;

    // When f reports false, the style is returned without reading any children.
    if (!f(userStyle, aReader, aContext)) {
      return userStyle;
    }

    if (b(aReader, z.LeR)) {
      userStyle.setName(a(aReader.getName(), String.class, aReader, aContext));
    }
    if (b(aReader, z.Lev)) {
      ensureDescription(userStyle).setTitle(a(aReader.getName(), String.class, aReader, aContext));
    }
    if (b(aReader, z.Lex)) {
      // The abstract text is passed to the description's me method on the same R object that holds
      // the title.
      ensureDescription(userStyle).me(a(aReader.getName(), String.class, aReader, aContext));
    }
    if (b(aReader, z.Lez)) {
      userStyle.setDefault(a(aReader.getName(), Boolean.class, aReader, aContext));
    }
    // Each matching element appends one feature type style, so their order follows the document.
    while (b(aReader, z.LeH)) {
      userStyle.addFeatureStyle(a(featureStyleBinding, aReader, aContext));
    }
    return userStyle;
  }

  /**
   * Returns the style's existing description, or installs and returns a new empty R. Title and
   * abstract thus always end up in one object, whichever is read first.
   */
  private R ensureDescription(UserStyle2 aUserStyle) {
    R description = aUserStyle.getDescription();
    if (description == null) {
      description = new R();
      aUserStyle.setDescription(description);
    }
    return description;
  }

  @Override
  public void initialize() {
    // Looks up the nested feature type style binding by x key and class U.
    featureStyleBinding = c(x.Lcz, U.class);
  }

  @Override
  protected Object e(final Object aValue, final XMLStreamReader aReader, final c aContext) throws XMLStreamException {
    return a((UserStyle2) aValue, aReader, aContext);
  }
}
