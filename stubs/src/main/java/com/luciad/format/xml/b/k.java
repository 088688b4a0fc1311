// Stand-in for the host toolkit's legacy element parser lookup under its short name.
package com.luciad.format.xml.b;

import com.luciad.format.xml.K;
import com.luciad.format.xml.n;

public interface k extends com.luciad.format.xml.handler.ReaderHandlerContext {
  /** The parser registered for an element name, or null. */
  n getParser(K aName);
}
