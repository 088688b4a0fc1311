package com.luciad.wms.sld.xml;

import com.luciad.format.xml.K;
import com.luciad.format.xml.k;
import com.luciad.format.xml.m;
import com.luciad.format.xml.b.i;
import com.luciad.format.xml.b.j;
import com.luciad.internal.ogc.util.b.e;
import com.luciad.wms.sld.model.NamedValue;

/**
 * Describes how NamedValue objects are written. Its only element name is EXTENT, and its type name
 * is null.
 */
class NamedValueInfo
    implements e
{

  public k a(j library, m mapping, i typeInfo, K typeName, K elementNames[])
  {
    return new NamedValueWriter(library, typeInfo, typeName, elementNames);
  }

  public Class aaT()
  {
    return NamedValue.class;
  }

  public K ecU()
  {
    return null;
  }

  public K[] ecV()
  {
    return (new K[] {
      SldConstants.EXTENT
    });
  }

  NamedValueInfo()
  {
  }
}
