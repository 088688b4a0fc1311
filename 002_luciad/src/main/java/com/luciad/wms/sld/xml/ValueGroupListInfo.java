/*
 * Describes a DescriptorGroup as a flat list of children with one FEATURE_TYPE_CONSTRAINT entry
 * per descriptor. f gives the descriptor count and n returns descriptor i for index i, so an empty
 * group yields no children.
 */
package com.luciad.wms.sld.xml;

import com.luciad.format.xml.K;
import com.luciad.format.xml.m;
import com.luciad.format.xml.q;
import com.luciad.format.xml.t;
import com.luciad.format.xml.b.e;
import com.luciad.format.xml.b.i;
import com.luciad.format.xml.b.j;
import com.luciad.wms.sld.model.DescriptorGroup;

@Deprecated
class ValueGroupListInfo extends e
{

  public ValueGroupListInfo(j library, m mapping, i typeInfo, K typeName, K elementNames[])
  {
    super(library, typeInfo, typeName, elementNames);
  }

  protected boolean h(q element, t context)
  {
    return true;
  }

  public int f(q element, t context)
  {
    return ((DescriptorGroup)context.bcX()).getDescriptorCount();
  }

  /**
   * Every index has the same element name, so the index itself is not consulted.
   */
  public K p(q element, t context, int i)
  {
    return SldConstants.FEATURE_TYPE_CONSTRAINT;
  }

  protected Object n(q element, t context, int i)
  {
    return ((DescriptorGroup)context.bcX()).getDescriptor(i);
  }

  public static com.luciad.internal.ogc.util.b.e infoFactory = new ValueGroupListInfoFactory();

}
