// Stand-in for the host toolkit's SLD 1.0 feature type style reader library (older XML framework): readers for
// sld:FeatureTypeStyle and sld:OnlineResource that keep the elements as read.
package com.luciad.ogc.sld.xml;

import com.luciad.format.xml.ILcdXMLElementReader;
import com.luciad.format.xml.ILcdXMLObjectFactoryProvider;
import com.luciad.format.xml.TLcdXMLName;
import com.luciad.format.xml.bind.schema.TLcdXMLSchemaBasedDecoder;
import com.luciad.format.xml.schema.ILcdXMLSchemaProvider;
import com.luciad.format.xml.schema.ILcdXMLTypedElementReaderProvider;
import com.luciad.ogc.sld.model.TLcdSLDFeatureTypeStyle;
import com.luciad.ogc.sld.model.TLcdSLDOnlineResource;

public final class TLcdSLDFeatureTypeStyleElementReaderLibrary10 {

  static final TLcdXMLName FEATURE_TYPE_STYLE = TLcdXMLName.getInstance("http://www.opengis.net/sld", "FeatureTypeStyle");
  static final TLcdXMLName ONLINE_RESOURCE = TLcdXMLName.getInstance("http://www.opengis.net/sld", "OnlineResource");

  private TLcdSLDFeatureTypeStyleElementReaderLibrary10() {
  }

  public static int getXMLTypeCount() {
    return 2;
  }

  public static TLcdXMLName getXMLType(int aIndex) {
    return null;
  }

  public static TLcdXMLName[] getXMLElementNames(int aIndex) {
    return new TLcdXMLName[]{aIndex == 0 ? FEATURE_TYPE_STYLE : ONLINE_RESOURCE};
  }

  public static ILcdXMLElementReader createElementReader(TLcdXMLName aType, TLcdXMLName[] aElementNames, ILcdXMLTypedElementReaderProvider aReaderProvider,
                                                         ILcdXMLObjectFactoryProvider aFactoryProvider, ILcdXMLSchemaProvider aSchemaProvider) {
    // The reader returned here stores the raw DOM element instead of decoding its rules,
    // symbolizers and filters into a style model the way the toolkit's reader does.
    if (FEATURE_TYPE_STYLE.equals(aElementNames[0])) {
      return (aReader, aNameStack, aContext) -> new TLcdSLDFeatureTypeStyle(TLcdXMLSchemaBasedDecoder.readElement(aReader));
    }
    return (aReader, aNameStack, aContext) -> new TLcdSLDOnlineResource(TLcdXMLSchemaBasedDecoder.readElement(aReader));
  }
}
