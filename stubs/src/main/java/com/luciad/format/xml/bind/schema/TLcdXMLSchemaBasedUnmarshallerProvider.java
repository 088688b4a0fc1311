// Stand-in for the host toolkit's element unmarshaller registry of a schema-based decoder; joins the element
// unmarshaller registry stand-in by subtyping.
package com.luciad.format.xml.bind.schema;

import com.luciad.format.xml.bind.TLcdXMLUnmarshallerProvider;

public class TLcdXMLSchemaBasedUnmarshallerProvider extends TLcdXMLUnmarshallerProvider {
}
