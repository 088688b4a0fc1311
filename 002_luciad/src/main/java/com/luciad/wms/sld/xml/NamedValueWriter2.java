/*
 * Writes a NamedValue. When i returns true, the name goes out under z.LeR and then the value under
 * z.Lfy, the same name-then-value order in which NamedValueReader fills the object.
 */
package com.luciad.wms.sld.xml;

import com.luciad.format.xml.bind.c;
import com.luciad.format.xml.bind.schema.ar;
import com.luciad.internal.ogc.m.a;
import com.luciad.internal.ogc.sld.e.z;
import com.luciad.wms.sld.model.NamedValue;

import javax.xml.stream.XMLStreamException;
import javax.xml.stream.XMLStreamWriter;

class NamedValueWriter2 extends a<NamedValue>
{

  public NamedValueWriter2(ar schema)
  {
    super(schema, NamedValue.class, null, null);
  }

  public void a(NamedValue namedvalue, XMLStreamWriter xmlstreamwriter, c context)
      throws XMLStreamException
  {
    if (i(namedvalue, xmlstreamwriter, context))
    {
      c(namedvalue.getName(), z.LeR, xmlstreamwriter, context);
      c(namedvalue.getValue(), z.Lfy, xmlstreamwriter, context);
    }
  }

  /**
   * Untyped entry point: an object that is not a NamedValue fails with ClassCastException before
   * anything is written.
   */
  public void e(Object obj, XMLStreamWriter xmlstreamwriter, c context)
      throws XMLStreamException
  {
    a((NamedValue)obj, xmlstreamwriter, context);
  }
}
