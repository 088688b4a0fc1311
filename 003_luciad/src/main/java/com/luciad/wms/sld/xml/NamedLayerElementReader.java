package com.luciad.wms.sld.xml;

import com.luciad.format.xml.ILcdXMLDocumentContext;
import com.luciad.format.xml.ILcdXMLElementReader;
import com.luciad.format.xml.ILcdXMLNameStack;
import com.luciad.format.xml.ILcdXMLObjectFactoryProvider;
import com.luciad.format.xml.TLcdXMLName;
import com.luciad.format.xml.schema.ALcdXMLTypedElementReader;
import com.luciad.format.xml.schema.ILcdXMLSchemaProvider;
import com.luciad.format.xml.schema.ILcdXMLTypedElementReaderProvider;
import com.luciad.internal.ogc.util.xml.ILinXMLElementReaderFactory;
import com.luciad.wms.sld.model.ALcdSLDLayerStyle;
import com.luciad.wms.sld.model.TLcdSLDLayerFeatureConstraints;
import com.luciad.wms.sld.model.TLcdSLDNamedLayer;

/**
 * <p>A component for reading objects of type {@code TLcdSLDNamedLayer} from XML elements.</p>
 * <p>An application does not normally need to use this component directly.</p>
 */
@Deprecated
class NamedLayerElementReader extends ALcdXMLTypedElementReader {
  /**
   * <p>The factory for creating <code>NamedLayerElementReader</code> instances, to read {@code TLcdSLDNamedLayer} objects.</p>
   */
  static ILinXMLElementReaderFactory FACTORY = new ILinXMLElementReaderFactory() {

    // Each reader takes its type and element names from this factory's own getType and
    // getElementNames. It therefore handles only the NamedLayer element and has no XML type name.
    public ILcdXMLElementReader createElementReader(ILcdXMLTypedElementReaderProvider aTypeReaderProvider, ILcdXMLObjectFactoryProvider aTypeFactoryProvider, ILcdXMLSchemaProvider aSchemaProvider) {
      return new NamedLayerElementReader(aTypeReaderProvider, aTypeFactoryProvider, aSchemaProvider, getType(), getElementNames());
    }

    public TLcdXMLName getType() {
      return null;
    }

    public TLcdXMLName[] getElementNames() {
      return new TLcdXMLName[]{SLDNames.NAMED_LAYER};
    }
  };

  /**
   * <p>Constructor, prepared to handle a {@link com.luciad.wms.sld.model.TLcdSLDNamedLayer} object representing the given element names.</p>
   *
   * @param aXMLTypedElementReaderProvider     a {@link com.luciad.format.xml.schema.ILcdXMLTypedElementReaderProvider} for contained objects.
   * @param aXMLObjectFactoryProvider          a {@link com.luciad.format.xml.ILcdXMLObjectFactoryProvider} for contained objects.
   * @param aXMLSchemaProvider                 the schema provider.
   * @param aXMLName                           the XML type name.
   * @param aElementNames                      this element reader can handle an object type which can be represented by any of these
   *                                           xml element names.
   */
  public NamedLayerElementReader(ILcdXMLTypedElementReaderProvider aXMLTypedElementReaderProvider, ILcdXMLObjectFactoryProvider aXMLObjectFactoryProvider, ILcdXMLSchemaProvider aXMLSchemaProvider, TLcdXMLName aXMLName, TLcdXMLName[] aElementNames) {
    super(aXMLTypedElementReaderProvider, aXMLObjectFactoryProvider, aXMLSchemaProvider, aXMLName, aElementNames);
  }

  /**
   * This is called once per parsed child element, with the child already converted to an object.
   * The name on top of the name stack tells which child it is.
   */
  public void handleChild(ILcdXMLNameStack aXMLNameStack, Object aObject, ILcdXMLDocumentContext aXMLDocumentContext) {
    Object current_object = getCurrentObject(aXMLDocumentContext);
    TLcdSLDNamedLayer named_layer = (TLcdSLDNamedLayer) current_object;

    TLcdXMLName element_name = aXMLNameStack.peekName();
    // The casts below assume the child was read as a String, a TLcdSLDLayerFeatureConstraints or
    // an ALcdSLDLayerStyle; any other object throws ClassCastException. A repeated Name or
    // LayerFeatureConstraints replaces the earlier value.
    if (SLDNames.NAME.equals(element_name)) {
      String name = (String) aObject;
      named_layer.setName(name);
    } else if (SLDNames.LAYER_FEATURE_CONSTRAINTS.equals(element_name)) {
      TLcdSLDLayerFeatureConstraints feature_type_constraints = (TLcdSLDLayerFeatureConstraints) aObject;
      named_layer.setLayerFeatureConstraint(feature_type_constraints);
    } else if (SLDNames.NAMED_STYLE.equals(element_name) || SLDNames.USER_STYLE.equals(element_name)) {
      ALcdSLDLayerStyle style = (ALcdSLDLayerStyle) aObject;
      named_layer.addLayerStyle(style);
    } else {
      // Any other child name stops reading with an exception instead of being skipped.
      throw new IllegalArgumentException("Unexpected element " + element_name);
    }
  }
}
