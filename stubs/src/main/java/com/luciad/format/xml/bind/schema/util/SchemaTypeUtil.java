// Stand-in for the host toolkit's schema type helper: wraps a primitive type into a data object type holding one value.
package com.luciad.format.xml.bind.schema.util;

import com.luciad.datamodel.ILcdDataObject;
import com.luciad.datamodel.TLcdDataModelBuilder;
import com.luciad.datamodel.TLcdDataTypeBuilder;

public class SchemaTypeUtil {

  /** Adds a data object type "<name>_DataObject" with one property "value" of the primitive type. */
  public static TLcdDataTypeBuilder createDataObjectTypeForPrimitiveType(TLcdDataModelBuilder aBuilder, TLcdDataTypeBuilder aPrimitive) {
    TLcdDataTypeBuilder wrapper = aBuilder.typeBuilder(aPrimitive.getName() + "_DataObject").instanceClass(ILcdDataObject.class);
    wrapper.addProperty("value", aPrimitive);
    return wrapper;
  }
}
