// Stand-in for the host toolkit's legacy object factory registry: factories by type and element names.
package com.luciad.internal.ogc.util.registry;

import com.luciad.format.xml.K;
import com.luciad.format.xml.XmlObjectFactory;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Objects;

public class InstanceFactoryRegistry {

  private final List<K> fNames = new ArrayList<>();
  private final List<K[]> fElementNames = new ArrayList<>();
  private final List<XmlObjectFactory> fFactories = new ArrayList<>();

  public void register(K aName, K[] aElementNames, XmlObjectFactory aFactory) {
    fNames.add(aName);
    fElementNames.add(aElementNames);
    fFactories.add(aFactory);
  }

  public XmlObjectFactory getFactory(K aName, K[] aElementNames) {
    for (int index = 0; index < fFactories.size(); index++) {
      if (Objects.equals(aName, fNames.get(index)) && Arrays.equals(aElementNames, fElementNames.get(index))) {
        return fFactories.get(index);
      }
    }
    return null;
  }

  public K getNameAt(int aIndex) {
    return fNames.get(aIndex);
  }

  public K[] getNamesAt(int aIndex) {
    return fElementNames.get(aIndex);
  }

  public int size() {
    return fFactories.size();
  }
}
