// Stand-in for the host toolkit's factory of one element adapter (older XML framework), with its Java class, type and
// element names.
package com.luciad.internal.ogc.util.xml;

import com.luciad.format.xml.ILcdXMLElementAdapter;
import com.luciad.format.xml.ILcdXMLElementNameProvider;
import com.luciad.format.xml.TLcdXMLName;
import com.luciad.format.xml.schema.ILcdXMLSchemaProvider;
import com.luciad.format.xml.schema.ILcdXMLTypedElementAdapterProvider;

public interface ILinXMLTypedElementAdapterFactory {
  ILcdXMLElementAdapter createElementAdapter(ILcdXMLTypedElementAdapterProvider aAdapterProvider, ILcdXMLElementNameProvider aNameProvider,
                                             ILcdXMLSchemaProvider aSchemaProvider, TLcdXMLName aTypeName, TLcdXMLName[] aElementNames);

  Class getJavaClass();

  TLcdXMLName getXMLType();

  TLcdXMLName[] getXMLElementNames();
}
