// Stand-in for the host toolkit's legacy node writer (another name of the element writer).
package com.luciad.format.xml;

public interface XMLNodeWriter extends XmlElementHandler {
}
