// Stand-in for the host toolkit's unmarshalling context (another name of the unmarshal context).
package com.luciad.format.xml.bind;

import com.luciad.format.xml.bind.schema.aq;

public class UnmarshallingContext extends c {
  public UnmarshallingContext(aq aSchema) {
    super(aSchema);
  }
}
