// Stand-in for the host toolkit's legacy element content: the value being written.
package com.luciad.format.xml;

public interface XmlContent {
  Object getObject();
}
