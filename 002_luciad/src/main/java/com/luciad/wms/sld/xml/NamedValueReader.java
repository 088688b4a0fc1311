/*
 * Reads a NamedValue from an XMLStreamReader, filling an existing instance or creating one when
 * null is passed in. e is the untyped entry point that casts and forwards to a.
 */
package com.luciad.wms.sld.xml;

import com.luciad.format.xml.bind.c;
import com.luciad.format.xml.bind.schema.aq;
import com.luciad.internal.format.xml.bind.schema.a.d;
import com.luciad.wms.sld.model.NamedValue;

import javax.xml.stream.XMLStreamException;
import javax.xml.stream.XMLStreamReader;

class NamedValueReader extends d<NamedValue>
{

  public NamedValueReader(aq schema)
  {
    super(schema, NamedValue.class, null, null, false);
  }

  /**
   * When f returns false, the object is returned without any field set here. Otherwise the name is
   * read first and the value second, and that order decides which read lands in which field.
   */
  protected NamedValue a(NamedValue namedvalue, XMLStreamReader xmlstreamreader, c context)
      throws XMLStreamException
  {
    if(namedvalue == null)
      namedvalue = new NamedValue();
    if(f(namedvalue, xmlstreamreader, context))
    {
      namedvalue.setName((String)a(xmlstreamreader.getName(), String.class, xmlstreamreader, context));
      namedvalue.setValue((String)a(xmlstreamreader.getName(), String.class, xmlstreamreader, context));
    }
    return namedvalue;
  }

  protected Object e(Object obj, XMLStreamReader xmlstreamreader, c context)
      throws XMLStreamException
  {
    NamedValue namedvalue = (NamedValue)obj;
    return a(namedvalue, xmlstreamreader, context);
  }
}
