// Stand-in for the host toolkit's Filter 1.1 element adapter provider (older XML framework): writes a TLcdOGCFilter
// back as it was read.
package com.luciad.ogc.filter.xml;

import com.luciad.format.xml.ILcdXMLElementAdapter;
import com.luciad.format.xml.ILcdXMLNameStack;
import com.luciad.format.xml.ILcdXMLObjectStack;
import com.luciad.format.xml.TLcdXMLName;
import com.luciad.format.xml.bind.schema.TLcdXMLSchemaBasedEncoder;
import com.luciad.format.xml.schema.ILcdXMLSchemaProvider;
import com.luciad.format.xml.schema.ILcdXMLTypedElementAdapterProvider;
import com.luciad.ogc.filter.model.TLcdOGCFilter;

public class TLcdOGCFilterElementAdapterProvider11 implements ILcdXMLTypedElementAdapterProvider {

  public TLcdOGCFilterElementAdapterProvider11(ILcdXMLSchemaProvider aSchemaProvider, ILcdXMLTypedElementAdapterProvider aTypedAdapterProvider) {
  }

  @Override
  public ILcdXMLElementAdapter getAdapterForObject(ILcdXMLNameStack aNameStack, ILcdXMLObjectStack aObjectStack, TLcdXMLName aName, Object aObject) {
    if (!(aObject instanceof TLcdOGCFilter)) {
      return null;
    }
    return (aWriter, aContext, aElementName, aFilter) -> TLcdXMLSchemaBasedEncoder.writeElement(((TLcdOGCFilter) aFilter).getElement(), aWriter, null);
  }
}
