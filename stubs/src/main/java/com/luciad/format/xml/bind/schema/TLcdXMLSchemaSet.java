// Stand-in for the host toolkit's schema set: the schema elements known to a mapping, by element name.
package com.luciad.format.xml.bind.schema;

import java.util.LinkedHashMap;
import java.util.Map;

import javax.xml.namespace.QName;

public class TLcdXMLSchemaSet {

  private final Map<QName, TLcdXMLSchemaElement> fElements = new LinkedHashMap<>();

  public void registerElement(TLcdXMLSchemaElement aElement) {
    fElements.put(aElement.getElementName(), aElement);
  }

  public TLcdXMLSchemaElement getElement(QName aName) {
    return fElements.get(aName);
  }
}
