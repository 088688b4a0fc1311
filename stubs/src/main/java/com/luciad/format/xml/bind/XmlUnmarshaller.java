// Stand-in for the host toolkit's element unmarshaller (readable name; the short name j extends it).
package com.luciad.format.xml.bind;

public interface XmlUnmarshaller<T> {
}
