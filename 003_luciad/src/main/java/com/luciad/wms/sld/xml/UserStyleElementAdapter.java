/*
 * Writes a TLcdSLDUserStyle as a UserStyle element by presenting its content to the index-based
 * adapter base class as an indexed sequence. getTypeContentCount, getTypeContentSubstitutionGroup
 * and getTypeContent share one layout: Name, Title, Abstract, IsDefault, then one FeatureTypeStyle
 * per feature type style. Title and Abstract are taken from the style's description, which may be
 * absent. The static factory binds the adapter to the TLcdSLDUserStyle class and the UserStyle
 * element name.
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
import com.luciad.wms.sld.model.TLcdSLDUserStyle;

/**
 * This simple element adapter writes UserStyle objects
 */
@Deprecated
class UserStyleElementAdapter extends ALcdXMLTypedIndexBasedElementAdapter {

  public static ILinXMLTypedElementAdapterFactory elementAdapterFactory = new ILinXMLTypedElementAdapterFactory() {
    public ILcdXMLElementAdapter createElementAdapter(ILcdXMLTypedElementAdapterProvider aXMLTypedElementAdapterProvider,
                                                      ILcdXMLElementNameProvider aXMLElementNameProvider,
                                                      ILcdXMLSchemaProvider aSchemaProvider,
                                                      TLcdXMLName aTypeName, TLcdXMLName[] aElementNames) {
      // This constructor has no parameter for the element name provider, so the factory leaves it
      // out.
      return new UserStyleElementAdapter(aXMLTypedElementAdapterProvider,
                                         aSchemaProvider,
                                         aTypeName,
                                         aElementNames);
    }

    public Class getJavaClass() {
      // Objects of this class are the ones the factory's adapter is meant to write.
      return TLcdSLDUserStyle.class;
    }

    public TLcdXMLName getXMLType() {
      return null;
    }

    public TLcdXMLName[] getXMLElementNames() {
      return new TLcdXMLName[]{
          SLDNames.USER_STYLE
      };
    }
  };

  public UserStyleElementAdapter(ILcdXMLTypedElementAdapterProvider aXMLTypedElementAdapterProvider,
                                 ILcdXMLSchemaProvider aXMLSchemaProvider,
                                 TLcdXMLName aXMLName,
                                 TLcdXMLName aXMLNames[]) {
    super(aXMLTypedElementAdapterProvider, aXMLSchemaProvider, aXMLName, aXMLNames);
  }

  protected boolean containsEmptyTypeContent(ILcdXMLNameStack aXMLNameStack,
                                             ILcdXMLObjectStack aXMLObjectStack) {
    // Returns true for every style without inspecting the object stack.
    return true;
  }

  public int getTypeContentCount(ILcdXMLNameStack aXMLNameStack,
                                 ILcdXMLObjectStack aXMLObjectStack) {
    Object object = aXMLObjectStack.peekObject();
    TLcdSLDUserStyle style = (TLcdSLDUserStyle) object;
    // There are four fixed slots plus one per feature type style; for example, one feature type
    // style gives indexes 0 to 4.
    return 4 + style.getFeatureTypeStyleCount();
  }

  public TLcdXMLName getTypeContentSubstitutionGroup(ILcdXMLNameStack aXMLNameStack,
                                                     ILcdXMLObjectStack aXMLObjectStack,
                                                     int aIndex) {
    // Indexes 0 to 3 are fixed, and every index from 4 upward maps to FeatureTypeStyle, matching
    // the layout in getTypeContent.
    switch (aIndex) {
      case 0:
        return SLDNames.NAME;
      case 1:
        return SLDNames.TITLE;
      case 2:
        return SLDNames.ABSTRACT;
      case 3:
        return SLDNames.IS_DEFAULT;
      default:
        return SLDNames.FEATURE_TYPE_STYLE;
    }
  }

  protected Object getTypeContent(ILcdXMLNameStack aXMLNameStack,
                                  ILcdXMLObjectStack aXMLObjectStack,
                                  int aIndex) {
    // The style being written is the object on top of the object stack.
    Object object = aXMLObjectStack.peekObject();
    TLcdSLDUserStyle style = (TLcdSLDUserStyle) object;
    switch (aIndex) {
      case 0:
        return style.getName();
      case 1: {
        TLcdSLDDescription description = style.getDescription();
        // A style without a description yields null for both Title and Abstract instead of
        // throwing.
        return (description != null) ? description.getTitle() : null;
      }
      case 2: {
        TLcdSLDDescription description = style.getDescription();
        return (description != null) ? description.getAbstract() : null;
      }
      case 3:
        return style.isDefault();
      default:
        // Index 4 is feature type style 0; with 2 of them, indexes 4 and 5 return entries 0 and 1.
        return style.getFeatureTypeStyle(aIndex - 4);
    }
  }

}
