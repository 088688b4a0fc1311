// Stand-in for the host toolkit's raw document unmarshaller: it is attached to the decoder context it reads with.
package com.luciad.format.xml.bind.schema.a;

import com.luciad.format.xml.bind.schema.aq;

public class k {

  private aq fSchema;

  public void c(aq aSchema) {
    fSchema = aSchema;
  }
}
