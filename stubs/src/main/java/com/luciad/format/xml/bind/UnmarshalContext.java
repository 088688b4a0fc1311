// Stand-in for the host toolkit's unmarshal context (another name of the unmarshal context).
package com.luciad.format.xml.bind;

import com.luciad.format.xml.bind.schema.aq;

public class UnmarshalContext extends UnmarshallingContext {
  public UnmarshalContext(aq aSchema) {
    super(aSchema);
  }
}
