// Stand-in for the host toolkit's composite adapter provider: dispatches to the provider registered for the element's
// namespace; for an object without element name, asks each provider in registration order.
package com.luciad.format.xml.schema;

import com.luciad.format.xml.ILcdXMLElementAdapter;
import com.luciad.format.xml.ILcdXMLNameStack;
import com.luciad.format.xml.ILcdXMLObjectStack;
import com.luciad.format.xml.TLcdXMLName;

import java.util.LinkedHashMap;
import java.util.Map;

public class TLcdXMLCompositeElementAdapterProvider implements ILcdXMLTypedElementAdapterProvider {

  private final Map<String, ILcdXMLTypedElementAdapterProvider> fProviders = new LinkedHashMap<>();

  public TLcdXMLCompositeElementAdapterProvider(ILcdXMLSchemaProvider aSchemaProvider) {
  }

  public void registerElementAdapterProvider(String aNamespaceURI, ILcdXMLTypedElementAdapterProvider aProvider) {
    fProviders.put(aNamespaceURI, aProvider);
  }

  @Override
  public ILcdXMLElementAdapter getAdapterForObject(ILcdXMLNameStack aNameStack, ILcdXMLObjectStack aObjectStack, TLcdXMLName aName, Object aObject) {
    if (aName != null) {
      ILcdXMLTypedElementAdapterProvider provider = fProviders.get(aName.getNamespaceURI());
      return provider == null ? null : provider.getAdapterForObject(aNameStack, aObjectStack, aName, aObject);
    }
    for (ILcdXMLTypedElementAdapterProvider provider : fProviders.values()) {
      ILcdXMLElementAdapter adapter = provider.getAdapterForObject(aNameStack, aObjectStack, null, aObject);
      if (adapter != null) {
        return adapter;
      }
    }
    return null;
  }
}
