// Stand-in for the host toolkit's factory of one element reader (older XML framework), with its type and element names.
package com.luciad.internal.ogc.util.xml;

import com.luciad.format.xml.ILcdXMLElementReader;
import com.luciad.format.xml.ILcdXMLObjectFactoryProvider;
import com.luciad.format.xml.TLcdXMLName;
import com.luciad.format.xml.schema.ILcdXMLSchemaProvider;
import com.luciad.format.xml.schema.ILcdXMLTypedElementReaderProvider;

public interface ILinXMLElementReaderFactory {
  ILcdXMLElementReader createElementReader(ILcdXMLTypedElementReaderProvider aReaderProvider, ILcdXMLObjectFactoryProvider aFactoryProvider, ILcdXMLSchemaProvider aSchemaProvider);

  TLcdXMLName getType();

  TLcdXMLName[] getElementNames();
}
