// Stand-in for the host toolkit's legacy XML node: the element being read.
package com.luciad.format.xml;

public interface XMLNode {
  XMLTag getTag();
}
