// Stand-in for the host toolkit's SLD 1.0 feature type style object factory library (older XML framework): the
// readers keep FeatureTypeStyle and OnlineResource as read, so no factories are needed.
package com.luciad.ogc.sld.xml;

import com.luciad.format.xml.ILcdXMLObjectFactory;
import com.luciad.format.xml.TLcdXMLName;

public final class TLcdSLDFeatureTypeStyleObjectFactoryLibrary10 {

  private TLcdSLDFeatureTypeStyleObjectFactoryLibrary10() {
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
