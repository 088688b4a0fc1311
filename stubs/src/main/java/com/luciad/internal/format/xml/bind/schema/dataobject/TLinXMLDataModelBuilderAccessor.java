// Stand-in for the host toolkit's accessor to internal settings of the XSD data model builder (schema pool flag).
package com.luciad.internal.format.xml.bind.schema.dataobject;

import com.luciad.format.xml.bind.schema.dataobject.TLcdXMLDataModelBuilder;

public class TLinXMLDataModelBuilderAccessor {

  private static final TLinXMLDataModelBuilderAccessor ACCESSOR = new TLinXMLDataModelBuilderAccessor();

  public static TLinXMLDataModelBuilderAccessor getAccessor() {
    return ACCESSOR;
  }

  /** There is no schema pool here: nothing to set. */
  public void setAddToSchemaPool(TLcdXMLDataModelBuilder aBuilder, boolean aAdd) {
  }
}
