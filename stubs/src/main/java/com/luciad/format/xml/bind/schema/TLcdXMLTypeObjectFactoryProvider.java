// Stand-in for the host toolkit's type object factory registry: schema type -> Java class (and factory) of its objects.
package com.luciad.format.xml.bind.schema;

import java.util.LinkedHashMap;
import java.util.Map;

public class TLcdXMLTypeObjectFactoryProvider {

  private final Map<TLcdXMLSchemaTypeIdentifier, Class<?>> fClasses = new LinkedHashMap<>();

  public void registerTypeObjectFactory(TLcdXMLSchemaTypeIdentifier aType, Class<?> aClass, Object aFactory) {
    fClasses.put(aType, aClass);
  }
}
