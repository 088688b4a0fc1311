/*
 * Fills a NamedDescriptor from parsed children, one child per call to a. The feature type name
 * becomes the local name, the filter is stored through setFilter, and every EXTENT child is added
 * as a NamedValue parameter.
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
import com.luciad.wms.sld.model.NamedDescriptor;
import com.luciad.wms.sld.model.NamedValue;

@Deprecated
class ValueGroupHandler extends a
{

  public ValueGroupHandler(k library, s source, i typeInfo,
                           K typeName, K elementNames[])
  {
    super(library, source, typeInfo, typeName, elementNames);
  }

  /**
   * Parameters are appended through addParameter in the order their EXTENT elements arrive. A
   * child with any other name gives IllegalArgumentException, so only these three element names
   * are accepted.
   */
  public void a(q element, Object value, e context)
  {
    NamedDescriptor nameddescriptor = (NamedDescriptor)bb(context);
    K elementName = element.adg();
    if(SldConstants.FEATURE_TYPE_NAME.equals(elementName))
      nameddescriptor.setLocalName((String)value);
    else
    if(SldConstants.FILTER.equals(elementName))
      nameddescriptor.setFilter((com.luciad.ogc.b.b.i)value);
    else
    if(SldConstants.EXTENT.equals(elementName))
      nameddescriptor.addParameter((NamedValue)value);
    else
      throw new IllegalArgumentException((new StringBuilder()).append("Unexpected element ").append(elementName).toString());
  }

  static d handlerFactory = new ValueGroupHandlerFactory();

}
