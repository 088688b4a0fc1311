// Stand-in for the host toolkit's legacy XML handler: finds the element writer for a value.
package com.luciad.format.xml;

public interface XmlHandler {
  /** The writer for a value written as the named element (a null name: as a document root), or null. */
  k findWriter(K aName, Object aValue);

  /** The element name a value is written under as a document root, or null. */
  K rootName(Object aValue);
}
