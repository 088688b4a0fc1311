// Stand-in for the host toolkit's legacy element parser registry: parsers by element name.
package com.luciad.format.xml.b;

import com.luciad.format.xml.K;
import com.luciad.format.xml.handler.ParsingHandler;
import com.luciad.format.xml.n;

import java.util.HashMap;
import java.util.Map;

public class A implements ParsingHandler {

  private final Map<K, n> fParsers = new HashMap<>();

  public A(i aTypeContext) {
  }

  public void a(K aName, n aParser) {
    if (aName != null) {
      fParsers.put(aName, aParser);
    }
  }

  /** Registers a parser for a type name and for each of the element names. */
  public void a(K aTypeName, K[] aElementNames, n aParser) {
    a(aTypeName, aParser);
    if (aElementNames != null) {
      for (K name : aElementNames) {
        a(name, aParser);
      }
    }
  }

  @Override
  public n getParser(K aName) {
    return fParsers.get(aName);
  }
}
