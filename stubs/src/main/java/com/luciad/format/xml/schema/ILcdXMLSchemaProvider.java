// Stand-in for the host toolkit's schema provider of the older XML framework: the simple content type of elements.
package com.luciad.format.xml.schema;

import com.luciad.format.xml.TLcdXMLName;

public interface ILcdXMLSchemaProvider {
  /** The Java class of the simple content of the element (String when the schema says nothing else). */
  Class<?> getSimpleContentClass(TLcdXMLName aElementName);
}
