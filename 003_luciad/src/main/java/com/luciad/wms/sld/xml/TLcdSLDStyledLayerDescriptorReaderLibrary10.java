package com.luciad.wms.sld.xml;

import com.luciad.format.xml.ILcdXMLElementReader;
import com.luciad.format.xml.ILcdXMLObjectFactoryProvider;
import com.luciad.format.xml.TLcdXMLName;
import com.luciad.format.xml.schema.ILcdXMLSchemaProvider;
import com.luciad.format.xml.schema.ILcdXMLTypedElementReaderProvider;
import com.luciad.internal.ogc.util.xml.ILinXMLElementReaderFactory;
import com.luciad.internal.ogc.util.xml.TLinXMLElementReaderLibrary;

/**
 * This class helps to read XML representation of StyledLayerDescriptor.
 * It maps XML types and XML element names to the <code>ILcdXMLElementReader</code>
 * interfaces that can read the objects that represent XML types and XML elements.
 *
 * @see ILcdXMLElementReader
 */
@Deprecated
public class TLcdSLDStyledLayerDescriptorReaderLibrary10 {

  /**
   * The library below is built once from this array, so a reader must be listed here to be found
   * at all. Each entry supplies the reader for one SLD element.
   */
  private static final ILinXMLElementReaderFactory[] fElementReaderFactories = new ILinXMLElementReaderFactory[]{
      StyledLayerDescriptorReader.FACTORY,
      NamedLayerElementReader.FACTORY,
      UserLayerReader.FACTORY,
      NamedStyleElementReader.FACTORY,
      UserStyleElementReader.FACTORY,
      RemoteOWSElementReader.FACTORY,
      LayerFeatureConstraintsReader.FACTORY,
      FeatureTypeConstraintReader.FACTORY,
      ExtentElementReader.FACTORY
  };

  /**
   * Static initializers run in textual order, so this must stay below fElementReaderFactories. If
   * it were moved above, the array would still be null when passed in.
   */
  private static TLinXMLElementReaderLibrary sReaderLibrary
          = new TLinXMLElementReaderLibrary(fElementReaderFactories);

  /**
   * Creates an <code>ILcdXMLElementReader</code> for the given XML type and XML element
   * names.
   * @param aTypeName the XML type.
   * @param aElementNames the names of the XML elements with that XML type.
   * @param aElementReaderProvider used to obtain <code>ILcdXMLElementReader</code>
   * objects that can handle XML elements in type content.
   * @param aObjectFactoryProvider used to create the object that represents the XML
   * type and XML element.
   * @param aSchemaProvider used to obtain the XML schema for an XML type where necessary.
   * @return an <code>ILcdXMLElementReader</code> object that knows how to read the
   * XML type and XML element specified.
   */
  public static ILcdXMLElementReader createElementReader(TLcdXMLName aTypeName, TLcdXMLName[] aElementNames,
                                                         ILcdXMLTypedElementReaderProvider aElementReaderProvider,
                                                         ILcdXMLObjectFactoryProvider aObjectFactoryProvider,
                                                         ILcdXMLSchemaProvider aSchemaProvider) {
    // All providers are passed through unchanged. Readers for nested content are obtained through
    // aElementReaderProvider, not from this library.
    return sReaderLibrary.createElementReader(aTypeName, aElementNames, aElementReaderProvider, aObjectFactoryProvider, aSchemaProvider);
  }

  /**
   * Returns the XML element names for which an <code>ILcdXMLElementReader</code>
   * exists. The <code>TLcdXMLName[]</code> object can be used to create the
   * <code>ILcdXMLElementReader</code> using the
   * <code>createElementReader</code> method.
   * @param aIndex the index of the array of XML element names.
   * @return the array of XML element names.
   */
  public static TLcdXMLName[] getXMLElementNames(int aIndex) {
    return sReaderLibrary.getXMLElementNames(aIndex);
  }

  /**
   * Returns the XML type for which an <code>ILcdXMLElementReader</code>
   * exists. The <code>TLcdXMLName</code> object can be used to create the
   * <code>ILcdXMLElementReader</code> using the
   * <code>createElementReader</code> method.
   * @param aIndex the index of the XML type.
   * @return the XML type.
   */
  public static TLcdXMLName getXMLType(int aIndex) {
    return sReaderLibrary.getXMLType(aIndex);
  }

  /**
   * Returns the number of XML types for which an <code>ILcdXMLElementReader</code>
   * exists.
   * @return the number of XML types for which an <code>ILcdXMLElementReader</code>
   * exists.
   */
  public static int getXMLTypeCount() {
    return sReaderLibrary.getXMLTypeCount();
  }

  /**
   * Returns the exception instead of throwing it. Callers then write "throw
   * missingAttributeException(...)", and the compiler treats that path as ending.
   */
  static IllegalArgumentException missingAttributeException(TLcdXMLName aAttribute, TLcdXMLName aElement) {
    return new IllegalArgumentException("Attribute '" + aAttribute + "' is missing in <" + aElement + ">");
  }
}
