/*
 * Exposes a TLcdSLDStyledLayerDescriptor to the XML element adapter framework as an indexed list
 * of content. Slot 0 is Name, slot 1 is Title, slot 2 is Abstract, and each later slot holds one
 * layer. The content count, the name chosen for each slot and the value in each slot are all
 * worked out from the object on top of the object stack, so these three methods must agree on that
 * layout. ADAPTER_FACTORY, which ElementAdapterRegistry registers, builds instances for the
 * StyledLayerDescriptor element.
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
import com.luciad.ogc.sld.model.TLcdSLDDescription;
import com.luciad.wms.sld.model.TLcdSLDNamedLayer;
import com.luciad.wms.sld.model.TLcdSLDStyledLayerDescriptor;

/**
 * Element adapter for StyledLayerDescriptor
 */
@Deprecated
class StyledLayerDescriptorAdapter extends ALcdXMLTypedIndexBasedElementAdapter {

  public StyledLayerDescriptorAdapter(ILcdXMLTypedElementAdapterProvider aXMLTypedElementAdapterProvider, ILcdXMLSchemaProvider aXMLSchemaProvider, TLcdXMLName aXMLName, TLcdXMLName[] aXMLNames) {
    super(aXMLTypedElementAdapterProvider, aXMLSchemaProvider, aXMLName, aXMLNames);
  }

  /**
   * Reports empty type content whatever the stacks hold.
   */
  protected boolean containsEmptyTypeContent(ILcdXMLNameStack aXMLNameStack, ILcdXMLObjectStack aXMLObjectStack) {
    return true;
  }

  /**
   * For example, a descriptor with 2 layers gives 5 slots, indices 0 to 4. The top of the object
   * stack must be a TLcdSLDStyledLayerDescriptor, or the cast throws ClassCastException.
   */
  public int getTypeContentCount(ILcdXMLNameStack aXMLNameStack, ILcdXMLObjectStack aXMLObjectStack) {
    Object object = aXMLObjectStack.peekObject();
    TLcdSLDStyledLayerDescriptor sld = (TLcdSLDStyledLayerDescriptor) object;
    return 3 + sld.getLayerCount();
  }

  public TLcdXMLName getTypeContentSubstitutionGroup(ILcdXMLNameStack aXMLNameStack, ILcdXMLObjectStack aXMLObjectStack, int aIndex) {
    Object object = aXMLObjectStack.peekObject();
    TLcdSLDStyledLayerDescriptor sld = (TLcdSLDStyledLayerDescriptor) object;

    switch (aIndex) {
    case 0:
      return SLDNames.NAME;
    case 1:
      return SLDNames.TITLE;
    case 2:
      return SLDNames.ABSTRACT;
    // Layer slots are offset by the three fixed slots, so index 4 names layer 1. Any layer that is
    // not a TLcdSLDNamedLayer is named UserLayer.
    default:
      if (sld.getLayer(aIndex - 3) instanceof TLcdSLDNamedLayer) {
        return SLDNames.NAMED_LAYER;
      } else {
        return SLDNames.USER_LAYER;
      }
    }
  }

  protected Object getTypeContent(ILcdXMLNameStack aXMLNameStack, ILcdXMLObjectStack aXMLObjectStack, int aIndex) {
    Object object = aXMLObjectStack.peekObject();
    TLcdSLDStyledLayerDescriptor sld = (TLcdSLDStyledLayerDescriptor) object;
    switch (aIndex) {
    case 0:
      return sld.getName();
    // Title and Abstract come from the description and are null when the descriptor has none.
    case 1: {
      TLcdSLDDescription description = sld.getDescription();
      return description != null ? description.getTitle() : null;
    }
    case 2: {
      TLcdSLDDescription description = sld.getDescription();
      return description != null ? description.getAbstract() : null;
    }
    default:
      return sld.getLayer(aIndex - 3);
    }
  }

  public static ILinXMLTypedElementAdapterFactory ADAPTER_FACTORY = new ILinXMLTypedElementAdapterFactory() {
    public ILcdXMLElementAdapter createElementAdapter(ILcdXMLTypedElementAdapterProvider aXMLTypedElementAdapterProvider, ILcdXMLElementNameProvider aXMLElementNameProvider, ILcdXMLSchemaProvider aSchemaProvider, TLcdXMLName aTypeName, TLcdXMLName[] aElementNames) {
      return new StyledLayerDescriptorAdapter(aXMLTypedElementAdapterProvider, aSchemaProvider, aTypeName, aElementNames);
    }

    public Class getJavaClass() {
      return TLcdSLDStyledLayerDescriptor.class;
    }

    // No XML type is given, so the factory is keyed only by the element name below.
    public TLcdXMLName getXMLType() {
      return null;
    }

    public TLcdXMLName[] getXMLElementNames() {
      return new TLcdXMLName[]{SLDNames.STYLED_LAYER_DESCRIPTOR};
    }


  };
}
