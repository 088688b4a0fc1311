// Stand-in for the host toolkit's element reader registry: readers by element name (or by type name when no element
// names are given); the latest registration wins.
package com.luciad.format.xml.schema;

import com.luciad.format.xml.ILcdXMLElementReader;
import com.luciad.format.xml.TLcdXMLName;

import java.util.HashMap;
import java.util.Map;

public class TLcdXMLTypedElementReaderProvider implements ILcdXMLTypedElementReaderProvider {

  private final Map<TLcdXMLName, ILcdXMLElementReader> fReaders = new HashMap<>();

  public TLcdXMLTypedElementReaderProvider(ILcdXMLSchemaProvider aSchemaProvider) {
  }

  public void registerReader(TLcdXMLName aType, ILcdXMLElementReader aReader) {
    registerReader(aType, null, aReader);
  }

  public void registerReader(TLcdXMLName aType, TLcdXMLName[] aElementNames, ILcdXMLElementReader aReader) {
    if (aElementNames != null) {
      for (TLcdXMLName name : aElementNames) {
        fReaders.put(name, aReader);
      }
    } else if (aType != null) {
      fReaders.put(aType, aReader);
    }
  }

  @Override
  public ILcdXMLElementReader getElementReader(TLcdXMLName aElementName) {
    return fReaders.get(aElementName);
  }
}
