/*
 * Reads a WMS Capability element from a StAX stream into a CapabilityRoot, consuming its children
 * in a fixed order: the request description first, then an optional exception format list, then
 * skipped extension and symbolization elements, then every Layer child. Element names are compared
 * by local part only, so namespaced and unqualified tags match alike. Each step expects the reader
 * to sit on the start tag where the previous step left it.
 */
package com.luciad.wms.client.model;

import com.luciad.format.xml.bind.UnmarshallingContext;
import com.luciad.format.xml.bind.schema.SchemaSet;
import com.luciad.internal.format.xml.bind.schema.binding.TypeUnmarshaller;
import com.luciad.internal.wms.constants.WmsNames;
import com.luciad.internal.wms.constants.WmsSldNames;
import com.luciad.ogc.common.model.RequestDescription;

import java.util.ArrayList;
import java.util.List;

import javax.xml.namespace.QName;
import javax.xml.stream.XMLStreamConstants;
import javax.xml.stream.XMLStreamException;
import javax.xml.stream.XMLStreamReader;

class CapabilityRootBinder extends TypeUnmarshaller<CapabilityRoot> {

  /**
   * Only its local part is used by matchesElement.
   */
  private static final QName EXCEPTIONS_ELEMENT = new QName(null, "Exceptions");

  public CapabilityRootBinder(SchemaSet aSchema) {
    super(aSchema, CapabilityRoot.class, null, null, false);
  }

  protected CapabilityRoot unmarshal(CapabilityRoot aInstance,
                                     XMLStreamReader aReader, UnmarshallingContext aBindingContext) throws XMLStreamException {
    CapabilityRoot root = aInstance == null ? new CapabilityRoot() : aInstance;

    if (enterElement(root, aReader, aBindingContext)) {
      // The first child is read as a RequestDescription whatever its name is.
      root.setRoot((RequestDescription) unmarshalChild(aReader.getName(), RequestDescription.class, aReader, aBindingContext));

      if (matchesElement(aReader, WmsNames.EXCEPTION) || matchesElement(aReader, EXCEPTIONS_ELEMENT)) {
        aReader.nextTag();
        // Reads simple child elements until the reader sits on a tag named Exception or
        // Exceptions, which is the closing tag of the list; the nextTag after the loop then moves
        // to the next sibling.
        List exceptions = new ArrayList<>();
        do {
          exceptions.add(unmarshalSimpleElement(aReader));
        } while (!aReader.getName().getLocalPart().equals(WmsNames.EXCEPTION.getLocalPart()) && !aReader.getName().getLocalPart().equals(EXCEPTIONS_ELEMENT.getLocalPart()));
        root.setExceptions(exceptions);
        aReader.nextTag();
      }

      skipVendorExtensions(aInstance, aReader, aBindingContext);

      if (matchesElement(aReader, WmsSldNames.USER_DEFINED_SYMBOLIZATION)) {
        skipElement(aReader);
      }

      skipVendorExtensions(aInstance, aReader, aBindingContext);

      while (isStartElement(aReader, WmsNames.EXTENDED_CAPABILITIES)) {
        skipElement(aReader);
      }

      // Anything else before the first Layer is skipped, so unknown elements do not stop layer
      // parsing.
      while (aReader.getEventType() == XMLStreamConstants.START_ELEMENT && !matchesElement(aReader, WmsNames.LAYER)) {
        skipElement(aReader);
      }

      // Each unmarshalChild call must leave the reader past the Layer it consumed, or this loop
      // would not advance.
      while (matchesElement(aReader, WmsNames.LAYER)) {
        LayerNode layer = (LayerNode) unmarshalChild(aReader.getName(), LayerNode.class, aReader, aBindingContext);
        root.addLayer(layer);
      }
    }

    return root;
  }

  private boolean matchesElement(XMLStreamReader aReader, QName aName) {
    return aReader.getEventType() == XMLStreamConstants.START_ELEMENT && aName.getLocalPart().equals(aReader.getName().getLocalPart());
  }

  private void skipVendorExtensions(CapabilityRoot aInstance, XMLStreamReader aReader, UnmarshallingContext aBindingContext) throws XMLStreamException {
    if (matchesElement(aReader, new QName("VendorSpecificCapabilities")) || matchesElement(aReader, new QName("ExtendedCapabilities"))) {
      skipElement(aReader);
    }
  }

  @Override
  protected Object unmarshalObject(Object aContext, XMLStreamReader aReader, UnmarshallingContext aBindingContext)
    throws XMLStreamException {
    CapabilityRoot ctx = (CapabilityRoot) aContext;
    return unmarshal(ctx, aReader, aBindingContext);
  }
}
