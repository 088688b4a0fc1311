// Stand-in for the host toolkit's element unmarshaller registry: (element name, Java class) -> unmarshaller.
package com.luciad.format.xml.bind;

import java.util.ArrayList;
import java.util.List;

import javax.xml.namespace.QName;

public class TLcdXMLUnmarshallerProvider {

  private static final class Entry {
    final QName fName;
    final Class<?> fClass;
    final ILcdXMLUnmarshaller<?> fUnmarshaller;

    Entry(QName aName, Class<?> aClass, ILcdXMLUnmarshaller<?> aUnmarshaller) {
      fName = aName;
      fClass = aClass;
      fUnmarshaller = aUnmarshaller;
    }
  }

  private final List<Entry> fEntries = new ArrayList<>();

  public <T> void registerUnmarshaller(QName aElementName, Class<T> aClass, ILcdXMLUnmarshaller<? extends T> aUnmarshaller) {
    fEntries.add(new Entry(aElementName, aClass, aUnmarshaller));
  }

  /** The latest unmarshaller registered for the element whose class is assignable to aClass, or null. */
  @SuppressWarnings("unchecked")
  public <T> ILcdXMLUnmarshaller<? extends T> getUnmarshaller(QName aElementName, Class<T> aClass) {
    for (int i = fEntries.size() - 1; i >= 0; i--) {
      Entry e = fEntries.get(i);
      if (e.fName.equals(aElementName) && (aClass == null || aClass.isAssignableFrom(e.fClass) || e.fClass.isAssignableFrom(aClass))) {
        return (ILcdXMLUnmarshaller<? extends T>) e.fUnmarshaller;
      }
    }
    return null;
  }
}
