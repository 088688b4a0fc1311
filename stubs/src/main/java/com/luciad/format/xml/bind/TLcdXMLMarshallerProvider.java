// Stand-in for the host toolkit's element marshaller registry: (element name, Java class) -> marshaller; a fallback synthesizes element marshallers from type marshallers.
package com.luciad.format.xml.bind;

import com.luciad.format.xml.bind.schema.TLcdXMLSchemaElementIdentifier;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BiFunction;

import javax.xml.namespace.QName;

public class TLcdXMLMarshallerProvider {

  private static final class Entry {
    final QName fName;
    final Class<?> fClass;
    final ILcdXMLMarshaller<?> fMarshaller;

    Entry(QName aName, Class<?> aClass, ILcdXMLMarshaller<?> aMarshaller) {
      fName = aName;
      fClass = aClass;
      fMarshaller = aMarshaller;
    }
  }

  private final List<Entry> fEntries = new ArrayList<>();
  private final BiFunction<QName, Class<?>, ILcdXMLMarshaller<?>> fFallback;

  /** aFallback builds a marshaller for an element that has no registered one (may return null). */
  public TLcdXMLMarshallerProvider(BiFunction<QName, Class<?>, ILcdXMLMarshaller<?>> aFallback) {
    fFallback = aFallback;
  }

  public <T> void registerMarshaller(QName aElementName, Class<T> aClass, ILcdXMLMarshaller<? super T> aMarshaller) {
    fEntries.add(new Entry(aElementName, aClass, aMarshaller));
  }

  public <T> ILcdXMLMarshaller<? super T> getMarshaller(TLcdXMLSchemaElementIdentifier aElementId, Class<T> aClass) {
    return getMarshaller(aElementId.getElementName(), aClass);
  }

  /**
   * The marshaller registered for the element name and a class the given class is assignable to; among those the
   * one for the most specific class, the latest registered on a tie. Else the fallback's.
   */
  @SuppressWarnings("unchecked")
  public <T> ILcdXMLMarshaller<? super T> getMarshaller(QName aElementName, Class<T> aClass) {
    Entry best = null;
    for (Entry e : fEntries) {
      if (e.fName.equals(aElementName) && e.fClass.isAssignableFrom(aClass)
          && (best == null || best.fClass.isAssignableFrom(e.fClass))) {
        best = e;
      }
    }
    if (best != null) {
      return (ILcdXMLMarshaller<? super T>) best.fMarshaller;
    }
    return fFallback == null ? null : (ILcdXMLMarshaller<? super T>) fFallback.apply(aElementName, aClass);
  }

  /** Any element name under which a marshaller for the given class is registered (a substitute name), or null. */
  public QName findElementName(Class<?> aClass) {
    for (int i = fEntries.size() - 1; i >= 0; i--) {
      Entry e = fEntries.get(i);
      if (e.fClass != Object.class && e.fClass.isAssignableFrom(aClass)) {
        return e.fName;
      }
    }
    return null;
  }
}
