// Stand-in for the host toolkit's element adapter provider of the older XML framework: the adapter that writes an
// object as the element aName (null: the object's own element).
package com.luciad.format.xml.schema;

import com.luciad.format.xml.ILcdXMLElementAdapter;
import com.luciad.format.xml.ILcdXMLNameStack;
import com.luciad.format.xml.ILcdXMLObjectStack;
import com.luciad.format.xml.TLcdXMLName;

public interface ILcdXMLTypedElementAdapterProvider {
  ILcdXMLElementAdapter getAdapterForObject(ILcdXMLNameStack aNameStack, ILcdXMLObjectStack aObjectStack, TLcdXMLName aName, Object aObject);
}
