/*
 * Reads a NamedDescriptor, filling an existing instance or creating one when null is passed.
 * Children are tried in a fixed sequence: an optional local name under z.Lfw, then an optional
 * filter under K.Joo, then any number of parameters under z.Led. Parameters are read through
 * itemReader, which initialize must have assigned.
 */
package com.luciad.wms.sld.xml;

import com.luciad.format.xml.bind.c;
import com.luciad.format.xml.bind.j;
import com.luciad.format.xml.bind.schema.aq;
import com.luciad.internal.format.xml.bind.schema.a.d;
import com.luciad.internal.ogc.filter.c.K;
import com.luciad.internal.ogc.sld.e.x;
import com.luciad.internal.ogc.sld.e.z;
import com.luciad.ogc.b.b.i;
import com.luciad.wms.sld.model.NamedDescriptor;
import com.luciad.wms.sld.model.NamedValue;

import javax.xml.stream.XMLStreamException;
import javax.xml.stream.XMLStreamReader;

class ValueGroupReader extends d<NamedDescriptor>
{

  public ValueGroupReader(aq schema)
  {
    super(schema, NamedDescriptor.class, null, null, false);
  }

  protected NamedDescriptor a(NamedDescriptor nameddescriptor, XMLStreamReader xmlstreamreader, c context)
      throws XMLStreamException
  {
    if(nameddescriptor == null)
      nameddescriptor = new NamedDescriptor();
    if(f(nameddescriptor, xmlstreamreader, context))
    {
      // Each optional child is tested once and in this order, the same order in which
      // ValueGroupWriter writes them. Parameters are added in document order.
      if(b(xmlstreamreader, z.Lfw))
        nameddescriptor.setLocalName((String)a(xmlstreamreader.getName(), String.class, xmlstreamreader, context));
      if(b(xmlstreamreader, K.Joo))
        nameddescriptor.setFilter((i)a(xmlstreamreader.getName(), i.class, xmlstreamreader, context));
      while(b(xmlstreamreader, z.Led))
        nameddescriptor.addParameter((NamedValue)a(itemReader, xmlstreamreader, context));
    }
    return nameddescriptor;
  }

  protected Object e(Object obj, XMLStreamReader xmlstreamreader, c context)
      throws XMLStreamException
  {
    NamedDescriptor nameddescriptor = (NamedDescriptor)obj;
    return a(nameddescriptor, xmlstreamreader, context);
  }

  /**
   * itemReader is built here from x.Ldk for NamedValue and is null until this runs.
   */
  public void initialize()
  {
    itemReader = c(x.Ldk, NamedValue.class);
  }

  private j<NamedValue> itemReader;
}
