/*
 * Reads the Request element of a WMS capabilities document into a TLcdOWSOperationsMetadata,
 * reusing a passed object or creating one when aObject is null. Once the inherited base-type step
 * succeeds, each child is read as a TLcdOWSOperation under its own element name, matching the
 * GetMap, GetCapabilities and other operation registrations in WmsDecoderLibrary.
 */
package com.luciad.wms.client.model;

import com.luciad.format.xml.bind.ILcdXMLDocumentContext;
import com.luciad.format.xml.bind.schema.TLcdXMLSchemaBasedDecoder;
import com.luciad.internal.ogc.xml.ALinOGCTypeUnmarshaller;
import com.luciad.ogc.ows.model.TLcdOWSOperation;
import com.luciad.ogc.ows.model.TLcdOWSOperationsMetadata;

import javax.xml.stream.XMLStreamException;
import javax.xml.stream.XMLStreamReader;

class OperationsMetadataUnmarshaller extends ALinOGCTypeUnmarshaller<TLcdOWSOperationsMetadata> {

  public OperationsMetadataUnmarshaller(TLcdXMLSchemaBasedDecoder aUnmarshallerContext) {
    super(aUnmarshallerContext, TLcdOWSOperationsMetadata.class, null, null, false);
  }


  protected TLcdOWSOperationsMetadata readOperationsMetadata(TLcdOWSOperationsMetadata aObject, XMLStreamReader aReader, ILcdXMLDocumentContext aContext) throws XMLStreamException {
    TLcdOWSOperationsMetadata object = (aObject == null) ? new TLcdOWSOperationsMetadata() : aObject;
    if (unmarshalBaseType(aObject == null, object, aReader, aContext)) {

      // Read operations until the Request element is reached again
      while (!aReader.getName().getLocalPart().equals("Request")) {
        TLcdOWSOperation operation;
        // The loop depends on this call moving the reader past the whole operation element. The
        // loop test checks only the local name, on any event type, so it stops at the closing
        // Request tag.
        operation = (TLcdOWSOperation) unmarshal_1(aReader.getName(), TLcdOWSOperation.class, aReader, aContext);
        // A null result is dropped rather than added to the metadata.
        if (operation != null) {
          object.addOperation(operation);
        }
      }
    }
    return object;
  }


  @Override
  protected Object unmarshalTypePrivate(Object aObject, XMLStreamReader aReader, ILcdXMLDocumentContext aContext) throws XMLStreamException {
    return readOperationsMetadata((TLcdOWSOperationsMetadata) aObject, aReader, aContext);
  }
}
