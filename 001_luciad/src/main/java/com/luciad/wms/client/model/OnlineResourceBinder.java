/*
 * Binds an OnlineResource element into an ag. Method e fills the object it is given, or a new one
 * when it is given null. It passes on whatever c returns for HREF, but only when that value is
 * non-null.
 */
package com.luciad.wms.client.model;

import com.luciad.format.xml.bind.schema.aq;
import com.luciad.ogc.c.a.ag;

import javax.xml.namespace.QName;
import javax.xml.stream.XMLStreamException;
import javax.xml.stream.XMLStreamReader;

/**
 * Reads an OnlineResource element: its xlink:href becomes the resource's URL.
 */
class OnlineResourceBinder extends com.luciad.internal.format.xml.bind.schema.a.d<ag> {
  private static final QName HREF = new QName("http://www.w3.org/1999/xlink", "href");

  public OnlineResourceBinder(aq aSchema) {
    super(aSchema, ag.class, null, null, false);
  }

  @Override
  protected Object e(Object aObject, XMLStreamReader aReader, com.luciad.format.xml.bind.c aContext) throws XMLStreamException {
    // Reusing a non-null object means the caller's own instance is filled in and returned.
    ag resource = aObject == null ? new ag() : (ag) aObject;
    String href = c(aReader, HREF);
    // A null lookup result leaves the resource as it was passed in or created.
    if (href != null) {
      resource.kI(href);
    }
    return resource;
  }
}
