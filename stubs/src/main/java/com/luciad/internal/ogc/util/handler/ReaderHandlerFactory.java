// Stand-in for the host toolkit's legacy reader handler factory (readable name of the element parser factory).
package com.luciad.internal.ogc.util.handler;

import com.luciad.format.xml.ReadEndStrategy;
import com.luciad.format.xml.XMLNodeReader;
import com.luciad.format.xml.XMLTag;
import com.luciad.format.xml.handler.HandlerParent;
import com.luciad.format.xml.handler.ReaderHandlerContext;
import com.luciad.internal.ogc.util.registry.ElementParserDescriptor;

public interface ReaderHandlerFactory extends ElementParserDescriptor {
  XMLNodeReader createReader(ReaderHandlerContext aContext, ReadEndStrategy aStrategy, HandlerParent aParent);

  XMLTag getClosingTag();

  XMLTag[] getOpeningTags();
}
