// Stand-in for the host toolkit's legacy element content sink of the element writer factories.
package com.luciad.format.xml;

public interface XmlElementContent {
}
