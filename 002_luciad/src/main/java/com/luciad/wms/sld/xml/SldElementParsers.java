package com.luciad.wms.sld.xml;

import com.luciad.format.xml.XmlContentSink;
import com.luciad.format.xml.XmlElementParser;
import com.luciad.format.xml.K;
import com.luciad.format.xml.handler.ParserState;
import com.luciad.format.xml.handler.ParsingHandler;
import com.luciad.internal.ogc.util.registry.ElementParserDescriptor;
import com.luciad.internal.ogc.util.registry.ElementParserRegistry;

/**
 * This class can be used to get sets of sld-parsers. This registry is a collection of static returning factories.
 */
@Deprecated
public class SldElementParsers {

  /**
   * Descriptors of the parsers for the SLD elements. Every lookup and index in this class refers
   * to this set.
   */
  private static final ElementParserDescriptor DESCRIPTORS[] = {
      StyledLayerDescriptorHandler.FACTORY,
      FeatureRuleHandler.handlerFactory,
      NamedLayerHandler.FACTORY,
      NameDecoder.FACTORY,
      UserStyleReader.factory,
      TextPairElementDecoder.FACTORY,
      ValueGroupListHandler.handlerFactory,
      ValueGroupHandler.handlerFactory,
      NamedValueHandler.handlerFactory,
  };

  /**
   * Built once from DESCRIPTORS when the class loads.
   */
  private static ElementParserRegistry parsers = new ElementParserRegistry(DESCRIPTORS);

  /**
   * Create a parser for the given name and all the other names.
   *
   * @param aName        The name of the element.
   * @param aOtherNames  optional sub-names of the element.
   * @param aParser      The parser to get the parent as well as the parsing content
   * @param aParserState The sink to output the created element
   * @param aState       the current state object, contains the namespace context and the document-locator.
   * @return the parser found in this registry.
   */
  public static XmlElementParser parse(K aName,
                                  K[] aOtherNames,
                                  ParsingHandler aParser,
                                  XmlContentSink aParserState,
                                  ParserState aState) {
    return parsers.createParser( aName, aOtherNames, aParser, aParserState, aState );
  }


  /**
   * Get all the names of the element at the given index.
   *
   * @param aIndex the index to return the names for.
   * @return all the names that this registry supports.
   */
  public static K[] getNamesAt(int aIndex) {
    // aIndex refers to the same indexing used by getNameAt and size.
    return parsers.getNamesAt( aIndex );
  }

  /**
   * Get the element-name at the given index,
   *
   * @param aIndex the index of the element.
   * @return the first part of the nested qname of the element at the given index.
   */
  public static K getNameAt(int aIndex) {
    return parsers.getNameAt( aIndex );
  }

  /**
   * Get the total amount of known elements.
   */
  public static int size() {
    return parsers.size();
  }

  /**
   * Returns the exception rather than throwing it, so callers write "throw
   * missingAttributeError(...)". The message is built from the string forms of both names.
   */
  static IllegalArgumentException missingAttributeError( K aAttribute, K aElement ) {
    return new IllegalArgumentException( "Attribute '" + aAttribute +
                                         "' is missing in <" + aElement + ">" );
  }

}
