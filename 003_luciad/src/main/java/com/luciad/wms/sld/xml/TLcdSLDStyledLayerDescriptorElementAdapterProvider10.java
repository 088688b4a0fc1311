package com.luciad.wms.sld.xml;

import com.luciad.format.xml.ILcdXMLElementAdapter;
import com.luciad.format.xml.ILcdXMLNameStack;
import com.luciad.format.xml.ILcdXMLObjectStack;
import com.luciad.format.xml.TLcdXMLName;
import com.luciad.format.xml.schema.ILcdXMLSchemaProvider;
import com.luciad.format.xml.schema.ILcdXMLTypedElementAdapterProvider;
import com.luciad.format.xml.schema.TLcdXMLTypedElementNameProvider;
import com.luciad.ogc.sld.xml.TLcdSLDFeatureTypeStyleElementAdapterProvider10;
import com.luciad.wms.sld.model.TLcdSLDStyledLayerDescriptor;

/**
 * <p>ILcdXMLElementAdapterProvider for SLD 1.0.0.</p>
 *
 * @deprecated use {@code TLcdSLDStyledLayerDescriptorEncoder} instead.
 */
@Deprecated
public class TLcdSLDStyledLayerDescriptorElementAdapterProvider10 extends TLcdSLDFeatureTypeStyleElementAdapterProvider10 {

  /**
   * Creates a new SLDStyledLayerDescriptorElementAdapterProvider10.
   *
   * @param aXMLSchemaProvider          A schema provider with knowledge of the used XML schemas.
   * @param aTypedAdapterProvider       A provider for type-based element adapters.
   */
  public TLcdSLDStyledLayerDescriptorElementAdapterProvider10(ILcdXMLSchemaProvider aXMLSchemaProvider,
                                                              ILcdXMLTypedElementAdapterProvider aTypedAdapterProvider) {

    super(aXMLSchemaProvider, aTypedAdapterProvider);

    // This name provider uses the same schema provider as the adapters. It maps
    // TLcdSLDStyledLayerDescriptor to its SLD element name, so the adapters created below can
    // resolve that class to an element.
    TLcdXMLTypedElementNameProvider typedElementNameProvider = new TLcdXMLTypedElementNameProvider(aXMLSchemaProvider);
    typedElementNameProvider.registerElementName(TLcdSLDStyledLayerDescriptor.class, SLDNames.STYLED_LAYER_DESCRIPTOR);

    // Register all basic class adapters.
    for (int type_id = 0, type_count = ElementAdapterRegistry.getXMLTypeCount(); type_id < type_count; type_id++) {
      TLcdXMLName type = ElementAdapterRegistry.getXMLType(type_id);
      TLcdXMLName[] names = ElementAdapterRegistry.getXMLElementNames(type_id);
      // The number of Java classes depends on both the XML type and its element names. Each class
      // gets its own adapter, registered under the same type and names.
      for (int class_id = 0, class_count = ElementAdapterRegistry.getJavaClassCount(type, names); class_id < class_count; class_id++) {
        Class class_type = ElementAdapterRegistry.getJavaClass(type, names, class_id);
        ILcdXMLElementAdapter adapter = ElementAdapterRegistry.createElementAdapter(type, names, class_type, aTypedAdapterProvider, typedElementNameProvider, aXMLSchemaProvider);
        registerElementAdapter(type, names, class_type, adapter);
      }
    }
  }

  @Override
  public ILcdXMLElementAdapter getAdapterForObject(ILcdXMLNameStack aNameStack, ILcdXMLObjectStack aObjectStack, TLcdXMLName aXMLName, Object aObject) {
    // A null name is resolved here only for a TLcdSLDStyledLayerDescriptor. Any other object gets
    // null straight away and never reaches the superclass lookup.
    if ( aXMLName == null ) {
      // If a simple object is passed, then it might be an instance of one of the
      // SLD classes that we can encode.
      if ( aObject instanceof TLcdSLDStyledLayerDescriptor ) {
        aXMLName = SLDNames.STYLED_LAYER_DESCRIPTOR;
      } else {
        return null;
      }
    }
    // Reached only with a non-null name, either the one passed in or the SLD descriptor name set
    // above.
    return super.getAdapterForObject(aNameStack, aObjectStack, aXMLName, aObject);
  }

}
