/*
 * Collects NamedDescriptor values into a DescriptorGroup. Each call to a receives one parsed
 * child, and only FEATURE_TYPE_CONSTRAINT children are accepted.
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
import com.luciad.wms.sld.model.DescriptorGroup;
import com.luciad.wms.sld.model.NamedDescriptor;

@Deprecated
class ValueGroupListHandler extends a
{

  public ValueGroupListHandler(k library, s source, i typeInfo,
                               K typeName, K elementNames[])
  {
    super(library, source, typeInfo, typeName, elementNames);
  }

  /**
   * Descriptors are added through addDescriptor in arrival order. Any other element name gives
   * IllegalArgumentException, and a value that is not a NamedDescriptor fails the cast with
   * ClassCastException.
   */
  public void a(q element, Object value, e context)
  {
    DescriptorGroup descriptorgroup = (DescriptorGroup)bb(context);
    K elementName = element.adg();
    if(SldConstants.FEATURE_TYPE_CONSTRAINT.equals(elementName))
      descriptorgroup.addDescriptor((NamedDescriptor)value);
    else
      throw new IllegalArgumentException((new StringBuilder()).append("Unexpected element ").append(elementName).toString());
  }

  static d handlerFactory = new ValueGroupListHandlerFactory();

}
