/*
 * Builds ValueGroupHandler instances with a null type name from aaU and element names from ecX.
 * ecX returns a new one-element array holding FEATURE_TYPE_CONSTRAINT, the same element name that
 * ValueGroupInfoFactory reports.
 */
package com.luciad.wms.sld.xml;

import com.luciad.format.xml.K;
import com.luciad.format.xml.n;
import com.luciad.format.xml.s;
import com.luciad.format.xml.b.i;
import com.luciad.format.xml.b.k;
import com.luciad.internal.ogc.util.b.d;

class ValueGroupHandlerFactory
    implements d
{

  public n a(k library, s source, i typeInfo)
  {
    return new ValueGroupHandler(library, source, typeInfo, aaU(), ecX());
  }

  public K aaU()
  {
    return null;
  }

  public K[] ecX()
  {
    return (new K[] {
      SldConstants.FEATURE_TYPE_CONSTRAINT
    });
  }

  ValueGroupHandlerFactory()
  {
  }
}
