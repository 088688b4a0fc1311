/*
 * Describes how a TLcdSLDRemoteOWS is written as two fixed child contents: the service at index 0
 * and the online resource at index 1. Both the name method and the value method map every index
 * other than 0 to the online resource, so the fixed count of 2 is what limits the output to two
 * entries. A static factory builds adapters bound to the REMOTE_OWS element name. getTypeContent
 * reads the object from the top of the object stack.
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
import com.luciad.wms.sld.model.TLcdSLDRemoteOWS;

/**
 * <p>A component for writing objects of type {@code TLcdSLDRemoteOWS} as XML elements.</p>
 * <p>An application does not normally need to use this component directly.</p>
 */
@Deprecated
class RemoteOWSElementAdapter extends ALcdXMLTypedIndexBasedElementAdapter {

  public static ILinXMLTypedElementAdapterFactory elementAdapterFactory = new ILinXMLTypedElementAdapterFactory() {
    public ILcdXMLElementAdapter createElementAdapter(ILcdXMLTypedElementAdapterProvider aXMLTypedElementAdapterProvider, ILcdXMLElementNameProvider aXMLElementNameProvider, ILcdXMLSchemaProvider aSchemaProvider, TLcdXMLName aTypeName, TLcdXMLName[] aElementNames) {
      // The factory receives an element name provider, but this constructor takes no such
      // argument, so the provider is not passed on.
      return new RemoteOWSElementAdapter(aXMLTypedElementAdapterProvider, aSchemaProvider, aTypeName, aElementNames);
    }

    public Class getJavaClass() {
      return TLcdSLDRemoteOWS.class;
    }

    public TLcdXMLName getXMLType() {
      return null;
    }

    public TLcdXMLName[] getXMLElementNames() {
      return new TLcdXMLName[]{SLDNames.REMOTE_OWS};
    }
  };

  public RemoteOWSElementAdapter(ILcdXMLTypedElementAdapterProvider aXMLTypedElementAdapterProvider, ILcdXMLSchemaProvider aXMLSchemaProvider, TLcdXMLName aXMLName, TLcdXMLName[] aXMLNames) {
    super(aXMLTypedElementAdapterProvider, aXMLSchemaProvider, aXMLName, aXMLNames);
  }

  protected boolean containsEmptyTypeContent(ILcdXMLNameStack aXMLNameStack, ILcdXMLObjectStack aXMLObjectStack) {
    // Answers true for every remote OWS, whatever its service or resource values.
    return true;
  }

  public int getTypeContentCount(ILcdXMLNameStack aXMLNameStack, ILcdXMLObjectStack aXMLObjectStack) {
    // Service and OnlineResource
    return 2;
  }

  public TLcdXMLName getTypeContentSubstitutionGroup(ILcdXMLNameStack aXMLNameStack, ILcdXMLObjectStack aXMLObjectStack, int aIndex) {
    // Index 0 maps to SERVICE. Any other index, including values past 1, falls to ONLINE_RESOURCE.
    switch (aIndex) {
      case 0:
        return SLDNames.SERVICE;
      default:
        return SLDNames.ONLINE_RESOURCE;
    }
  }

  protected Object getTypeContent(ILcdXMLNameStack aXMLNameStack, ILcdXMLObjectStack aXMLObjectStack, int aIndex) {
    Object object = aXMLObjectStack.peekObject();
    TLcdSLDRemoteOWS rows = (TLcdSLDRemoteOWS) object;
    // This uses the same index split as the name method. The values are returned as the object
    // holds them, with no null check here.
    switch (aIndex) {
      case 0:
        return rows.getService();
      default:
        return rows.getOnlineResource();
    }
  }
}
