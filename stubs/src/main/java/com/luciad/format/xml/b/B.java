// Stand-in for the host toolkit's legacy object factory registry: factories by element name.
package com.luciad.format.xml.b;

import com.luciad.format.xml.K;
import com.luciad.format.xml.XmlContentSink;
import com.luciad.format.xml.r;

import java.util.HashMap;
import java.util.Map;

public class B implements XmlContentSink {

  private final Map<K, r> fFactories = new HashMap<>();

  public B(i aTypeContext) {
  }

  public void a(K aName, r aFactory) {
    if (aName != null) {
      fFactories.put(aName, aFactory);
    }
  }

  /** Registers a factory for a type name and for each of the element names. */
  public void a(K aTypeName, K[] aElementNames, r aFactory) {
    a(aTypeName, aFactory);
    if (aElementNames != null) {
      for (K name : aElementNames) {
        a(name, aFactory);
      }
    }
  }

  @Override
  public r getFactory(K aName) {
    return fFactories.get(aName);
  }
}
