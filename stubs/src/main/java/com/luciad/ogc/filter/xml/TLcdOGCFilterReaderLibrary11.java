// Stand-in for the host toolkit's Filter 1.1 element reader library (older XML framework): one reader, for ogc:Filter,
// that keeps the element as read in a TLcdOGCFilter.
package com.luciad.ogc.filter.xml;

import com.luciad.format.xml.ILcdXMLElementReader;
import com.luciad.format.xml.ILcdXMLObjectFactoryProvider;
import com.luciad.format.xml.TLcdXMLName;
import com.luciad.format.xml.bind.schema.TLcdXMLSchemaBasedDecoder;
import com.luciad.format.xml.schema.ILcdXMLSchemaProvider;
import com.luciad.format.xml.schema.ILcdXMLTypedElementReaderProvider;
import com.luciad.ogc.filter.model.TLcdOGCFilter;

public final class TLcdOGCFilterReaderLibrary11 {

  private static final TLcdXMLName FILTER = TLcdXMLName.getInstance("http://www.opengis.net/ogc", "Filter");

  private TLcdOGCFilterReaderLibrary11() {
  }

  public static int getXMLTypeCount() {
    return 1;
  }

  /** The filter reader is registered by this name. */
  public static TLcdXMLName getXMLType(int aIndex) {
    return FILTER;
  }

  public static TLcdXMLName[] getXMLElementNames(int aIndex) {
    return new TLcdXMLName[]{FILTER};
  }

  public static ILcdXMLElementReader createElementReader(TLcdXMLName aType, TLcdXMLName[] aElementNames, ILcdXMLTypedElementReaderProvider aReaderProvider,
                                                         ILcdXMLObjectFactoryProvider aFactoryProvider, ILcdXMLSchemaProvider aSchemaProvider) {
    return (aReader, aNameStack, aContext) -> new TLcdOGCFilter(TLcdXMLSchemaBasedDecoder.readElement(aReader));
  }
}
