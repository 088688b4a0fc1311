/*
 * Builds NamedValueHandler instances. It passes the type name from aaU, which is null, and the
 * element names from ecX, which returns a new one-element array holding EXTENT on each call.
 */
package com.luciad.wms.sld.xml;

import com.luciad.format.xml.K;
import com.luciad.format.xml.n;
import com.luciad.format.xml.s;
import com.luciad.format.xml.b.i;
import com.luciad.format.xml.b.k;
import com.luciad.internal.ogc.util.b.d;

class NamedValueHandlerFactory
    implements d
{

  public n a(k library, s source, i typeInfo)
  {
    return new NamedValueHandler(library, source, typeInfo, aaU(), ecX());
  }

  public K aaU()
  {
    return null;
  }

  public K[] ecX()
  {
    return (new K[] {
      SldConstants.EXTENT
    });
  }

  NamedValueHandlerFactory()
  {
  }
}
