// Stand-in for the host toolkit's legacy attribute list passed to object factories.
package com.luciad.format.xml;

public interface XmlAttributes {
}
