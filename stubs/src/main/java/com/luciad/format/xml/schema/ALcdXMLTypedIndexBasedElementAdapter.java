// Stand-in for the host toolkit's base of index-based element adapters (older XML framework): writes the start tag,
// then for each content index its value (skipping nulls) as the element getTypeContentSubstitutionGroup names, simple
// values as text and objects through the adapter provider, then the end tag.
package com.luciad.format.xml.schema;

import com.luciad.format.xml.ILcdXMLElementAdapter;
import com.luciad.format.xml.ILcdXMLNameStack;
import com.luciad.format.xml.ILcdXMLObjectStack;
import com.luciad.format.xml.TLcdXMLEncoder;
import com.luciad.format.xml.TLcdXMLName;

import javax.xml.stream.XMLStreamException;
import javax.xml.stream.XMLStreamWriter;

public abstract class ALcdXMLTypedIndexBasedElementAdapter implements ILcdXMLElementAdapter {

  private final ILcdXMLTypedElementAdapterProvider fAdapterProvider;
  private final TLcdXMLName[] fElementNames;

  protected ALcdXMLTypedIndexBasedElementAdapter(ILcdXMLTypedElementAdapterProvider aAdapterProvider, ILcdXMLSchemaProvider aSchemaProvider,
                                                 TLcdXMLName aTypeName, TLcdXMLName[] aElementNames) {
    fAdapterProvider = aAdapterProvider;
    fElementNames = aElementNames;
  }

  public abstract int getTypeContentCount(ILcdXMLNameStack aNameStack, ILcdXMLObjectStack aObjectStack);

  public abstract TLcdXMLName getTypeContentSubstitutionGroup(ILcdXMLNameStack aNameStack, ILcdXMLObjectStack aObjectStack, int aIndex);

  protected abstract Object getTypeContent(ILcdXMLNameStack aNameStack, ILcdXMLObjectStack aObjectStack, int aIndex);

  @Override
  public void writeElement(XMLStreamWriter aWriter, TLcdXMLEncoder.EncodingContext aContext, TLcdXMLName aName, Object aObject) throws XMLStreamException {
    TLcdXMLName name = aName != null ? aName : fElementNames[0];
    aContext.push(name, aObject);
    try {
      aContext.writeStartElement(aWriter, name);
      int count = getTypeContentCount(aContext, aContext);
      for (int i = 0; i < count; i++) {
        Object value = getTypeContent(aContext, aContext, i);
        if (value == null) {
          continue;
        }
        TLcdXMLName childName = getTypeContentSubstitutionGroup(aContext, aContext, i);
        if (value instanceof String || value instanceof Boolean || value instanceof Number) {
          aContext.writeStartElement(aWriter, childName);
          aWriter.writeCharacters(String.valueOf(value));
          aWriter.writeEndElement();
        } else {
          ILcdXMLElementAdapter adapter = fAdapterProvider.getAdapterForObject(aContext, aContext, childName, value);
          if (adapter == null) {
            throw new IllegalArgumentException("No element adapter for " + childName + " and " + value.getClass().getName());
          }
          adapter.writeElement(aWriter, aContext, childName, value);
        }
      }
      aWriter.writeEndElement();
    } finally {
      aContext.pop();
    }
  }
}
