// Stand-in for the host toolkit's legacy element parser (readable name; a subtype of the short-named one).
package com.luciad.format.xml;

public interface XmlElementParser extends n {
}
