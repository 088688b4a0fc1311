// Stand-in for the host toolkit's stack of the element names being read or written (innermost on top).
package com.luciad.format.xml;

public interface ILcdXMLNameStack {
  TLcdXMLName peekName();
}
