// Stand-in for the host toolkit's legacy filter handler: filters are written back as read.
package com.luciad.ogc.filter.xml;

import com.luciad.format.xml.K;
import com.luciad.format.xml.XmlHandler;
import com.luciad.format.xml.bind.schema.DataObjectXml;
import com.luciad.format.xml.handler.HandlerRegistry;
import com.luciad.format.xml.handler.TransformationContext;
import com.luciad.format.xml.k;
import com.luciad.ogc.b.b.i;

import javax.xml.namespace.QName;

public class FilterHandler implements XmlHandler {

  public FilterHandler(TransformationContext aContext, HandlerRegistry aRegistry) {
  }

  @Override
  public k findWriter(K aName, Object aValue) {
    if (!(aValue instanceof i)) {
      return null;
    }
    return (aObject, aWriter, aHandler) -> DataObjectXml.writeValue(aObject, new QName("http://www.opengis.net/ogc", "Filter"), aWriter);
  }

  @Override
  public K rootName(Object aValue) {
    return null;
  }
}
