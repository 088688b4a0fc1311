// Stand-in for the host toolkit's legacy element handler base (readable name of the element writer base).
package com.luciad.format.xml.handler;

import com.luciad.format.xml.K;
import com.luciad.format.xml.XmlContent;
import com.luciad.format.xml.XmlContext;
import com.luciad.format.xml.XmlDocumentWriter;
import com.luciad.format.xml.XmlElementHandler;
import com.luciad.format.xml.XmlHandler;
import com.luciad.format.xml.t;

import javax.xml.stream.XMLStreamException;
import javax.xml.stream.XMLStreamWriter;

/**
 * Writes each indexed child of a value through XmlDocumentWriter, with null contexts; the
 * constructor ignores all its arguments.
 */
public abstract class AbstractElementHandler implements XmlElementHandler {

  public AbstractElementHandler(ParentHandler aParent, ParserState aState, K aElement, K[] aNames) {
  }

  public abstract int getChildCount(XmlContext aContext, XmlContent aContent);

  public abstract K getChildName(XmlContext aContext, XmlContent aContent, int aIndex);

  protected abstract Object getChildValue(XmlContext aContext, XmlContent aContent, int aIndex);

  @Override
  public void writeContent(Object aValue, XMLStreamWriter aWriter, XmlHandler aHandler) throws XMLStreamException {
    XmlContent content = new t(aValue);
    for (int index = 0; index < getChildCount(null, content); index++) {
      XmlDocumentWriter.writeChild(getChildName(null, content, index), getChildValue(null, content, index), aWriter, aHandler);
    }
  }
}
