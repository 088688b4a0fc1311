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
import com.luciad.wms.sld.model.TLcdSLDNamedStyle;

/**
 * <p>A component for reading objects of type {@code TLcdSLDNamedStyle} from XML elements.</p>
 * <p>An application does not normally need to use this component directly.</p>
 */
@Deprecated
class NamedStyleElementReader extends ALcdXMLTypedElementReader {
  /**
   * <p>The factory for creating <code>NamedStyleElementReader</code> instances, to read {@code TLcdSLDNamedStyle} objects.</p>
   */
  static ILinXMLElementReaderFactory FACTORY = new ILinXMLElementReaderFactory() {

    // Each reader takes its type and element names from this factory's getType and
    // getElementNames: no XML type name, only the NamedStyle element.
    public ILcdXMLElementReader createElementReader(ILcdXMLTypedElementReaderProvider aTypeReaderProvider, ILcdXMLObjectFactoryProvider aTypeFactoryProvider, ILcdXMLSchemaProvider aSchemaProvider) {
      return new NamedStyleElementReader(aTypeReaderProvider, aTypeFactoryProvider, aSchemaProvider, getType(), getElementNames());
    }

    public TLcdXMLName getType() {
      return null;
    }

    public TLcdXMLName[] getElementNames() {
      return new TLcdXMLName[]{SLDNames.NAMED_STYLE};
    }
  };

  /**
   * <p>Constructor, prepared to handle a {@link com.luciad.wms.sld.model.TLcdSLDNamedStyle} object representing the given element names.</p>
   *
   * @param aXMLTypedElementReaderProvider     a {@link com.luciad.format.xml.schema.ILcdXMLTypedElementReaderProvider} for contained objects.
   * @param aXMLObjectFactoryProvider          a {@link com.luciad.format.xml.ILcdXMLObjectFactoryProvider} for contained objects.
   * @param aXMLSchemaProvider                 the schema provider.
   * @param aXMLName                           the XML type name.
   * @param aElementNames                      this element reader can handle an object type which can be represented by any of these
   *                                           xml element names.
   */
  public NamedStyleElementReader(ILcdXMLTypedElementReaderProvider aXMLTypedElementReaderProvider, ILcdXMLObjectFactoryProvider aXMLObjectFactoryProvider, ILcdXMLSchemaProvider aXMLSchemaProvider, TLcdXMLName aXMLName, TLcdXMLName[] aElementNames) {
    super(aXMLTypedElementReaderProvider, aXMLObjectFactoryProvider, aXMLSchemaProvider, aXMLName, aElementNames);
  }

  /**
   * This is called once per parsed child, with the child already converted to an object; the top
   * of the name stack identifies that child.
   */
  public void handleChild(ILcdXMLNameStack aXMLNameStack, Object aObject, ILcdXMLDocumentContext aXMLDocumentContext) {
    Object current_object = getCurrentObject(aXMLDocumentContext);
    TLcdSLDNamedStyle named_style = (TLcdSLDNamedStyle) current_object;

    TLcdXMLName element_name = aXMLNameStack.peekName();
    // Name is the only accepted child, and its value must arrive as a String. A repeated Name
    // overwrites the earlier one.
    if (SLDNames.NAME.equals(element_name)) {
      String name = (String) aObject;
      named_style.setName(name);
    } else {
      // Any other child stops reading with an exception instead of being skipped.
      throw new IllegalArgumentException("Unexpected element " + element_name);
    }
  }
}
