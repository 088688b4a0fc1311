// Stand-in for the host toolkit's legacy handler parent (the short-named type context i extends it).
package com.luciad.format.xml.handler;

public interface HandlerParent {
}
