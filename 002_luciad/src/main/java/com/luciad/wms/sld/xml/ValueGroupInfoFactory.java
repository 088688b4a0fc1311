/*
 * Creates ValueGroupInfo instances from library, typeInfo, typeName and elementNames. It reports
 * NamedDescriptor as its class, null from ecU, and FEATURE_TYPE_CONSTRAINT as its only element
 * name, in a new array on each call.
 */
package com.luciad.wms.sld.xml;

import com.luciad.format.xml.K;
import com.luciad.format.xml.k;
import com.luciad.format.xml.m;
import com.luciad.format.xml.b.i;
import com.luciad.format.xml.b.j;
import com.luciad.internal.ogc.util.b.e;
import com.luciad.wms.sld.model.NamedDescriptor;

class ValueGroupInfoFactory
    implements e
{

  public k a(j library, m mapping, i typeInfo, K typeName, K elementNames[])
  {
    return new ValueGroupInfo(library, typeInfo, typeName, elementNames);
  }

  public Class aaT()
  {
    return NamedDescriptor.class;
  }

  public K ecU()
  {
    return null;
  }

  public K[] ecV()
  {
    return (new K[] {
      SldConstants.FEATURE_TYPE_CONSTRAINT
    });
  }

  ValueGroupInfoFactory()
  {
  }
}
