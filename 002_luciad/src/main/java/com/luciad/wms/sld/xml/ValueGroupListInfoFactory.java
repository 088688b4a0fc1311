/*
 * Creates ValueGroupListInfo instances from all five arguments. It reports DescriptorGroup as its
 * class, null from ecU, and LAYER_FEATURE_CONSTRAINTS as its only element name; ecV builds a new
 * one-element array on every call.
 */
package com.luciad.wms.sld.xml;

import com.luciad.format.xml.K;
import com.luciad.format.xml.k;
import com.luciad.format.xml.m;
import com.luciad.format.xml.b.i;
import com.luciad.format.xml.b.j;
import com.luciad.internal.ogc.util.b.e;
import com.luciad.wms.sld.model.DescriptorGroup;

class ValueGroupListInfoFactory
    implements e
{

  public k a(j library, m mapping, i typeInfo, K typeName, K elementNames[])
  {
    return new ValueGroupListInfo(library, mapping, typeInfo, typeName, elementNames);
  }

  public Class aaT()
  {
    return DescriptorGroup.class;
  }

  public K ecU()
  {
    return null;
  }

  public K[] ecV()
  {
    return (new K[] {
      SldConstants.LAYER_FEATURE_CONSTRAINTS
    });
  }

  ValueGroupListInfoFactory()
  {
  }
}
