/*
 * Describes how a TLcdSLDNamedStyle is written as one child content: its name under the NAME
 * element. The count method always answers 1, and the name method ignores its index, so the style
 * name is the only content produced. A static factory creates adapters bound to the NAMED_STYLE
 * element name. getTypeContent reads the style from the top of the object stack, so that style
 * must already be on the stack.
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
import com.luciad.wms.sld.model.TLcdSLDNamedStyle;

/**
 * <p>A component for writing objects of type {@code TLcdSLDNamedStyle} as XML elements.</p>
 * <p>An application does not normally need to use this component directly.</p>
 */
@Deprecated
class NamedStyleElementAdapter extends ALcdXMLTypedIndexBasedElementAdapter {

  /**
   * Factory that builds adapters for TLcdSLDNamedStyle under the single NAMED_STYLE element name.
   * It returns null for the XML type name.
   */
  public static ILinXMLTypedElementAdapterFactory elementAdapterFactory = new ILinXMLTypedElementAdapterFactory() {
    public ILcdXMLElementAdapter createElementAdapter(ILcdXMLTypedElementAdapterProvider aXMLTypedElementAdapterProvider, ILcdXMLElementNameProvider aXMLElementNameProvider, ILcdXMLSchemaProvider aSchemaProvider, TLcdXMLName aTypeName, TLcdXMLName[] aElementNames) {
      return new NamedStyleElementAdapter(aXMLTypedElementAdapterProvider, aXMLElementNameProvider, aSchemaProvider, aTypeName, aElementNames);
    }

    public Class getJavaClass() {
      return TLcdSLDNamedStyle.class;
    }

    public TLcdXMLName getXMLType() {
      return null;
    }

    public TLcdXMLName[] getXMLElementNames() {
      return new TLcdXMLName[]{SLDNames.NAMED_STYLE};
    }
  };

  public NamedStyleElementAdapter(ILcdXMLTypedElementAdapterProvider aXMLTypedElementAdapterProvider, ILcdXMLElementNameProvider aXMLElementNameProvider, ILcdXMLSchemaProvider aXMLSchemaProvider, TLcdXMLName aXMLName, TLcdXMLName[] aXMLNames) {
    super(aXMLTypedElementAdapterProvider, aXMLSchemaProvider, aXMLName, aXMLNames);
  }

  protected boolean containsEmptyTypeContent(ILcdXMLNameStack aXMLNameStack, ILcdXMLObjectStack aXMLObjectStack) {
    // Answers true for every named style, regardless of its name.
    return true;
  }

  public int getTypeContentCount(ILcdXMLNameStack aXMLNameStack, ILcdXMLObjectStack aXMLObjectStack) {
    // This count is fixed at one entry, whatever the style holds.
    return 1;
  }

  public TLcdXMLName getTypeContentSubstitutionGroup(ILcdXMLNameStack aXMLNameStack, ILcdXMLObjectStack aXMLObjectStack, int aIndex) {
    // The index is not consulted; since the count is 1, only index 0 is expected here.
    return SLDNames.NAME;
  }

  protected Object getTypeContent(ILcdXMLNameStack aXMLNameStack, ILcdXMLObjectStack aXMLObjectStack, int aIndex) {
    Object object = aXMLObjectStack.peekObject();
    TLcdSLDNamedStyle style = (TLcdSLDNamedStyle) object;
    // The index is not consulted. The name is returned as the style holds it, with no null check
    // here.
    return style.getName();
  }
}
