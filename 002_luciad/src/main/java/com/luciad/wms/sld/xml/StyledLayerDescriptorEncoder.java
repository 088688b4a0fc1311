/*
 * Writes an SldDocument as an SLD 1.0 StyledLayerDescriptor element: the version attribute, the
 * name, an optional title and abstract, then each layer in order. Sld10SchemaConfigurer registers
 * it, and writeObject is the generic entry point.
 */
package com.luciad.wms.sld.xml;

import com.luciad.format.xml.bind.XmlBindingContext;
import com.luciad.format.xml.bind.schema.SchemaEncoderContext;
import com.luciad.internal.ogc.encoding.AbstractElementEncoder;
import com.luciad.internal.ogc.sld.binding.SldElementNames;
import com.luciad.wms.sld.model.Layer;
import com.luciad.wms.sld.model.SldDocument;
import com.luciad.wms.sld.model.UserLayer2;

import javax.xml.namespace.QName;
import javax.xml.stream.XMLStreamException;
import javax.xml.stream.XMLStreamWriter;

class StyledLayerDescriptorEncoder extends AbstractElementEncoder<SldDocument> {

  public StyledLayerDescriptorEncoder(SchemaEncoderContext aContext) {
    super(aContext, SldDocument.class, null, null);
  }

  public void writeStyledLayerDescriptor(SldDocument aStyledLayerDescriptor, XMLStreamWriter aWriter, XmlBindingContext aContext) throws XMLStreamException {
    writeAttribute(aWriter, SldElementNames.VERSION, aStyledLayerDescriptor.getVersion());

    // Child content is written only when startElement returns true.
    if (startElement(aStyledLayerDescriptor, aWriter, aContext)) {
      writeSimpleElement(aStyledLayerDescriptor.getName(), SldElementNames.NAME, aWriter, aContext);

      // With no description, neither Title nor Abstract is written.
      if (aStyledLayerDescriptor.getDescription() != null) {
        writeSimpleElement(aStyledLayerDescriptor.getDescription().getTitle(), SldElementNames.TITLE, aWriter, aContext);
        writeSimpleElement(aStyledLayerDescriptor.getDescription().getAbstract(), SldElementNames.ABSTRACT, aWriter, aContext);
      }

      for (int i = 0; i < aStyledLayerDescriptor.getLayerCount(); i++) {
        Layer layer = aStyledLayerDescriptor.getLayer(i);
        // Each layer keeps its document order; only its element name depends on its class.
        writeElement(layer, getLayerQName(layer), aWriter, aContext);
      }
    }
  }

  private QName getLayerQName(Layer aLayer) {
    // Only UserLayer2 becomes UserLayer; every other layer becomes NamedLayer. This is the reverse
    // test from StyledLayerDescriptorElement, which checks for SwitchableStyle.
    if (aLayer instanceof UserLayer2) {
      return SldElementNames.USER_LAYER;
    } else {
      return SldElementNames.NAMED_LAYER;
    }
  }

  public void writeObject(Object aObject, XMLStreamWriter aWriter, XmlBindingContext aContext) throws XMLStreamException {
    writeStyledLayerDescriptor((SldDocument) aObject, aWriter, aContext);
  }
}
