// Stand-in for the host toolkit's legacy SLD handler base: element writers by element name and class (feature type
// styles and online resources are written back as read).
package com.luciad.ogc.sld.c;

import com.luciad.format.xml.K;
import com.luciad.format.xml.XmlHandler;
import com.luciad.format.xml.b.i;
import com.luciad.format.xml.b.j;
import com.luciad.format.xml.bind.schema.DataObjectXml;
import com.luciad.format.xml.k;
import com.luciad.format.xml.q;
import com.luciad.format.xml.t;
import com.luciad.ogc.sld.b.U;
import com.luciad.ogc.sld.b.as;

import java.util.ArrayList;
import java.util.List;

import javax.xml.namespace.QName;

public class f implements XmlHandler {

  private final List<Object[]> fWriters = new ArrayList<>();

  public f(i aTypeContext, j aHandlers) {
    raw(K.of("http://www.opengis.net/sld", "FeatureTypeStyle"), U.class);
    raw(K.of("http://www.opengis.net/sld", "OnlineResource"), as.class);
  }

  private void raw(K aName, Class<?> aClass) {
    final QName name = new QName(aName.getNamespace(), aName.getLocalName());
    a(aName, null, aClass, (aValue, aWriter, aHandler) -> DataObjectXml.writeValue(aValue, name, aWriter));
  }

  /** Registers a writer for values of a class written as the type or element names. */
  public void a(K aTypeName, K[] aElementNames, Class aClass, k aWriter) {
    if (aTypeName != null) {
      fWriters.add(new Object[]{aTypeName, aClass, aWriter});
    }
    if (aElementNames != null) {
      for (K name : aElementNames) {
        fWriters.add(new Object[]{name, aClass, aWriter});
      }
    }
  }

  /** The writer for a child value written as the named element, or null. */
  public k a(q aParentElement, t aState, K aName, Object aChild) {
    for (Object[] writer : fWriters) {
      if (writer[0].equals(aName) && ((Class<?>) writer[1]).isInstance(aChild)) {
        return (k) writer[2];
      }
    }
    return null;
  }

  @Override
  public k findWriter(K aName, Object aValue) {
    return a(null, null, aName, aValue);
  }

  @Override
  public K rootName(Object aValue) {
    for (Object[] writer : fWriters) {
      if (((Class<?>) writer[1]).isInstance(aValue)) {
        return (K) writer[0];
      }
    }
    return null;
  }
}
