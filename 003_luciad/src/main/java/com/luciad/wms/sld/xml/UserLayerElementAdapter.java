/*
 * Writes a TLcdSLDUserLayer as a UserLayer element by presenting its content to the index-based
 * adapter base class as an indexed sequence. getTypeContentCount fixes the length,
 * getTypeContentSubstitutionGroup names the element for each index, and getTypeContent supplies
 * the value. All three follow one layout: Name, RemoteOWS, LayerFeatureConstraints, then one
 * UserStyle per layer style. The static factory binds the adapter to the TLcdSLDUserLayer class
 * and the UserLayer element name.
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
import com.luciad.wms.sld.model.TLcdSLDUserLayer;

/**
 * This simple element adapter writes UserLayer objects
 *
 * @deprecated New implementation: {@link UserLayerMarshaller}
 */
@Deprecated
class UserLayerElementAdapter extends ALcdXMLTypedIndexBasedElementAdapter {

  public static ILinXMLTypedElementAdapterFactory elementAdapterFactory = new ILinXMLTypedElementAdapterFactory() {
    public ILcdXMLElementAdapter createElementAdapter(ILcdXMLTypedElementAdapterProvider aXMLTypedElementAdapterProvider,
                                                      ILcdXMLElementNameProvider aXMLElementNameProvider,
                                                      ILcdXMLSchemaProvider aSchemaProvider,
                                                      TLcdXMLName aTypeName, TLcdXMLName[] aElementNames) {
      // The element name provider is accepted here, but the constructor does not forward it to the
      // base class.
      return new UserLayerElementAdapter(aXMLTypedElementAdapterProvider,
                                         aXMLElementNameProvider,
                                         aSchemaProvider,
                                         aTypeName,
                                         aElementNames);
    }

    public Class getJavaClass() {
      return TLcdSLDUserLayer.class;
    }

    public TLcdXMLName getXMLType() {
      return null;
    }

    public TLcdXMLName[] getXMLElementNames() {
      return new TLcdXMLName[]{
          SLDNames.USER_LAYER
      };
    }
  };

  public UserLayerElementAdapter(ILcdXMLTypedElementAdapterProvider aXMLTypedElementAdapterProvider,
                                 ILcdXMLElementNameProvider aXMLElementNameProvider,
                                 ILcdXMLSchemaProvider aXMLSchemaProvider,
                                 TLcdXMLName aXMLName,
                                 TLcdXMLName aXMLNames[]) {
    super(aXMLTypedElementAdapterProvider, aXMLSchemaProvider, aXMLName, aXMLNames);
  }

  /**
   * Returns true for every layer without inspecting the object stack.
   */
  protected boolean containsEmptyTypeContent(ILcdXMLNameStack aXMLNameStack,
                                             ILcdXMLObjectStack aXMLObjectStack) {
    return true;
  }

  public int getTypeContentCount(ILcdXMLNameStack aXMLNameStack,
                                 ILcdXMLObjectStack aXMLObjectStack) {
    Object object = aXMLObjectStack.peekObject();
    TLcdSLDUserLayer layer = (TLcdSLDUserLayer) object;
    // There are three fixed slots plus one per style; for example, a layer with 2 styles gives 5
    // indexes, 0 to 4.
    return 3 + layer.getLayerStyleCount();
  }

  public TLcdXMLName getTypeContentSubstitutionGroup(ILcdXMLNameStack aXMLNameStack,
                                                     ILcdXMLObjectStack aXMLObjectStack,
                                                     int aIndex) {
    // Indexes 0 to 2 are fixed, and every index from 3 upward maps to UserStyle, matching the
    // layout in getTypeContent.
    switch (aIndex) {
      case 0:
        return SLDNames.NAME;
      case 1:
        return SLDNames.REMOTE_OWS;
      case 2:
        return SLDNames.LAYER_FEATURE_CONSTRAINTS;
      default:
        return SLDNames.USER_STYLE;
    }
  }

  protected Object getTypeContent(ILcdXMLNameStack aXMLNameStack,
                                  ILcdXMLObjectStack aXMLObjectStack,
                                  int aIndex) {
    // The layer being written is the object on top of the object stack.
    Object object = aXMLObjectStack.peekObject();
    TLcdSLDUserLayer layer = (TLcdSLDUserLayer) object;
    switch (aIndex) {
      case 0:
        // Fixed slots return whatever the getters hold, which may be null for a layer without that
        // part.
        return layer.getName();
      case 1:
        return layer.getRemoteOWS();
      case 2:
        return layer.getLayerFeatureConstraint();
      default:
        // Index 3 is style 0; with 2 styles, indexes 3 and 4 return styles 0 and 1.
        return layer.getLayerStyle(aIndex - 3);
    }
  }

}
