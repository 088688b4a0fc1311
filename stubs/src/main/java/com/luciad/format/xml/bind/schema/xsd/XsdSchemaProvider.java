// Stand-in for the host toolkit's XSD schema provider; decoding here reads documents without schemas.
package com.luciad.format.xml.bind.schema.xsd;

import com.luciad.format.xml.bind.schema.XmlSchemaContext;

public class XsdSchemaProvider {
  private XmlSchemaContext context;

  public void setContext(XmlSchemaContext aContext) {
    context = aContext;
  }
}
