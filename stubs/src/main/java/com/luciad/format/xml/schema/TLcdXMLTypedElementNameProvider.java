// Stand-in for the host toolkit's element name provider: element names by Java class.
package com.luciad.format.xml.schema;

import com.luciad.format.xml.ILcdXMLElementNameProvider;
import com.luciad.format.xml.TLcdXMLName;

import java.util.LinkedHashMap;
import java.util.Map;

public class TLcdXMLTypedElementNameProvider implements ILcdXMLElementNameProvider {

  private final Map<Class<?>, TLcdXMLName> fNames = new LinkedHashMap<>();

  public TLcdXMLTypedElementNameProvider(ILcdXMLSchemaProvider aSchemaProvider) {
  }

  public void registerElementName(Class<?> aClass, TLcdXMLName aName) {
    fNames.put(aClass, aName);
  }
}
