// Stand-in for the host toolkit's GML 3 element adapter provider (older XML framework): no GML objects are written here.
package com.luciad.format.gml3.adapter;

import com.luciad.format.gml3.name.TLcdGML3ElementNameProvider;
import com.luciad.format.xml.ILcdXMLElementAdapter;
import com.luciad.format.xml.ILcdXMLNameStack;
import com.luciad.format.xml.ILcdXMLObjectStack;
import com.luciad.format.xml.TLcdXMLName;
import com.luciad.format.xml.schema.ILcdXMLSchemaProvider;
import com.luciad.format.xml.schema.ILcdXMLTypedElementAdapterProvider;

/**
 * Returns null for any object; the toolkit's version returns adapters for known GML 3 objects.
 */
public class TLcdGML3ElementAdapterProvider implements ILcdXMLTypedElementAdapterProvider {

  public TLcdGML3ElementAdapterProvider(ILcdXMLSchemaProvider aSchemaProvider, TLcdGML3ElementNameProvider aNameProvider, ILcdXMLTypedElementAdapterProvider aTypedAdapterProvider) {
  }

  @Override
  public ILcdXMLElementAdapter getAdapterForObject(ILcdXMLNameStack aNameStack, ILcdXMLObjectStack aObjectStack, TLcdXMLName aName, Object aObject) {
    return null;
  }
}
