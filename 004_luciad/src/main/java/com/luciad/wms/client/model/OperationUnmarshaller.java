package com.luciad.wms.client.model;

import com.luciad.format.xml.bind.ILcdXMLDocumentContext;
import com.luciad.format.xml.bind.schema.TLcdXMLSchemaBasedDecoder;
import com.luciad.internal.ogc.xml.ALinOGCTypeUnmarshaller;
import com.luciad.internal.wms.xml.TLinWMSConstants.WMS;
import com.luciad.ogc.ows.model.TLcdOWSDCP;
import com.luciad.ogc.ows.model.TLcdOWSOperation;
import com.luciad.ogc.ows.model.TLcdOWSParameter;

import javax.xml.stream.XMLStreamException;
import javax.xml.stream.XMLStreamReader;

/**
 * Reads an operation element of the Request element (GetMap, GetCapabilities, ...) into a
 * TLcdOWSOperation: the element's local name, its Format elements as the first parameter, and its
 * DCPType elements.
 */
class OperationUnmarshaller extends ALinOGCTypeUnmarshaller<TLcdOWSOperation> {

  public OperationUnmarshaller(TLcdXMLSchemaBasedDecoder aUnmarshallerContext) {
    super(aUnmarshallerContext, TLcdOWSOperation.class, null, null, false);
  }

  protected TLcdOWSOperation readOperation(TLcdOWSOperation aObject, XMLStreamReader aReader, ILcdXMLDocumentContext aContext) throws XMLStreamException {
    TLcdOWSOperation object = (aObject == null) ? new TLcdOWSOperation() : aObject;
    // The operation is named after the element, without namespace.
    object.setName(aReader.getName().getLocalPart());
    if (unmarshalBaseType(aObject == null, object, aReader, aContext)) {
      // The Format elements form parameter 0, which the capabilities read as the supported formats.
      TLcdOWSParameter formats = new TLcdOWSParameter(WMS.Name.Format.getLocalPart());
      while (hasElement(aReader, WMS.Name.Format.getLocalPart())) {
        formats.addValue(unmarshalSimpleElement(aReader));
      }
      object.addParameter(formats);

      while (hasElement(aReader, WMS.Name.DCPType.getLocalPart())) {
        TLcdOWSDCP dcp = (TLcdOWSDCP) unmarshal_1(aReader.getName(), TLcdOWSDCP.class, aReader, aContext);
        if (dcp != null) {
          object.addDCP(dcp);
        }
      }

      // Anything else (vendor content) is skipped.
      while (aReader.getEventType() == XMLStreamReader.START_ELEMENT) {
        scanUnknownElement(aReader);
      }
    }
    return object;
  }

  private static boolean hasElement(XMLStreamReader aReader, String aLocalName) {
    return aReader.getEventType() == XMLStreamReader.START_ELEMENT && aLocalName.equals(aReader.getLocalName());
  }

  @Override
  protected Object unmarshalTypePrivate(Object aObject, XMLStreamReader aReader, ILcdXMLDocumentContext aContext) throws XMLStreamException {
    return readOperation((TLcdOWSOperation) aObject, aReader, aContext);
  }
}
