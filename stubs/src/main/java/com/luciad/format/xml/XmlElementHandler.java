// Stand-in for the host toolkit's legacy element handler (readable name of the element writer).
package com.luciad.format.xml;

public interface XmlElementHandler extends k {
}
