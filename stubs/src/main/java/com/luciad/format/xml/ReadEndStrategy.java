// Stand-in for the host toolkit's legacy read-end strategy (the short-named object factory lookup s extends it).
package com.luciad.format.xml;

public interface ReadEndStrategy {
}
