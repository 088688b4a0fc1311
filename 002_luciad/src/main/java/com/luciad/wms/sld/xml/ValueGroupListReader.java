/*
 * Reads a DescriptorGroup, filling an existing instance or creating one when null is passed. When
 * f returns true, the loop keeps going for as long as b holds against z.LfJ, reading each child
 * with itemReader and appending it in document order. This is the same constant that
 * ValueGroupListWriter writes under.
 */
package com.luciad.wms.sld.xml;

import com.luciad.format.xml.bind.c;
import com.luciad.format.xml.bind.j;
import com.luciad.format.xml.bind.schema.aq;
import com.luciad.internal.format.xml.bind.schema.a.d;
import com.luciad.internal.ogc.sld.e.x;
import com.luciad.internal.ogc.sld.e.z;
import com.luciad.wms.sld.model.DescriptorGroup;
import com.luciad.wms.sld.model.NamedDescriptor;

import javax.xml.stream.XMLStreamException;
import javax.xml.stream.XMLStreamReader;

class ValueGroupListReader extends d<DescriptorGroup>
{

  public ValueGroupListReader(aq schema)
  {
    super(schema, DescriptorGroup.class, null, null, false);
  }

  protected DescriptorGroup a(DescriptorGroup descriptorgroup, XMLStreamReader xmlstreamreader, c context)
      throws XMLStreamException
  {
    if(descriptorgroup == null)
      descriptorgroup = new DescriptorGroup();
    if(f(descriptorgroup, xmlstreamreader, context))
      while(b(xmlstreamreader, z.LfJ)) 
        descriptorgroup.appendDescriptor((NamedDescriptor)a(itemReader, xmlstreamreader, context));
    return descriptorgroup;
  }

  protected Object e(Object obj, XMLStreamReader xmlstreamreader, c context)
      throws XMLStreamException
  {
    DescriptorGroup descriptorgroup = (DescriptorGroup)obj;
    return a(descriptorgroup, xmlstreamreader, context);
  }

  /**
   * itemReader is assigned only here, from x.LdK and NamedDescriptor. It stays null until
   * initialize has run, and a passes it on each pass of its loop.
   */
  public void initialize()
  {
    itemReader = c(x.LdK, NamedDescriptor.class);
  }

  private j<NamedDescriptor> itemReader;
}
