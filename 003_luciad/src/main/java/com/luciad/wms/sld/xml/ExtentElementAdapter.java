/*
 * Writes a TLcdSLDExtent as an XML extent element using an index-based adapter. The framework asks
 * how many content items the type has, then asks for the element name and the value at each index.
 * Index 0 is the extent's name and every other index is its value, both read from the extent on
 * top of the object stack. The static factory creates adapters bound to the TLcdSLDExtent class
 * and the single EXTENT element name.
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
import com.luciad.wms.sld.model.TLcdSLDExtent;

/**
 * Adapts objects into an XML extent element.
 *
 */
@Deprecated
class ExtentElementAdapter extends ALcdXMLTypedIndexBasedElementAdapter {

  /**
   * Shared factory that declares no XML type name (null) and exactly one element name,
   * SLDNames.EXTENT. createElementAdapter forwards the typed adapter provider, schema provider,
   * type name and element names it receives, and does not use the element name provider.
   */
  public static ILinXMLTypedElementAdapterFactory elementAdapterFactory = new ILinXMLTypedElementAdapterFactory() {
    public ILcdXMLElementAdapter createElementAdapter(ILcdXMLTypedElementAdapterProvider aXMLTypedElementAdapterProvider,
                                                      ILcdXMLElementNameProvider aXMLElementNameProvider,
                                                      ILcdXMLSchemaProvider aSchemaProvider,
                                                      TLcdXMLName aTypeName, TLcdXMLName[] aElementNames) {
      return new ExtentElementAdapter(
          aXMLTypedElementAdapterProvider,
          aSchemaProvider,
          aTypeName,
          aElementNames
      );
    }

    public Class getJavaClass() {
      return TLcdSLDExtent.class;
    }

    public TLcdXMLName getXMLType() {
      return null;
    }

    public TLcdXMLName[] getXMLElementNames() {
      return new TLcdXMLName[]{
          SLDNames.EXTENT
      };
    }
  };

  public ExtentElementAdapter(ILcdXMLTypedElementAdapterProvider aXMLTypedElementAdapterProvider,
                              ILcdXMLSchemaProvider aXMLSchemaProvider, TLcdXMLName aXMLName, TLcdXMLName[] aXMLNames) {
    super(aXMLTypedElementAdapterProvider, aXMLSchemaProvider, aXMLName, aXMLNames);
  }

  /**
   * Answers true for any name and object stack, so the result never depends on the extent being
   * written.
   */
  protected boolean containsEmptyTypeContent(ILcdXMLNameStack aXMLNameStack, ILcdXMLObjectStack aXMLObjectStack) {
    return true;
  }

  /**
   * Fixed count of two content items, matching the two branches of the switches below. Adding an
   * extent property means raising this count and extending both switches together.
   */
  public int getTypeContentCount(ILcdXMLNameStack aXMLNameStack, ILcdXMLObjectStack aXMLObjectStack) {
    return 2;
  }

  /**
   * Maps an index to its element name: 0 gives NAME and any other index gives VALUE. For example,
   * index 1 gives VALUE, and an out-of-range index such as 5 also falls through to VALUE.
   */
  public TLcdXMLName getTypeContentSubstitutionGroup(ILcdXMLNameStack aXMLNameStack, ILcdXMLObjectStack aXMLObjectStack, int aIndex) {
    switch (aIndex) {
      case 0:
        return SLDNames.NAME;
      default:
        return SLDNames.VALUE;
    }
  }

  protected Object getTypeContent(ILcdXMLNameStack aXMLNameStack, ILcdXMLObjectStack aXMLObjectStack, int aIndex) {
    // Peeks rather than pops, so the extent stays on the stack for the next index. The top object
    // must be a TLcdSLDExtent, otherwise the cast below throws ClassCastException.
    Object object = aXMLObjectStack.peekObject();

    TLcdSLDExtent extent = (TLcdSLDExtent) object;
    switch (aIndex) {
      case 0:
        return extent.getName();
      default:
        return extent.getValue();
    }
  }
}
