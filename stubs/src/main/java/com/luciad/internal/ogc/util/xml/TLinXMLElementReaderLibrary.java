// Stand-in for the host toolkit's indexed library of element reader factories.
package com.luciad.internal.ogc.util.xml;

import com.luciad.format.xml.ILcdXMLElementReader;
import com.luciad.format.xml.ILcdXMLObjectFactoryProvider;
import com.luciad.format.xml.TLcdXMLName;
import com.luciad.format.xml.schema.ILcdXMLSchemaProvider;
import com.luciad.format.xml.schema.ILcdXMLTypedElementReaderProvider;

import java.util.Arrays;
import java.util.Objects;

public class TLinXMLElementReaderLibrary {

  private final ILinXMLElementReaderFactory[] fFactories;

  public TLinXMLElementReaderLibrary(ILinXMLElementReaderFactory[] aFactories) {
    fFactories = aFactories.clone();
  }

  public int getXMLTypeCount() {
    return fFactories.length;
  }

  public TLcdXMLName getXMLType(int aIndex) {
    return fFactories[aIndex].getType();
  }

  public TLcdXMLName[] getXMLElementNames(int aIndex) {
    return fFactories[aIndex].getElementNames();
  }

  /** The reader of the factory with this type and these element names, or null. */
  public ILcdXMLElementReader createElementReader(TLcdXMLName aType, TLcdXMLName[] aElementNames, ILcdXMLTypedElementReaderProvider aReaderProvider,
                                                  ILcdXMLObjectFactoryProvider aFactoryProvider, ILcdXMLSchemaProvider aSchemaProvider) {
    for (ILinXMLElementReaderFactory f : fFactories) {
      if (Objects.equals(f.getType(), aType) && Arrays.equals(f.getElementNames(), aElementNames)) {
        return f.createElementReader(aReaderProvider, aFactoryProvider, aSchemaProvider);
      }
    }
    return null;
  }
}
