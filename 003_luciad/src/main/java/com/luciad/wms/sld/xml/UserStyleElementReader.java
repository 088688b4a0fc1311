/*
 * Fills a TLcdSLDUserStyle while a UserStyle element is parsed. handleChild is called once per
 * child with that child's parsed value and dispatches on the child name at the top of the name
 * stack. Title and Abstract share one TLcdSLDDescription, created the first time either appears,
 * so they can arrive in either order. The static FACTORY binds readers to SLDNames.USER_STYLE with
 * no type name.
 */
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
import com.luciad.ogc.sld.model.TLcdSLDDescription;
import com.luciad.ogc.sld.model.TLcdSLDFeatureTypeStyle;
import com.luciad.wms.sld.model.TLcdSLDUserStyle;

/**
 * Reads SLD user style elements.
 *
 */
@Deprecated
class UserStyleElementReader extends ALcdXMLTypedElementReader {

  /**
   * Factory whose createElementReader passes its own getType() (null) and getElementNames() (only
   * USER_STYLE) to the new reader.
   */
  static ILinXMLElementReaderFactory FACTORY = new ILinXMLElementReaderFactory() {
    public ILcdXMLElementReader createElementReader(ILcdXMLTypedElementReaderProvider aTypeReaderProvider,
                                                    ILcdXMLObjectFactoryProvider aTypeFactoryProvider,
                                                    ILcdXMLSchemaProvider aSchemaProvider) {
      return new UserStyleElementReader(
          aTypeReaderProvider,
          aTypeFactoryProvider,
          aSchemaProvider,
          getType(),
          getElementNames()
      );
    }

    public TLcdXMLName getType() {
      return null;
    }

    public TLcdXMLName[] getElementNames() {
      return new TLcdXMLName[]{
          SLDNames.USER_STYLE
      };
    }
  };

  public UserStyleElementReader(ILcdXMLTypedElementReaderProvider aXMLTypedElementReaderProvider,
                                ILcdXMLObjectFactoryProvider aXMLObjectFactoryProvider,
                                ILcdXMLSchemaProvider aXMLSchemaProvider,
                                TLcdXMLName aXMLName, TLcdXMLName[] aElementNames) {
    super(aXMLTypedElementReaderProvider, aXMLObjectFactoryProvider, aXMLSchemaProvider, aXMLName, aElementNames);
  }

  /**
   * The current object must be a TLcdSLDUserStyle, and each child's value must have the type cast
   * to in its branch, otherwise a ClassCastException is thrown. A child name not listed here
   * throws IllegalArgumentException naming the element.
   */
  public void handleChild(ILcdXMLNameStack aXMLNameStack, Object aObject, ILcdXMLDocumentContext aXMLDocumentContext) {
    Object current_object = getCurrentObject(aXMLDocumentContext);
    TLcdSLDUserStyle user_style = (TLcdSLDUserStyle) current_object;
    TLcdXMLName element_name = aXMLNameStack.peekName();

    if (SLDNames.NAME.equals(element_name)) {
      String name = (String) aObject;
      user_style.setName(name);
    } else if (SLDNames.TITLE.equals(element_name)) {
      String title = (String) aObject;
      // An existing description is reused, so an Abstract read earlier is kept. For example,
      // Abstract then Title yields one description holding both. Without a description, a new one
      // is created and attached.
      TLcdSLDDescription description = user_style.getDescription();
      if (description != null) {
        description.setTitle(title);
      } else {
        description = new TLcdSLDDescription();
        description.setTitle(title);
        user_style.setDescription(description);
      }
    } else if (SLDNames.ABSTRACT.equals(element_name)) {
      String sld_abstract = (String) aObject;
      // Mirrors the Title branch: sets the abstract on the existing description or creates one, so
      // a Title read earlier is kept.
      TLcdSLDDescription description = user_style.getDescription();
      if (description != null) {
        description.setAbstract(sld_abstract);
      } else {
        description = new TLcdSLDDescription();
        description.setAbstract(sld_abstract);
        user_style.setDescription(description);
      }
    } else if (SLDNames.IS_DEFAULT.equals(element_name)) {
      Boolean sld_is_default = (Boolean) aObject;
      // Boolean.TRUE.equals maps both null and FALSE to false, so only a parsed true marks the
      // style as default.
      user_style.setDefault(Boolean.TRUE.equals(sld_is_default));
    } else if (SLDNames.FEATURE_TYPE_STYLE.equals(element_name)) {
      TLcdSLDFeatureTypeStyle fts = (TLcdSLDFeatureTypeStyle) aObject;
      // Each FeatureTypeStyle child is added, so several such children all end up on the user
      // style.
      user_style.addFeatureTypeStyle(fts);
    } else {
      throw new IllegalArgumentException("Unexpected element " + element_name);
    }
  }

}
