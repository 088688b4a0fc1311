// Stand-in for the host toolkit's SLD 1.0 feature type style adapter provider (older XML framework): adapters
// registered by (element names, class), plus sld:FeatureTypeStyle and sld:OnlineResource written back as read.
package com.luciad.ogc.sld.xml;

import com.luciad.format.xml.ILcdXMLElementAdapter;
import com.luciad.format.xml.ILcdXMLNameStack;
import com.luciad.format.xml.ILcdXMLObjectStack;
import com.luciad.format.xml.TLcdXMLName;
import com.luciad.format.xml.bind.schema.TLcdXMLSchemaBasedEncoder;
import com.luciad.format.xml.schema.ILcdXMLSchemaProvider;
import com.luciad.format.xml.schema.ILcdXMLTypedElementAdapterProvider;
import com.luciad.ogc.sld.model.TLcdSLDFeatureTypeStyle;
import com.luciad.ogc.sld.model.TLcdSLDOnlineResource;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class TLcdSLDFeatureTypeStyleElementAdapterProvider10 implements ILcdXMLTypedElementAdapterProvider {

  private final List<Object[]> fAdapters = new ArrayList<>();

  public TLcdSLDFeatureTypeStyleElementAdapterProvider10(ILcdXMLSchemaProvider aSchemaProvider, ILcdXMLTypedElementAdapterProvider aTypedAdapterProvider) {
    registerElementAdapter(null, new TLcdXMLName[]{TLcdSLDFeatureTypeStyleElementReaderLibrary10.FEATURE_TYPE_STYLE}, TLcdSLDFeatureTypeStyle.class,
                           (aWriter, aContext, aName, aObject) -> TLcdXMLSchemaBasedEncoder.writeElement(((TLcdSLDFeatureTypeStyle) aObject).getElement(), aWriter, null));
    registerElementAdapter(null, new TLcdXMLName[]{TLcdSLDFeatureTypeStyleElementReaderLibrary10.ONLINE_RESOURCE}, TLcdSLDOnlineResource.class,
                           (aWriter, aContext, aName, aObject) -> TLcdXMLSchemaBasedEncoder.writeElement(((TLcdSLDOnlineResource) aObject).getElement(), aWriter, null));
  }

  public void registerElementAdapter(TLcdXMLName aType, TLcdXMLName[] aElementNames, Class aClass, ILcdXMLElementAdapter aAdapter) {
    fAdapters.add(new Object[]{aElementNames, aClass, aAdapter});
  }

  /** The latest adapter registered for an element name list holding aName and a class of the object, or null. */
  @Override
  public ILcdXMLElementAdapter getAdapterForObject(ILcdXMLNameStack aNameStack, ILcdXMLObjectStack aObjectStack, TLcdXMLName aName, Object aObject) {
    for (int i = fAdapters.size() - 1; i >= 0; i--) {
      Object[] a = fAdapters.get(i);
      if (Arrays.asList((TLcdXMLName[]) a[0]).contains(aName) && ((Class<?>) a[1]).isInstance(aObject)) {
        return (ILcdXMLElementAdapter) a[2];
      }
    }
    return null;
  }
}
