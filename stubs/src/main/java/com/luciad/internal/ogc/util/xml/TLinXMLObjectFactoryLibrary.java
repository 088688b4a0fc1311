// Stand-in for the host toolkit's indexed library of object factories by (type, element names).
package com.luciad.internal.ogc.util.xml;

import com.luciad.format.xml.ILcdXMLObjectFactory;
import com.luciad.format.xml.TLcdXMLName;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Objects;

public class TLinXMLObjectFactoryLibrary {

  private final List<Object[]> fEntries = new ArrayList<>();

  public void registerObjectFactory(TLcdXMLName aType, TLcdXMLName[] aElementNames, ILcdXMLObjectFactory aFactory) {
    fEntries.add(new Object[]{aType, aElementNames, aFactory});
  }

  public int getXMLTypeCount() {
    return fEntries.size();
  }

  public TLcdXMLName getXMLType(int aIndex) {
    return (TLcdXMLName) fEntries.get(aIndex)[0];
  }

  public TLcdXMLName[] getXMLElementNames(int aIndex) {
    return (TLcdXMLName[]) fEntries.get(aIndex)[1];
  }

  public ILcdXMLObjectFactory createObjectFactory(TLcdXMLName aType, TLcdXMLName[] aElementNames) {
    for (Object[] e : fEntries) {
      if (Objects.equals(e[0], aType) && Arrays.equals((TLcdXMLName[]) e[1], aElementNames)) {
        return (ILcdXMLObjectFactory) e[2];
      }
    }
    return null;
  }
}
