/*
 * Describes a NamedDescriptor as an indexed list of children. f counts two fixed entries plus one
 * per parameter, p names each index, and n returns its value.
 */
package com.luciad.wms.sld.xml;

import com.luciad.format.xml.K;
import com.luciad.format.xml.q;
import com.luciad.format.xml.t;
import com.luciad.format.xml.b.e;
import com.luciad.format.xml.b.i;
import com.luciad.format.xml.b.j;
import com.luciad.wms.sld.model.NamedDescriptor;

@Deprecated
class ValueGroupInfo extends e
{

  public ValueGroupInfo(j library, i typeInfo, K typeName, K elementNames[])
  {
    super(library, typeInfo, typeName, elementNames);
  }

  protected boolean h(q element, t context)
  {
    return true;
  }

  public int f(q element, t context)
  {
    // feature type name and filter, followed by the parameters
    return 2 + ((NamedDescriptor)context.bcX()).getParameterCount();
  }

  /**
   * Index 0 maps to FEATURE_TYPE_NAME, index 1 to FILTER, and every later index to EXTENT. This
   * matches n, where index i of 2 or more returns parameter i - 2. With two parameters, f gives 4
   * and index 3 yields parameter 1.
   */
  public K p(q element, t context, int i)
  {
    switch(i) {
    default:
      return SldConstants.EXTENT;
    case 0:
      return SldConstants.FEATURE_TYPE_NAME;
    case 1:
      return SldConstants.FILTER;
    }
  }

  protected Object n(q element, t context, int i)
  {
    NamedDescriptor nameddescriptor = (NamedDescriptor)context.bcX();
    switch(i) {
    default:
      return nameddescriptor.getParameter(i - 2);
    case 0:
      return nameddescriptor.getLocalName();
    case 1:
      return nameddescriptor.getFilter();
    }
  }

  public static com.luciad.internal.ogc.util.b.e infoFactory = new ValueGroupInfoFactory();

}
