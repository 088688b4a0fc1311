// Stand-in for the host toolkit's legacy element parser registry: parser factories by type and element names.
package com.luciad.internal.ogc.util.registry;

import com.luciad.format.xml.K;
import com.luciad.format.xml.XmlContentSink;
import com.luciad.format.xml.XmlElementParser;
import com.luciad.format.xml.XMLTag;
import com.luciad.format.xml.handler.ParserState;
import com.luciad.format.xml.handler.ParsingHandler;
import com.luciad.internal.ogc.util.b.d;
import com.luciad.internal.ogc.util.handler.ReaderHandlerFactory;

import java.util.Arrays;
import java.util.Objects;

public class ElementParserRegistry {

  private final ElementParserDescriptor[] fDescriptors;

  public ElementParserRegistry(ElementParserDescriptor[] aDescriptors) {
    fDescriptors = aDescriptors.clone();
  }

  public int size() {
    return fDescriptors.length;
  }

  public K getNameAt(int aIndex) {
    ElementParserDescriptor descriptor = fDescriptors[aIndex];
    return descriptor instanceof d ? ((d) descriptor).aaU() : (K) ((ReaderHandlerFactory) descriptor).getClosingTag();
  }

  public K[] getNamesAt(int aIndex) {
    ElementParserDescriptor descriptor = fDescriptors[aIndex];
    if (descriptor instanceof d) {
      return ((d) descriptor).ecX();
    }
    XMLTag[] tags = ((ReaderHandlerFactory) descriptor).getOpeningTags();
    return tags == null ? null : Arrays.copyOf(tags, tags.length, K[].class);
  }

  /** A new parser from the factory registered for the names, or null. */
  public XmlElementParser createParser(K aName, K[] aNames, ParsingHandler aParsers, XmlContentSink aFactories, ParserState aTypes) {
    for (int index = 0; index < fDescriptors.length; index++) {
      if (Objects.equals(aName, getNameAt(index)) && Arrays.equals(aNames, getNamesAt(index))) {
        ElementParserDescriptor descriptor = fDescriptors[index];
        if (descriptor instanceof d) {
          return (XmlElementParser) ((d) descriptor).a(aParsers, aFactories, (com.luciad.format.xml.b.i) aTypes);
        }
        return ((ReaderHandlerFactory) descriptor).createReader(aParsers, aFactories, (com.luciad.format.xml.b.i) aTypes);
      }
    }
    return null;
  }
}
