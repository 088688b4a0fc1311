/*
 * Reads a WMS Service element into a WmsService by walking its children in a fixed order. Name and
 * Title are read unchecked, Abstract and KeywordList only when present, and OnlineResource
 * unconditionally. ContactInformation is skipped, followed by the optional Fees,
 * AccessConstraints, LayerLimit, MaxWidth and MaxHeight. Each read is expected to leave the reader
 * on the next child, which the following hasElement test then inspects.
 */
package com.luciad.wms.client.model;

import com.luciad.format.xml.bind.ILcdXMLDocumentContext;
import com.luciad.format.xml.bind.schema.TLcdXMLSchemaBasedDecoder;
import com.luciad.internal.ogc.xml.ALinOGCTypeUnmarshaller;
import com.luciad.internal.wms.xml.TLinWMSConstants.WMS;
import com.luciad.ogc.ows.model.TLcdOWSKeywords;
import com.luciad.ogc.ows.model.TLcdOWSOnlineResource;

import javax.xml.namespace.QName;
import javax.xml.stream.XMLStreamException;
import javax.xml.stream.XMLStreamReader;

/**
 * XML unmarshaller for the Service element of a WMT_MS_Capabilities document.
 */
class WmsServiceUnmarshaller extends ALinOGCTypeUnmarshaller<WmsService> {

  public WmsServiceUnmarshaller(TLcdXMLSchemaBasedDecoder aUnmarshallerContext) {
    super(aUnmarshallerContext, WmsService.class, null, null, false);
  }


  protected WmsService readService(WmsService aObject, XMLStreamReader aReader, ILcdXMLDocumentContext aContext) throws XMLStreamException {
    WmsService object = (aObject == null) ? new WmsService() : aObject;
    if (unmarshalBaseType(aObject == null, object, aReader, aContext)) {

      object.setServiceName(unmarshalSimpleElement_1(aReader));
      object.setServiceTitle(unmarshalSimpleElement_1(aReader));

      if (hasElement(aReader, WMS.Name.Abstract)) {
        object.setServiceAbstract(unmarshalSimpleElement_1(aReader));
      }

      if (hasElement(aReader, WMS.Name.KeywordList)) {
        object.setKeywords((TLcdOWSKeywords) unmarshal_1(aReader.getName(), TLcdOWSKeywords.class, aReader, aContext));
      }

      // unmarshal onlineResource
      object.setOnlineResource((TLcdOWSOnlineResource) unmarshal_1(aReader.getName(), TLcdOWSOnlineResource.class, aReader, aContext));

      // skip contact information
      if (hasElement(aReader, WMS.Name.ContactInformation)) {
        // The contact block goes to scanUnknownElement, and none of its content is stored on the
        // WmsService.
        scanUnknownElement(aReader);
      }

      if (hasElement(aReader, WMS.Name.Fees)) {
        object.setFees(unmarshalSimpleElement_1(aReader));
      }

      if (hasElement(aReader, WMS.Name.AccessConstraints)) {
        object.setAccessConstraints(unmarshalSimpleElement_1(aReader));
      }

      // unmarshal layer limit
      if (hasElement(aReader, WMS.Name.LayerLimit)) {
        String layerLimit = unmarshalSimpleElement_1(aReader);
        // A blank value keeps the -1 default. The text is trimmed before parsing, so "4" and " 4"
        // both give 4.
        if (isNotBlank(layerLimit)) {
          // Integer.parseInt throws NumberFormatException, not XMLStreamException, for text that
          // is not a whole number, such as 4.5 or ten.
          object.setLayerLimit(Integer.parseInt(layerLimit.trim()));
        }
      }
      // unmarshal max width
      if (hasElement(aReader, WMS.Name.MaxWidth)) {
        String maxWidth = unmarshalSimpleElement_1(aReader);
        if (isNotBlank(maxWidth)) {
          // Uses the same blank check and trim as LayerLimit, so an absent or blank MaxWidth keeps
          // the -1 default set in WmsService.
          object.setMaxWidth(Integer.parseInt(maxWidth.trim()));
        }
      }
      // unmarshal max height
      if (hasElement(aReader, WMS.Name.MaxHeight)) {
        String maxHeight = unmarshalSimpleElement_1(aReader);
        if (isNotBlank(maxHeight)) {
          object.setMaxHeight(Integer.parseInt(maxHeight.trim()));
        }
      }
    }
    return object;
  }

  /**
   * Compares local names only and requires a start event. At the closing Service tag, every
   * remaining optional check is therefore false.
   */
  private boolean hasElement(XMLStreamReader aReader, QName aName) {
    return aReader.getEventType() == XMLStreamReader.START_ELEMENT &&
           aName.getLocalPart().equals(aReader.getName().getLocalPart());
  }

  /**
   * Null and whitespace-only text both count as blank: "  " trims to length 0, so the method
   * returns false.
   */
  private boolean isNotBlank(String aString) {
    return aString != null && aString.trim().length() > 0;
  }

  @Override
  protected Object unmarshalTypePrivate(Object aObject, XMLStreamReader aReader, ILcdXMLDocumentContext aContext) throws XMLStreamException {
    return readService((WmsService) aObject, aReader, aContext);
  }
}
