// Stand-in for the host toolkit's legacy node reader (another name of the element parser).
package com.luciad.format.xml;

public interface XMLNodeReader extends XmlElementParser {
}
