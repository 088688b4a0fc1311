// Stand-in for the host toolkit's stack of the objects being read or written (innermost on top).
package com.luciad.format.xml;

public interface ILcdXMLObjectStack {
  Object peekObject();
}
