// Stand-in for the host toolkit's legacy XML context passed to object factories.
package com.luciad.format.xml;

public interface XmlContext {
}
