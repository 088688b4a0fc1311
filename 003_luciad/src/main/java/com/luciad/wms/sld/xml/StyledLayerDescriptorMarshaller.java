/*
 * Writes a TLcdSLDStyledLayerDescriptor to a StAX writer. It writes the version attribute first;
 * then, when marshalBaseType returns true, it writes the Name, Title and Abstract children and one
 * element per layer in index order. marshalTypePrivate is the entry point that casts the object
 * and delegates.
 */
package com.luciad.wms.sld.xml;

import com.luciad.format.xml.bind.ILcdXMLDocumentContext;
import com.luciad.format.xml.bind.schema.TLcdXMLSchemaBasedEncoder;
import com.luciad.internal.ogc.sld.xml.TLinSLDConstants;
import com.luciad.internal.ogc.xml.ALinOGCTypeMarshaller;
import com.luciad.wms.sld.model.ALcdSLDLayer;
import com.luciad.wms.sld.model.TLcdSLDStyledLayerDescriptor;
import com.luciad.wms.sld.model.TLcdSLDUserLayer;

import javax.xml.namespace.QName;
import javax.xml.stream.XMLStreamException;
import javax.xml.stream.XMLStreamWriter;

class StyledLayerDescriptorMarshaller extends ALinOGCTypeMarshaller<TLcdSLDStyledLayerDescriptor> {
  /**
   * Creates a new StyledLayerDescriptor marshaller using the given context.
   *
   * @param aMarshallerContext the encoder context.
   */
  public StyledLayerDescriptorMarshaller(TLcdXMLSchemaBasedEncoder aMarshallerContext) {
    super(aMarshallerContext, TLcdSLDStyledLayerDescriptor.class, null, null);
  }

  /**
   * Only TLcdSLDUserLayer maps to UserLayer; every other layer is written as NamedLayer.
   */
  private QName layerElementName(ALcdSLDLayer aLayer) {
    return aLayer instanceof TLcdSLDUserLayer ? TLinSLDConstants.SLD.Name.UserLayer : TLinSLDConstants.SLD.Name.NamedLayer;
  }

  public void marshalStyledLayerDescriptor(TLcdSLDStyledLayerDescriptor aObject, XMLStreamWriter aWriter, ILcdXMLDocumentContext aContext) throws XMLStreamException {
    // The attribute goes out first because a StAX writer accepts attributes only on the current
    // start tag, before any child content is written.
    marshalAttributeOrNot(aWriter, TLinSLDConstants.SLD.Name.version_unqual, aObject.getVersion());
    if (marshalBaseType(aObject, aWriter, aContext)) {
      marshalElementWithBetterNameOrNot(aObject.getName(), TLinSLDConstants.SLD.Name.Name, aWriter, aContext);
      // Title and Abstract are skipped together when there is no description.
      if (aObject.getDescription() != null) {
        marshalElementWithBetterNameOrNot(aObject.getDescription().getTitle(), TLinSLDConstants.SLD.Name.Title, aWriter, aContext);
        marshalElementWithBetterNameOrNot(aObject.getDescription().getAbstract(), TLinSLDConstants.SLD.Name.Abstract, aWriter, aContext);
      }

      // Layers follow the header elements in index order, the same sequence that
      // StyledLayerDescriptorAdapter exposes.
      for (int i = 0; i < aObject.getLayerCount(); i++){
        ALcdSLDLayer layer = aObject.getLayer(i);
        marshalElementWithBetterName(layer, layerElementName(layer), aWriter, aContext);
      }
    }
  }

  public void marshalTypePrivate(Object o, XMLStreamWriter writer, ILcdXMLDocumentContext context) throws XMLStreamException {
    marshalStyledLayerDescriptor((TLcdSLDStyledLayerDescriptor) o, writer, context);
  }
}
