// Stand-in for the host toolkit's legacy object factory lookup under its short name.
package com.luciad.format.xml;

public interface s extends ReadEndStrategy {
  /** The object factory registered for an element name, or null. */
  r getFactory(K aName);
}
