// Stand-in for the host toolkit's legacy complex node encoder (another name of the element writer base).
package com.luciad.format.xml.handler;

import com.luciad.format.xml.K;
import com.luciad.format.xml.XMLNode;
import com.luciad.format.xml.XMLNodeHolder;
import com.luciad.format.xml.XMLNodeWriter;
import com.luciad.format.xml.XMLTag;
import com.luciad.format.xml.XmlDocumentWriter;
import com.luciad.format.xml.XmlHandler;
import com.luciad.format.xml.q;
import com.luciad.format.xml.t;

import javax.xml.stream.XMLStreamException;
import javax.xml.stream.XMLStreamWriter;

/**
 * Writes a value's indexed children through XmlDocumentWriter only when isEncodable accepts it,
 * using a node built from null; the constructor ignores its arguments.
 */
public abstract class XMLComplexNodeEncoder implements XMLNodeWriter {

  public XMLComplexNodeEncoder(WriterHandlerContext aContext, HandlerParent aParent, XMLTag aClosingTag, XMLTag[] aOpeningTags) {
  }

  protected abstract boolean isEncodable(XMLNode aNode, XMLNodeHolder aHolder);

  public abstract int getChildCount(XMLNode aNode, XMLNodeHolder aHolder);

  public abstract XMLTag getChildTag(XMLNode aNode, XMLNodeHolder aHolder, int aIndex);

  protected abstract Object getChildValue(XMLNode aNode, XMLNodeHolder aHolder, int aIndex);

  @Override
  public void writeContent(Object aValue, XMLStreamWriter aWriter, XmlHandler aHandler) throws XMLStreamException {
    XMLNode node = new q(null);
    XMLNodeHolder holder = new t(aValue);
    if (!isEncodable(node, holder)) {
      return;
    }
    for (int index = 0; index < getChildCount(node, holder); index++) {
      XmlDocumentWriter.writeChild((K) getChildTag(node, holder, index), getChildValue(node, holder, index), aWriter, aHandler);
    }
  }
}
