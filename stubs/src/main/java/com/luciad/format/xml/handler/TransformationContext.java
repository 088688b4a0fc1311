// Stand-in for the host toolkit's legacy transformation context: the type context of a legacy writer.
package com.luciad.format.xml.handler;

import com.luciad.format.xml.K;
import com.luciad.format.xml.b.i;
import com.luciad.ogc.sld.xml.SldSchemaContext;

public class TransformationContext implements i {

  private final SldSchemaContext fSchema;

  public TransformationContext(SldSchemaContext aSchema) {
    fSchema = aSchema;
  }

  @Override
  public Class<?> getSimpleType(K aName) {
    return fSchema.getSimpleType(aName);
  }
}
