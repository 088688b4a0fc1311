// Stand-in for the host toolkit's legacy XML tag (the short-named XML name K implements it).
package com.luciad.format.xml;

public interface XMLTag {
}
