// Stand-in for the host toolkit's legacy complex node handler (readable name of the element handler base).
package com.luciad.format.xml.handler;

import com.luciad.format.xml.K;
import com.luciad.format.xml.ReadEndStrategy;
import com.luciad.format.xml.XMLNode;
import com.luciad.format.xml.XMLNodeReader;
import com.luciad.format.xml.XMLReadState;
import com.luciad.format.xml.XMLTag;
import com.luciad.format.xml.e;
import com.luciad.format.xml.q;
import com.luciad.util.AttributeSet;

/**
 * Forwards child values to setValue and start-tag attributes to processAttributes, empty unless
 * overridden; opening tags never reach the superclass.
 */
public abstract class XMLComplexNodeHandler extends com.luciad.format.xml.b.a implements XMLNodeReader {

  public XMLComplexNodeHandler(ReaderHandlerContext aContext, ReadEndStrategy aStrategy, HandlerParent aParent, XMLTag aClosingTag, XMLTag[] aOpeningTags) {
    super((com.luciad.format.xml.b.k) aContext, (com.luciad.format.xml.s) aStrategy, (com.luciad.format.xml.b.i) aParent, (K) aClosingTag, null);
  }

  public abstract void setValue(XMLNode aNode, Object aObject, XMLReadState aState);

  @Override
  public void a(q aChild, Object aValue, e aState) {
    setValue(aChild, aValue, aState);
  }

  public Object getBuiltObject(XMLReadState aState) {
    return bb((e) aState);
  }

  protected void processAttributes(XMLNode aNode, AttributeSet aAttributes, XMLReadState aState) {
  }

  @Override
  protected void startElement(q aElement, AttributeSet aAttributes, e aState) {
    processAttributes(aElement, aAttributes, aState);
  }
}
