// Stand-in for the host toolkit's legacy content sink (readable name of the object factory lookup).
package com.luciad.format.xml;

public interface XmlContentSink extends s {
}
