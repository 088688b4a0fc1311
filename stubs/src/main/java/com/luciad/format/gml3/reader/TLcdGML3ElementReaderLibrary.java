// Stand-in for the host toolkit's GML 3 element reader library (older XML framework): no GML elements are read here
// (geometry only appears inside filters, which are kept as read).
package com.luciad.format.gml3.reader;

import com.luciad.format.xml.ILcdXMLElementReader;
import com.luciad.format.xml.ILcdXMLObjectFactoryProvider;
import com.luciad.format.xml.TLcdXMLName;
import com.luciad.format.xml.schema.ILcdXMLSchemaProvider;
import com.luciad.format.xml.schema.ILcdXMLTypedElementReaderProvider;

public final class TLcdGML3ElementReaderLibrary {

  private TLcdGML3ElementReaderLibrary() {
  }

  public static int getXMLTypeCount() {
    return 0;
  }

  public static TLcdXMLName getXMLType(int aIndex) {
    throw new IndexOutOfBoundsException(String.valueOf(aIndex));
  }

  public static ILcdXMLElementReader createElementReader(TLcdXMLName aType, ILcdXMLTypedElementReaderProvider aReaderProvider,
                                                         ILcdXMLObjectFactoryProvider aFactoryProvider, ILcdXMLSchemaProvider aSchemaProvider) {
    return null;
  }
}
