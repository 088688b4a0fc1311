/*
 * Decodes a UserLayer2 from an XML stream by reading child elements in a fixed sequence: an
 * optional name, an optional named layer reference, the feature constraints, then any number of
 * user styles. The three child-binding fields stay null until initialize() assigns them, and a()
 * reads them when it decodes the nested objects.
 */
package com.luciad.wms.sld.xml;

import com.luciad.format.xml.bind.c;
import com.luciad.format.xml.bind.j;
import com.luciad.format.xml.bind.schema.aq;
import com.luciad.internal.format.xml.bind.schema.a.d;
import com.luciad.internal.ogc.sld.e.x;
import com.luciad.internal.ogc.sld.e.z;
import com.luciad.wms.sld.model.DescriptorGroup;
import com.luciad.wms.sld.model.NamedLayerRef;
import com.luciad.wms.sld.model.UserLayer2;
import com.luciad.wms.sld.model.UserStyle2;

import javax.xml.stream.XMLStreamException;
import javax.xml.stream.XMLStreamReader;

class UserLayerBinding extends d<UserLayer2> {

  private j<NamedLayerRef> namedLayerRefBinding;
  private j<DescriptorGroup> descriptorGroupBinding;
  private j<UserStyle2> userStyleBinding;

  public UserLayerBinding(aq aSchema) {
    super(aSchema, UserLayer2.class, null, null, false);
  }

  @Override
  protected UserLayer2 a(final UserLayer2 aValue, final XMLStreamReader aReader, final c aContext) throws XMLStreamException {
    // A supplied instance is filled in place; with null, a new empty UserLayer2 is created and
    // returned.
    UserLayer2 userLayer = aValue == null ? new UserLayer2() : aValue;
    // When f reports false, the layer is returned as it stands, with no children read.
    if (!f(userLayer, aReader, aContext)) {
      return userLayer;
    }
    if (b(aReader, z.LeR)) {
      userLayer.setName(a(aReader.getName(), String.class, aReader, aContext));
    }
    if (b(aReader, z.Lfa)) {
      userLayer.setNamedLayerRef(a(namedLayerRefBinding, aReader, aContext));
    }
    // Unlike the name and the reference, the feature constraints are decoded without a preceding b
    // check.
    userLayer.setFeatureConstraints(a(descriptorGroupBinding, aReader, aContext));
    // One style is added per match; UserLayer2.addStyle throws IllegalArgumentException for any
    // value that is not a UserStyle2.
    while (b(aReader, z.Lfb)) {
      userLayer.addStyle(a(userStyleBinding, aReader, aContext));
    }
    return userLayer;
  }

  @Override
  public void initialize() {
    // Resolves child bindings by x key and model class.
    namedLayerRefBinding = c(x.LdR, NamedLayerRef.class);
    descriptorGroupBinding = c(x.Lds, DescriptorGroup.class);
    userStyleBinding = c(x.LdF, UserStyle2.class);
  }

  @Override
  protected Object e(final Object aValue, final XMLStreamReader aReader, final c aContext) throws XMLStreamException {
    // Untyped entry point: a non-null value that is not a UserLayer2 fails the cast with
    // ClassCastException.
    return a((UserLayer2) aValue, aReader, aContext);
  }
}
