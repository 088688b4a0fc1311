// Stand-in for the host toolkit's GML 3 object factory library (older XML framework): no GML objects are read here.
package com.luciad.format.gml3.factory;

import com.luciad.format.xml.ILcdXMLObjectFactory;
import com.luciad.format.xml.TLcdXMLName;

public final class TLcdGML3ObjectFactoryLibrary {

  private TLcdGML3ObjectFactoryLibrary() {
  }

  public static int getXMLTypeCount() {
    return 0;
  }

  public static TLcdXMLName getXMLType(int aIndex) {
    throw new IndexOutOfBoundsException(String.valueOf(aIndex));
  }

  public static ILcdXMLObjectFactory createObjectFactory(TLcdXMLName aType) {
    return null;
  }
}
