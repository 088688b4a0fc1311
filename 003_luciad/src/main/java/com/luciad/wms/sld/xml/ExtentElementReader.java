/*
 * Fills a TLcdSLDExtent while an extent element is parsed. The base reader supplies the current
 * object from the document context. handleChild is called for each parsed child with the child's
 * already-read value and dispatches on the child's element name. The static FACTORY creates
 * readers for SLDNames.EXTENT with no type name.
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
import com.luciad.wms.sld.model.TLcdSLDExtent;

/**
 * Reads SLD extent elements.
 *
 */
@Deprecated
class ExtentElementReader extends ALcdXMLTypedElementReader {

  /**
   * Factory whose createElementReader passes its own getType() (null) and getElementNames() (only
   * EXTENT), instead of values supplied by the caller.
   */
  static ILinXMLElementReaderFactory FACTORY = new ILinXMLElementReaderFactory() {
    public ILcdXMLElementReader createElementReader(ILcdXMLTypedElementReaderProvider aTypeReaderProvider,
                                                    ILcdXMLObjectFactoryProvider aTypeFactoryProvider,
                                                    ILcdXMLSchemaProvider aSchemaProvider) {
      return new ExtentElementReader(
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
          SLDNames.EXTENT
      };
    }
  };

  public ExtentElementReader(ILcdXMLTypedElementReaderProvider aXMLTypedElementReaderProvider,
                             ILcdXMLObjectFactoryProvider aXMLObjectFactoryProvider,
                             ILcdXMLSchemaProvider aXMLSchemaProvider,
                             TLcdXMLName aXMLName, TLcdXMLName[] aElementNames) {
    super(aXMLTypedElementReaderProvider, aXMLObjectFactoryProvider, aXMLSchemaProvider, aXMLName, aElementNames);
  }

  /**
   * The current object must be a TLcdSLDExtent, and a NAME or VALUE child's value must be a
   * String, otherwise the casts throw ClassCastException. A repeated NAME or VALUE child
   * overwrites the earlier value. Any other child name throws IllegalArgumentException naming the
   * element.
   */
  public void handleChild(ILcdXMLNameStack aXMLNameStack, Object aObject, ILcdXMLDocumentContext aXMLDocumentContext) {
    Object current_object = getCurrentObject(aXMLDocumentContext);
    TLcdSLDExtent extent = (TLcdSLDExtent) current_object;
    // Reads the child's name without removing it from the name stack.
    TLcdXMLName element_name = aXMLNameStack.peekName();

    if (SLDNames.NAME.equals(element_name)) {
      String name = (String) aObject;
      extent.setName(name);
    } else if (SLDNames.VALUE.equals(element_name)) {
      String value = (String) aObject;
      extent.setValue(value);
    } else {
      throw new IllegalArgumentException("Unexpected element " + element_name);
    }
  }
}
