// Stand-in for the host toolkit's legacy element writer base under its short name: h = written at all, f = number
// of children, p = name of child i, n = value of child i (t.bcX() is the value being written).
package com.luciad.format.xml.b;

import com.luciad.format.xml.K;
import com.luciad.format.xml.XmlDocumentWriter;
import com.luciad.format.xml.XmlElementHandler;
import com.luciad.format.xml.XmlHandler;
import com.luciad.format.xml.q;
import com.luciad.format.xml.t;

import javax.xml.stream.XMLStreamException;
import javax.xml.stream.XMLStreamWriter;

public abstract class e implements XmlElementHandler {

  public e(j aHandlers, i aTypes, K aTypeName, K[] aElementNames) {
  }

  protected abstract boolean h(q aElement, t aState);

  public abstract int f(q aElement, t aState);

  public abstract K p(q aElement, t aState, int aIndex);

  protected abstract Object n(q aElement, t aState, int aIndex);

  @Override
  public void writeContent(Object aValue, XMLStreamWriter aWriter, XmlHandler aHandler) throws XMLStreamException {
    q element = new q(null);
    t state = new t(aValue);
    if (!h(element, state)) {
      return;
    }
    for (int index = 0; index < f(element, state); index++) {
      XmlDocumentWriter.writeChild(p(element, state, index), n(element, state, index), aWriter, aHandler);
    }
  }
}
