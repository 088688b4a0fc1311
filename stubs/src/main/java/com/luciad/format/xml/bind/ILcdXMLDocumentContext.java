// Stand-in for the host toolkit's XML document context: per-document values looked up by key.
package com.luciad.format.xml.bind;

public interface ILcdXMLDocumentContext {

  enum Scope {
    GLOBAL
  }

  Object get(Object aKey, Scope aScope);
}
