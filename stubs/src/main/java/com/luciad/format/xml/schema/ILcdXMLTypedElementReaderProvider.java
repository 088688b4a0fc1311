// Stand-in for the host toolkit's element reader provider of the older XML framework: reader by element name.
package com.luciad.format.xml.schema;

import com.luciad.format.xml.ILcdXMLElementReader;
import com.luciad.format.xml.TLcdXMLName;

public interface ILcdXMLTypedElementReaderProvider {
  ILcdXMLElementReader getElementReader(TLcdXMLName aElementName);
}
