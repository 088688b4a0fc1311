/*
 * Describes how a TLcdSLDNamedLayer is written as an ordered list of child contents, indexed from
 * 0. The three content methods must agree on that list: index 0 is the layer name, index 1 its
 * feature constraints, and indexes from 2 onward are the layer styles in list order. A static
 * factory creates adapters bound to the NAMED_LAYER element name. Each content method reads the
 * layer from the top of the object stack, so that layer must already be on the stack when they are
 * called.
 */
package com.luciad.wms.sld.xml;

import com.luciad.format.xml.ILcdXMLElementAdapter;
import com.luciad.format.xml.ILcdXMLElementNameProvider;
import com.luciad.format.xml.ILcdXMLNameStack;
import com.luciad.format.xml.ILcdXMLObjectStack;
import com.luciad.format.xml.TLcdXMLName;
import com.luciad.format.xml.schema.ALcdXMLTypedIndexBasedElementAdapter;
import com.luciad.format.xml.schema.ILcdXMLSchemaProvider;
import com.luciad.format.xml.schema.ILcdXMLTypedElementAdapterProvider;
import com.luciad.internal.ogc.util.xml.ILinXMLTypedElementAdapterFactory;
import com.luciad.wms.sld.model.TLcdSLDNamedLayer;
import com.luciad.wms.sld.model.TLcdSLDNamedStyle;

/**
 * <p>A component for writing objects of type {@code TLcdSLDNamedLayer} as XML elements.</p>
 * <p>An application does not normally need to use this component directly.</p>
 */
@Deprecated
class NamedLayerElementAdapter extends ALcdXMLTypedIndexBasedElementAdapter {

  /**
   * Factory that builds adapters for TLcdSLDNamedLayer under the single NAMED_LAYER element name.
   * It reports no XML type name, since getXMLType returns null.
   */
  public static ILinXMLTypedElementAdapterFactory elementAdapterFactory = new ILinXMLTypedElementAdapterFactory() {
    public ILcdXMLElementAdapter createElementAdapter(ILcdXMLTypedElementAdapterProvider aXMLTypedElementAdapterProvider, ILcdXMLElementNameProvider aXMLElementNameProvider, ILcdXMLSchemaProvider aSchemaProvider, TLcdXMLName aTypeName, TLcdXMLName[] aElementNames) {
      return new NamedLayerElementAdapter(aXMLTypedElementAdapterProvider, aXMLElementNameProvider, aSchemaProvider, aTypeName, aElementNames);
    }

    public Class getJavaClass() {
      return TLcdSLDNamedLayer.class;
    }

    public TLcdXMLName getXMLType() {
      return null;
    }

    public TLcdXMLName[] getXMLElementNames() {
      return new TLcdXMLName[]{SLDNames.NAMED_LAYER};
    }
  };

  public NamedLayerElementAdapter(ILcdXMLTypedElementAdapterProvider aXMLTypedElementAdapterProvider,
                                  ILcdXMLElementNameProvider aXMLElementNameProvider, ILcdXMLSchemaProvider aXMLSchemaProvider,
                                  TLcdXMLName aXMLName, TLcdXMLName[] aXMLNames) {
    super(aXMLTypedElementAdapterProvider, aXMLSchemaProvider, aXMLName, aXMLNames);
  }

  protected boolean containsEmptyTypeContent(ILcdXMLNameStack aXMLNameStack, ILcdXMLObjectStack aXMLObjectStack) {
    // Answers true for every layer, whatever its name, constraints or styles hold.
    return true;
  }

  public int getTypeContentCount(ILcdXMLNameStack aXMLNameStack, ILcdXMLObjectStack aXMLObjectStack) {
    Object object = aXMLObjectStack.peekObject();
    TLcdSLDNamedLayer layer = (TLcdSLDNamedLayer) object;
    // There are two fixed entries, the name and the constraints, plus one per style. For example,
    // a layer with three styles yields 5 entries, indexes 0 through 4.
    return 2 + layer.getLayerStyleCount();
  }

  public TLcdXMLName getTypeContentSubstitutionGroup(ILcdXMLNameStack aXMLNameStack, ILcdXMLObjectStack aXMLObjectStack, int aIndex) {
    Object object = aXMLObjectStack.peekObject();
    TLcdSLDNamedLayer layer = (TLcdSLDNamedLayer) object;
    // The index scheme here must match getTypeContentCount and getTypeContent exactly.
    switch (aIndex) {
      case 0:
        return SLDNames.NAME;
      case 1:
        return SLDNames.LAYER_FEATURE_CONSTRAINTS;
      // Any index of 2 or more is shifted down by 2 into the style list. Index 4 on a three-style
      // layer reads style 2: a TLcdSLDNamedStyle maps to NAMED_STYLE and every other style class
      // maps to USER_STYLE.
      default:
        // if it's a named style, name it "NamedStyle",
        // otherwise name it "UserStyle"
        return layer.getLayerStyle(aIndex - 2) instanceof TLcdSLDNamedStyle ? SLDNames.NAMED_STYLE : SLDNames.USER_STYLE;
    }
  }

  protected Object getTypeContent(ILcdXMLNameStack aXMLNameStack, ILcdXMLObjectStack aXMLObjectStack, int aIndex) {
    Object object = aXMLObjectStack.peekObject();
    TLcdSLDNamedLayer layer = (TLcdSLDNamedLayer) object;
    switch (aIndex) {
      case 0:
        return layer.getName();
      case 1:
        return layer.getLayerFeatureConstraint();
      default:
        // Each returned value pairs with the element name given for the same index. The name and
        // the constraints are returned as the layer holds them, with no null check here.
        return layer.getLayerStyle(aIndex - 2);
    }
  }
}
