// Stand-in for the host toolkit's Filter 1.1 object factory library (older XML framework): the filter reader keeps
// ogc:Filter as read, so no factories are needed.
package com.luciad.ogc.filter.xml;

import com.luciad.format.xml.ILcdXMLObjectFactory;
import com.luciad.format.xml.TLcdXMLName;

public final class TLcdOGCFilterObjectFactoryLibrary11 {

  private TLcdOGCFilterObjectFactoryLibrary11() {
  }

  public static int getXMLTypeCount() {
    return 0;
  }

  public static TLcdXMLName getXMLType(int aIndex) {
    throw new IndexOutOfBoundsException(String.valueOf(aIndex));
  }

  public static TLcdXMLName[] getXMLElementNames(int aIndex) {
    throw new IndexOutOfBoundsException(String.valueOf(aIndex));
  }

  public static ILcdXMLObjectFactory createObjectFactory(TLcdXMLName aType, TLcdXMLName[] aElementNames) {
    return null;
  }
}
