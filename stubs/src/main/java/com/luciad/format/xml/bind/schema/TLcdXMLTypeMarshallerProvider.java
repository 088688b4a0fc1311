// Stand-in for the host toolkit's type marshaller registry: (schema type, Java class) -> marshaller.
package com.luciad.format.xml.bind.schema;

import java.util.ArrayList;
import java.util.List;

public class TLcdXMLTypeMarshallerProvider {

  private static final class Entry {
    final TLcdXMLSchemaTypeIdentifier fType;
    final Class<?> fClass;
    final ILcdXMLTypeMarshaller<?> fMarshaller;

    Entry(TLcdXMLSchemaTypeIdentifier aType, Class<?> aClass, ILcdXMLTypeMarshaller<?> aMarshaller) {
      fType = aType;
      fClass = aClass;
      fMarshaller = aMarshaller;
    }
  }

  private final List<Entry> fEntries = new ArrayList<>();

  public <T> void registerTypeMarshaller(TLcdXMLSchemaTypeIdentifier aType, Class<T> aClass, ILcdXMLTypeMarshaller<? super T> aMarshaller) {
    fEntries.add(new Entry(aType, aClass, aMarshaller));
  }

  /** The marshaller registered for the type and the most specific class that aClass is assignable to, or null. */
  @SuppressWarnings("unchecked")
  public <T> ILcdXMLTypeMarshaller<? super T> getTypeMarshaller(TLcdXMLSchemaTypeIdentifier aType, Class<T> aClass) {
    Entry best = null;
    for (Entry e : fEntries) {
      if (e.fType.equals(aType) && e.fClass.isAssignableFrom(aClass) && (best == null || best.fClass.isAssignableFrom(e.fClass))) {
        best = e;
      }
    }
    return best == null ? null : (ILcdXMLTypeMarshaller<? super T>) best.fMarshaller;
  }
}
