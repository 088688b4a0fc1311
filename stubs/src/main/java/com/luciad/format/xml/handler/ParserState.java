// Stand-in for the host toolkit's legacy parser state (the short-named type context i extends it).
package com.luciad.format.xml.handler;

public interface ParserState {
}
