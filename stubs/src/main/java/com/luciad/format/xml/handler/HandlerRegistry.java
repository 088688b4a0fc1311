// Stand-in for the host toolkit's legacy handler registry: XML handlers by namespace; a value's writer is looked up
// with the handler of the element's namespace first.
package com.luciad.format.xml.handler;

import com.luciad.format.xml.K;
import com.luciad.format.xml.XmlHandler;
import com.luciad.format.xml.b.j;
import com.luciad.format.xml.k;

import java.util.LinkedHashMap;
import java.util.Map;

public class HandlerRegistry implements XmlHandler, j, WriterHandlerContext {

  private final Map<String, XmlHandler> fHandlers = new LinkedHashMap<>();

  public HandlerRegistry(TransformationContext aContext) {
  }

  public void register(String aNamespace, XmlHandler aHandler) {
    fHandlers.put(aNamespace, aHandler);
  }

  @Override
  public k findWriter(K aName, Object aValue) {
    XmlHandler own = aName == null ? null : fHandlers.get(aName.getNamespace());
    k writer = own == null ? null : own.findWriter(aName, aValue);
    for (XmlHandler handler : fHandlers.values()) {
      if (writer == null && handler != own) {
        writer = handler.findWriter(aName, aValue);
      }
    }
    return writer;
  }

  @Override
  public K rootName(Object aValue) {
    for (XmlHandler handler : fHandlers.values()) {
      K name = handler.rootName(aValue);
      if (name != null) {
        return name;
      }
    }
    return null;
  }
}
