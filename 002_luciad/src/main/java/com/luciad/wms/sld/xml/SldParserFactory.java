package com.luciad.wms.sld.xml;

import com.luciad.format.xml.XmlContentSink;
import com.luciad.format.xml.XmlElementContent;
import com.luciad.format.xml.XmlElementHandler;
import com.luciad.format.xml.K;
import com.luciad.format.xml.handler.ParentHandler;
import com.luciad.format.xml.handler.ParserState;
import com.luciad.internal.ogc.util.registry.ElementHandlerRegistry;

/**
 * This class can be used to get sets of sld-parsers. This registry is a collection of static returning factories.
 */
@Deprecated
class SldParserFactory {

  /**
   * Filled once by the static initializer below and shared by all callers.
   */
  private static final ElementHandlerRegistry registry = new ElementHandlerRegistry();

  static {
    // indexOf, getNameAt, getNamesAt and size all refer to the entries registered here.
    registry.register( NamedValueWriter.factory );
    registry.register( ValueGroupInfo.infoFactory );
    registry.register( ValueGroupListInfo.infoFactory );
    registry.register( FeatureRuleInfo.infoFactory );
    registry.register( StyleNameDecoder.FACTORY );
    registry.register( TextPairDecoder.FACTORY );

    // The root element handler, with no parent name.
    registry.register( StyledLayerDescriptorElement.DESCRIPTOR );
    registry.register( NamedLayerNodeHandler.FACTORY );
    registry.register( UserStyleWriter.factory );
  }

  /**
   * Get the classname of the element of the handler, built by the same params as the getElement method.
   *
   * @param aName       The name of the element.
   * @param aOtherNames optional sub-names of the element.
   * @param aParentIndex the index of the parent.
   * @return the element class.
   */
  public static Class getElementClass(K aName, K[] aOtherNames, int aParentIndex) {
    // aParentIndex is an index in this registry, as returned by indexOf.
    return registry.getElementClass( aName, aOtherNames, aParentIndex );
  }

  /**
   * Get the index of the given qname.
   * @param aName the name of the element to query.
   * @param aOtherNames the namespaces of the parent.
   * @return the index.
   */
  public static int indexOf(K aName, K[] aOtherNames) {
    // aOtherNames narrows the lookup to the given parent names.
    return registry.indexOf( aName, aOtherNames );
  }

  /**
   * Get the element-name at the given index,
   *
   * @param aIndex the index of the element.
   * @return the first part of the nested qname of the element at the given index.
   */
  public static K getNameAt(int aIndex) {
    return registry.getNameAt( aIndex );
  }

  /**
   * Get all the names of the element at the given index.
   *
   * @param aIndex the index to return the names for.
   * @return all the names that this registry supports.
   */
  public static K[] getNamesAt(int aIndex) {
    return registry.getNamesAt( aIndex );
  }

  /**
   * Get the total amount of known elements.
   */
  public static int size() {
    return registry.size();
  }

  /**
   * Create a handler for the given name and all the other names.
   *
   * @param aName        The name of the element.
   * @param aOtherNames  optional sub-names of the element.
   * @param aParentType  the type of the parent.
   * @param aHandler     The handler to get the parent as well as the parsing content
   * @param aContentSink The sink to output the created element
   * @param aState       the current state object, contains the namespace context and the document-locator.
   * @return the handler found in this handler registry.
   */
  public static XmlElementHandler createElement(K aName,
                                K[] aOtherNames,
                                Class aParentType,
                                ParentHandler aHandler,
                                XmlElementContent aContentSink,
                                ParserState aState) {
    // aParentType selects among handlers registered for the same name.
    return registry.createElement( aName, aOtherNames, aParentType, aHandler, aContentSink, aState );
  }
}
