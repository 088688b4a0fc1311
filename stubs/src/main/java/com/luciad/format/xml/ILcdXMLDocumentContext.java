// Stand-in for the host toolkit's document context of the older XML framework (the decoder's holds the object stack).
package com.luciad.format.xml;

public interface ILcdXMLDocumentContext {
}
