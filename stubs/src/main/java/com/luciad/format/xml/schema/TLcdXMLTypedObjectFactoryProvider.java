// Stand-in for the host toolkit's object factory registry: factories by element name (or by type name when no element
// names are given); the latest registration wins.
package com.luciad.format.xml.schema;

import com.luciad.format.xml.ILcdXMLObjectFactory;
import com.luciad.format.xml.ILcdXMLObjectFactoryProvider;
import com.luciad.format.xml.TLcdXMLName;

import java.util.HashMap;
import java.util.Map;

public class TLcdXMLTypedObjectFactoryProvider implements ILcdXMLObjectFactoryProvider {

  private final Map<TLcdXMLName, ILcdXMLObjectFactory> fFactories = new HashMap<>();

  public TLcdXMLTypedObjectFactoryProvider(ILcdXMLSchemaProvider aSchemaProvider) {
  }

  public void registerFactory(TLcdXMLName aType, ILcdXMLObjectFactory aFactory) {
    registerFactory(aType, null, aFactory);
  }

  public void registerFactory(TLcdXMLName aType, TLcdXMLName[] aElementNames, ILcdXMLObjectFactory aFactory) {
    if (aElementNames != null) {
      for (TLcdXMLName name : aElementNames) {
        fFactories.put(name, aFactory);
      }
    } else if (aType != null) {
      fFactories.put(aType, aFactory);
    }
  }

  @Override
  public ILcdXMLObjectFactory getObjectFactory(TLcdXMLName aElementName) {
    return fFactories.get(aElementName);
  }
}
