/*
 * Creates FeatureRuleInfo instances, passing every constructor argument straight through. It
 * reports SwitchableStyle as its class, null from ecU, and NAMED_LAYER as its only element name.
 */
package com.luciad.wms.sld.xml;

import com.luciad.format.xml.K;
import com.luciad.format.xml.k;
import com.luciad.format.xml.m;
import com.luciad.format.xml.b.i;
import com.luciad.format.xml.b.j;
import com.luciad.internal.ogc.util.b.e;
import com.luciad.wms.sld.model.SwitchableStyle;

class FeatureRuleInfoFactory
    implements e
{

  public k a(j library, m mapping, i typeInfo, K typeName, K elementNames[])
  {
    return new FeatureRuleInfo(library, mapping, typeInfo, typeName, elementNames);
  }

  public Class aaT()
  {
    return SwitchableStyle.class;
  }

  public K ecU()
  {
    return null;
  }

  /**
   * Builds a new array on each call, so a caller that changes it cannot affect later calls.
   */
  public K[] ecV()
  {
    return (new K[] {
      SldConstants.NAMED_LAYER
    });
  }

  FeatureRuleInfoFactory()
  {
  }
}
