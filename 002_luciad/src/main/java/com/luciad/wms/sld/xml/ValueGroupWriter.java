/*
 * Writes a NamedDescriptor. When i returns true, it writes the local name under z.Lfw, the filter
 * under K.Joo, and each parameter under z.Led in index order. e casts and forwards to a.
 */
package com.luciad.wms.sld.xml;

import com.luciad.format.xml.bind.c;
import com.luciad.format.xml.bind.schema.ar;
import com.luciad.internal.ogc.filter.c.K;
import com.luciad.internal.ogc.m.a;
import com.luciad.internal.ogc.sld.e.z;
import com.luciad.wms.sld.model.NamedDescriptor;

import javax.xml.stream.XMLStreamException;
import javax.xml.stream.XMLStreamWriter;

class ValueGroupWriter extends a<NamedDescriptor>
{

  public ValueGroupWriter(ar schema)
  {
    super(schema, NamedDescriptor.class, null, null);
  }

  public void a(NamedDescriptor nameddescriptor, XMLStreamWriter xmlstreamwriter, c context)
      throws XMLStreamException
  {
    if(i(nameddescriptor, xmlstreamwriter, context))
    {
      // The local name is passed on only when it is non-null, while the filter is passed to b
      // whatever its value.
      if(nameddescriptor.getLocalName() != null)
        b(nameddescriptor.getLocalName(), z.Lfw, xmlstreamwriter, context);
      b(nameddescriptor.getFilter(), K.Joo, xmlstreamwriter, context);
      for(int i = 0; i < nameddescriptor.getParameterCount(); i++)
        c(nameddescriptor.getParameter(i), z.Led, xmlstreamwriter, context);

    }
  }

  public void e(Object obj, XMLStreamWriter xmlstreamwriter, c context)
      throws XMLStreamException
  {
    a((NamedDescriptor)obj, xmlstreamwriter, context);
  }
}
