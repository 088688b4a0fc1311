// Stand-in for the host toolkit's legacy writer handler factory; it is an element writer descriptor too.
package com.luciad.internal.ogc.util.handler;

import com.luciad.format.xml.K;
import com.luciad.format.xml.WriteEndStrategy;
import com.luciad.format.xml.XMLNodeWriter;
import com.luciad.format.xml.XMLTag;
import com.luciad.format.xml.XmlElementContent;
import com.luciad.format.xml.XmlElementHandler;
import com.luciad.format.xml.handler.HandlerParent;
import com.luciad.format.xml.handler.ParentHandler;
import com.luciad.format.xml.handler.ParserState;
import com.luciad.format.xml.handler.WriterHandlerContext;
import com.luciad.internal.ogc.util.registry.ElementHandlerDescriptor;

import java.util.Arrays;

public interface WriterHandlerFactory extends ElementHandlerDescriptor {
  XMLNodeWriter createWriter(WriterHandlerContext aContext, WriteEndStrategy aStrategy, HandlerParent aParent, XMLTag aClosingTag, XMLTag[] aOpeningTags);

  Class getObjectClass();

  XMLTag getEndTag();

  XMLTag[] getStartTags();

  @Override
  default XmlElementHandler createElement(ParentHandler aParent, XmlElementContent aContent, ParserState aState, K aElement, K[] aNames) {
    return createWriter((WriterHandlerContext) aParent, (WriteEndStrategy) aContent, (HandlerParent) aState, aElement, aNames);
  }

  @Override
  default Class getElementClass() {
    return getObjectClass();
  }

  @Override
  default K getParentName() {
    return (K) getEndTag();
  }

  @Override
  default K[] getNames() {
    XMLTag[] tags = getStartTags();
    return tags == null ? null : Arrays.copyOf(tags, tags.length, K[].class);
  }
}
