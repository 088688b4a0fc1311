// Stand-in for the host toolkit's legacy parent handler of element writers.
package com.luciad.format.xml.handler;

public interface ParentHandler {
}
