// Stand-in for the host toolkit's data-object schema handler: remembers the decoder it serves (no schema is read here).
package com.luciad.format.xml.bind.schema.dataobject;

import com.luciad.format.xml.bind.schema.TLcdXMLSchemaBasedDecoder;

public class TLcdXMLDataObjectSchemaHandler {

  private TLcdXMLSchemaBasedDecoder fDecoder;

  public void setDecoder(TLcdXMLSchemaBasedDecoder aDecoder) {
    fDecoder = aDecoder;
  }
}
