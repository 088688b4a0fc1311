// Stand-in for the host toolkit's type unmarshaller registry: (schema type, Java class) -> unmarshaller.
package com.luciad.format.xml.bind.schema;

import java.util.ArrayList;
import java.util.List;

import javax.xml.namespace.QName;

public class TLcdXMLTypeUnmarshallerProvider {

  private static final class Entry {
    final TLcdXMLSchemaTypeIdentifier fType;
    final Class<?> fClass;
    final ILcdXMLTypeUnmarshaller<?> fUnmarshaller;

    Entry(TLcdXMLSchemaTypeIdentifier aType, Class<?> aClass, ILcdXMLTypeUnmarshaller<?> aUnmarshaller) {
      fType = aType;
      fClass = aClass;
      fUnmarshaller = aUnmarshaller;
    }
  }

  private final List<Entry> fEntries = new ArrayList<>();
  private TLcdXMLSchemaBasedMapping fMapping;

  void setMapping(TLcdXMLSchemaBasedMapping aMapping) {
    fMapping = aMapping;
  }

  public <T> void registerTypeUnmarshaller(TLcdXMLSchemaTypeIdentifier aType, Class<T> aClass, ILcdXMLTypeUnmarshaller<? extends T> aUnmarshaller) {
    fEntries.add(new Entry(aType, aClass, aUnmarshaller));
  }

  /**
   * The unmarshaller registered for the type and exactly the class; else the latest one whose class is a subclass of
   * aClass; else the latest one whose class is a super class of aClass; else null.
   */
  @SuppressWarnings("unchecked")
  public <T> ILcdXMLTypeUnmarshaller<T> getTypeUnmarshaller(TLcdXMLSchemaTypeIdentifier aType, Class<T> aClass) {
    Entry sub = null;
    Entry sup = null;
    for (int i = fEntries.size() - 1; i >= 0; i--) {
      Entry e = fEntries.get(i);
      if (!e.fType.equals(aType)) {
        continue;
      }
      if (e.fClass == aClass) {
        return (ILcdXMLTypeUnmarshaller<T>) e.fUnmarshaller;
      }
      if (sub == null && aClass.isAssignableFrom(e.fClass)) {
        sub = e;
      } else if (sup == null && e.fClass.isAssignableFrom(aClass)) {
        sup = e;
      }
    }
    Entry e = sub != null ? sub : sup;
    return e == null ? null : (ILcdXMLTypeUnmarshaller<T>) e.fUnmarshaller;
  }

  /** The unmarshaller for the type whose class is the most specific one (the latest on a tie), or null. */
  ILcdXMLTypeUnmarshaller<?> getMostSpecificTypeUnmarshaller(TLcdXMLSchemaTypeIdentifier aType) {
    Entry best = null;
    for (Entry e : fEntries) {
      if (e.fType.equals(aType) && (best == null || best.fClass.isAssignableFrom(e.fClass))) {
        best = e;
      }
    }
    return best == null ? null : best.fUnmarshaller;
  }

  /** The type unmarshaller for the schema type of the element with this name (see getTypeUnmarshaller). */
  public <T> ILcdXMLTypeUnmarshaller<T> getTypeUnmarshallerForElement(QName aElementName, Class<T> aClass) {
    return getTypeUnmarshaller(TLcdXMLSchemaBasedDecoder.typeIdForElement(fMapping, aElementName), aClass);
  }
}
