/*
 * Sets the name and value of a NamedValue from parsed children. Each call to a gets one child
 * element and its decoded value, and the child's name picks setName or setValue.
 */
package com.luciad.wms.sld.xml;

import com.luciad.format.xml.K;
import com.luciad.format.xml.e;
import com.luciad.format.xml.q;
import com.luciad.format.xml.s;
import com.luciad.format.xml.b.a;
import com.luciad.format.xml.b.i;
import com.luciad.format.xml.b.k;
import com.luciad.internal.ogc.util.b.d;
import com.luciad.wms.sld.model.NamedValue;

@Deprecated
class NamedValueHandler extends a
{

  public NamedValueHandler(k library, s source, i typeInfo,
                           K typeName, K elementNames[])
  {
    super(library, source, typeInfo, typeName, elementNames);
  }

  /**
   * Both values are cast to String, so a decoded value of another type fails with
   * ClassCastException. Any other element name gives an IllegalArgumentException that names it.
   */
  public void a(q element, Object value, e context)
  {
    NamedValue namedvalue = (NamedValue)bb(context);
    K elementName = element.adg();
    if(SldConstants.NAME.equals(elementName))
      namedvalue.setName((String)value);
    else
    if(SldConstants.VALUE.equals(elementName))
      namedvalue.setValue((String)value);
    else
      throw new IllegalArgumentException((new StringBuilder()).append("Unexpected element ").append(elementName).toString());
  }

  static d handlerFactory = new NamedValueHandlerFactory();

}
