/*
 * Builds a WmsCapability from the current start tag. The version and update sequence come from its
 * attributes, then its first two children are read, in that order, as the ServiceInfo and the
 * CapabilityRoot. A passed instance is filled in; otherwise a new one is created. When
 * enterElement reports no content, root stays unset.
 */
package com.luciad.wms.client.model;

import com.luciad.format.xml.bind.UnmarshallingContext;
import com.luciad.format.xml.bind.schema.SchemaSet;
import com.luciad.internal.format.xml.bind.schema.binding.TypeUnmarshaller;
import com.luciad.internal.wms.constants.WmsNames;

import javax.xml.stream.XMLStreamException;
import javax.xml.stream.XMLStreamReader;

class WmsCapabilityBinder extends TypeUnmarshaller<WmsCapability> {

  public WmsCapabilityBinder(SchemaSet aSchema) {
    super(aSchema, WmsCapability.class, null, null, false);
  }

  protected WmsCapability unmarshal(WmsCapability aInstance,
                                    XMLStreamReader aReader, UnmarshallingContext aBindingContext) throws XMLStreamException {
    WmsCapability capability = aInstance == null ? new WmsCapability() : aInstance;

    capability.setVersion(getAttributeValue(aReader, WmsNames.VERSION));

    String value = getAttributeValue(aReader, WmsNames.UPDATE_SEQUENCE);
    // The update sequence attribute is stored through setUpdateSequence. An absent value becomes "",
    // so getFormatVersion returns non-null after unmarshalling.
    capability.setUpdateSequence(value != null ? value : "");

    if (enterElement(capability, aReader, aBindingContext)) {
      // Both children are taken by position, not by name, so the service element must come before
      // the capability element.
      capability.setService((ServiceInfo) unmarshalChild(aReader.getName(), ServiceInfo.class, aReader, aBindingContext));
      capability.setRoot((CapabilityRoot) unmarshalChild(aReader.getName(), CapabilityRoot.class, aReader, aBindingContext));
    }

    return capability;
  }

  @Override
  protected Object unmarshalObject(Object aContext, XMLStreamReader aReader, UnmarshallingContext aBindingContext)
    throws XMLStreamException {
    // Delegates to unmarshal, with the context as the instance to fill.
    WmsCapability ctx = (WmsCapability) aContext;
    return unmarshal(ctx, aReader, aBindingContext);
  }
}
