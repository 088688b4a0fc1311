/*
 * Decodes a StyledLayerDescriptor element from a StAX stream into a TLcdSLDStyledLayerDescriptor.
 * unmarshalTypePrivate is the entry point from the base unmarshaller and delegates to
 * unmarshalStyledLayerDescriptor. That method reads the version attribute, then consumes the
 * optional Name, Title and Abstract children in that fixed order, followed by any number of
 * NamedLayer or UserLayer children. Title and Abstract share one description object, created on
 * first use by getOrCreateDescription.
 */
package com.luciad.wms.sld.xml;

import com.luciad.format.xml.bind.ILcdXMLDocumentContext;
import com.luciad.format.xml.bind.schema.TLcdXMLSchemaBasedDecoder;
import com.luciad.internal.format.xml.bind.schema.dataobject.ALinXMLTypeUnmarshaller;
import com.luciad.internal.ogc.sld.xml.TLinSLDConstants;
import com.luciad.ogc.sld.model.TLcdSLDDescription;
import com.luciad.wms.sld.model.ALcdSLDLayer;
import com.luciad.wms.sld.model.TLcdSLDStyledLayerDescriptor;

import javax.xml.stream.XMLStreamException;
import javax.xml.stream.XMLStreamReader;

/**
 * Unmarshaller that reads an SLD document and returns {@link TLcdSLDStyledLayerDescriptor} instances.
 */
class StyledLayerDescriptorUnmarshaller extends ALinXMLTypeUnmarshaller<TLcdSLDStyledLayerDescriptor> {

  public StyledLayerDescriptorUnmarshaller(TLcdXMLSchemaBasedDecoder aUnmarshallerContext) {
    super(aUnmarshallerContext, TLcdSLDStyledLayerDescriptor.class, null, null, false);
  }

  protected TLcdSLDStyledLayerDescriptor unmarshalStyledLayerDescriptor(TLcdSLDStyledLayerDescriptor aObject, XMLStreamReader aReader, ILcdXMLDocumentContext aContext) throws XMLStreamException {
    // An instance passed in by the caller is filled and returned; a new descriptor is created only
    // when none is given.
    TLcdSLDStyledLayerDescriptor object = (aObject == null) ? new TLcdSLDStyledLayerDescriptor() : aObject;

    // version (attribute of root element) - default value 1.0.0
    String version = aReader.getAttributeValue(null, TLinSLDConstants.SLD.Name.version_unqual.getLocalPart());
    // A null namespace URI makes StAX match the version attribute by its local name without
    // checking the namespace.
    object.setVersion(version != null ? version : "1.0.0");

    // Children are read only when unmarshalBaseType returns true; otherwise the descriptor comes
    // back with just its version set.
    if (unmarshalBaseType(object, aReader, aContext)) {
      // Each optional child is tested once against the current element, in sequence, so children
      // out of the order Name, Title, Abstract are not consumed by these checks.
      if (isSubstitutableBy(aReader, TLinSLDConstants.SLD.Name.Name)) {
        object.setName((String) unmarshalElement(aReader.getName(), String.class, aReader, aContext));
      }
      if (isSubstitutableBy(aReader, TLinSLDConstants.SLD.Name.Title)) {
        getOrCreateDescription(object).setTitle((String) unmarshalElement(aReader.getName(), String.class, aReader, aContext));
      }
      if (isSubstitutableBy(aReader, TLinSLDConstants.SLD.Name.Abstract)) {
        getOrCreateDescription(object).setAbstract((String) unmarshalElement(aReader.getName(), String.class, aReader, aContext));
      }
      // Loops while the current element is a NamedLayer or UserLayer or a substitute for either,
      // appending each decoded layer; when there are no layers, nothing is added.
      while (isSubstitutableBy(aReader, TLinSLDConstants.SLD.Name.NamedLayer) || isSubstitutableBy(aReader, TLinSLDConstants.SLD.Name.UserLayer)) {
        object.addLayer((ALcdSLDLayer) unmarshalElement(aReader.getName(), ALcdSLDLayer.class, aReader, aContext));
      }
    }
    return object;
  }

  /**
   * Creates and attaches a description only when the descriptor has none, so a Title and an
   * Abstract always end up in the same object.
   */
  private TLcdSLDDescription getOrCreateDescription(TLcdSLDStyledLayerDescriptor aObject) {
    TLcdSLDDescription result = aObject.getDescription();
    if (result == null) {
      result = new TLcdSLDDescription();
      aObject.setDescription(result);
    }
    return result;
  }

  protected Object unmarshalTypePrivate(Object o, XMLStreamReader reader, ILcdXMLDocumentContext context) throws XMLStreamException {
    return unmarshalStyledLayerDescriptor((TLcdSLDStyledLayerDescriptor) o, reader, context);
  }
}
