// Stand-in for the host toolkit's legacy element parser factory under its short name (aaU = type name, ecX =
// element names); it is a reader handler factory too.
package com.luciad.internal.ogc.util.b;

import com.luciad.format.xml.K;
import com.luciad.format.xml.ReadEndStrategy;
import com.luciad.format.xml.XMLNodeReader;
import com.luciad.format.xml.XMLTag;
import com.luciad.format.xml.b.i;
import com.luciad.format.xml.b.k;
import com.luciad.format.xml.handler.HandlerParent;
import com.luciad.format.xml.handler.ReaderHandlerContext;
import com.luciad.format.xml.n;
import com.luciad.format.xml.s;
import com.luciad.internal.ogc.util.handler.ReaderHandlerFactory;

public interface d extends ReaderHandlerFactory {
  n a(k aParsers, s aFactories, i aTypes);

  K aaU();

  K[] ecX();

  @Override
  default XMLNodeReader createReader(ReaderHandlerContext aContext, ReadEndStrategy aStrategy, HandlerParent aParent) {
    return (XMLNodeReader) a((k) aContext, (s) aStrategy, (i) aParent);
  }

  @Override
  default XMLTag getClosingTag() {
    return aaU();
  }

  @Override
  default XMLTag[] getOpeningTags() {
    return ecX();
  }
}
