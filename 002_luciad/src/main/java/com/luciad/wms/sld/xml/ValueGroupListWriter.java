/*
 * Writes a DescriptorGroup. When i returns true, each descriptor is written under z.LfJ in index
 * order, the constant that ValueGroupListReader loops on. An empty group writes no descriptor
 * children.
 */
package com.luciad.wms.sld.xml;

import com.luciad.format.xml.bind.c;
import com.luciad.format.xml.bind.schema.ar;
import com.luciad.internal.ogc.m.a;
import com.luciad.internal.ogc.sld.e.z;
import com.luciad.wms.sld.model.DescriptorGroup;

import javax.xml.stream.XMLStreamException;
import javax.xml.stream.XMLStreamWriter;

class ValueGroupListWriter extends a<DescriptorGroup>
{

  public ValueGroupListWriter(ar schema)
  {
    super(schema, DescriptorGroup.class, null, null);
  }

  public void a(DescriptorGroup descriptorgroup, XMLStreamWriter xmlstreamwriter, c context)
      throws XMLStreamException
  {
    if(i(descriptorgroup, xmlstreamwriter, context))
    {
      for(int i = 0; i < descriptorgroup.getDescriptorCount(); i++)
        c(descriptorgroup.getDescriptor(i), z.LfJ, xmlstreamwriter, context);

    }
  }

  public void e(Object obj, XMLStreamWriter xmlstreamwriter, c context)
      throws XMLStreamException
  {
    a((DescriptorGroup)obj, xmlstreamwriter, context);
  }
}
