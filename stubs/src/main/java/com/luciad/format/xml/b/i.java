// Stand-in for the host toolkit's legacy type context under its short name: the class of simple-typed elements.
package com.luciad.format.xml.b;

import com.luciad.format.xml.K;

public interface i extends com.luciad.format.xml.handler.HandlerParent, com.luciad.format.xml.handler.ParserState {
  /** The class the text of a simple-typed element is read as. */
  Class<?> getSimpleType(K aName);
}
