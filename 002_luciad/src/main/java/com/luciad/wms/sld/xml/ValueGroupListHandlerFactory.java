/*
 * Builds ValueGroupListHandler instances with a null type name from aaU and element names from
 * ecX. ecX returns a new one-element array holding LAYER_FEATURE_CONSTRAINTS, the element that
 * FeatureRuleHandler routes to setFeatureConstraints.
 */
package com.luciad.wms.sld.xml;

import com.luciad.format.xml.K;
import com.luciad.format.xml.n;
import com.luciad.format.xml.s;
import com.luciad.format.xml.b.i;
import com.luciad.format.xml.b.k;
import com.luciad.internal.ogc.util.b.d;

class ValueGroupListHandlerFactory
    implements d
{

  public n a(k library, s source, i typeInfo)
  {
    return new ValueGroupListHandler(library, source, typeInfo, aaU(), ecX());
  }

  public K aaU()
  {
    return null;
  }

  public K[] ecX()
  {
    return (new K[] {
      SldConstants.LAYER_FEATURE_CONSTRAINTS
    });
  }

  ValueGroupListHandlerFactory()
  {
  }
}
