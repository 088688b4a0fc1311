/*
 * Reads a WMS Style element into a WmsNamedLayerStyleImpl by walking its children in one fixed
 * order. That order is Name, optional Title and Abstract, any number of LegendURL, then optional
 * StyleSheetURL and StyleURL. The code relies on each read leaving the reader on the next child,
 * so a child that appears out of this order is not matched by a test that has already run.
 */
package com.luciad.wms.client.model;

import com.luciad.format.xml.bind.ILcdXMLDocumentContext;
import com.luciad.format.xml.bind.schema.TLcdXMLSchemaBasedDecoder;
import com.luciad.internal.ogc.xml.ALinOGCTypeUnmarshaller;
import com.luciad.internal.wms.xml.TLinWMSConstants.WMS;

import javax.xml.namespace.QName;
import javax.xml.stream.XMLStreamException;
import javax.xml.stream.XMLStreamReader;

class StyleUnmarshaller extends ALinOGCTypeUnmarshaller<WmsNamedLayerStyleImpl> {

  public StyleUnmarshaller(TLcdXMLSchemaBasedDecoder aUnmarshallerContext) {
    super(aUnmarshallerContext, WmsNamedLayerStyleImpl.class, null, null, false);
  }


  protected WmsNamedLayerStyleImpl readStyle(WmsNamedLayerStyleImpl aObject, XMLStreamReader aReader, ILcdXMLDocumentContext aContext) throws XMLStreamException {
    WmsNamedLayerStyleImpl object = (aObject == null) ? new WmsNamedLayerStyleImpl() : aObject;
    // Inside this block the first child is read as the style name without any check of its tag.
    if (unmarshalBaseType(aObject == null, object, aReader, aContext)) {

      // Style name
      object.setStyleName(unmarshalSimpleElement_1(aReader));

      if (hasElement(aReader, WMS.Name.Title)) {
        object.setStyleTitle(unmarshalSimpleElement_1(aReader));
      }

      if (hasElement(aReader, WMS.Name.Abstract)) {
        object.setStyleAbstract(unmarshalSimpleElement_1(aReader));
      }

      // Repeats while the current start element is a LegendURL, decoding each one through the
      // WmsUrlUnmarshaller registered for that name. It stops at the first other element or at any
      // end tag.
      while (hasElement(aReader, WMS.Name.LegendURL)) {
        object.addLegendURL((TLcdOGCWMSURL) unmarshal_1(aReader.getName(), TLcdOGCWMSURL.class, aReader, aContext));
      }

      if (hasElement(aReader, WMS.Name.StyleSheetURL)) {
        object.setStyleSheetURL((TLcdOGCWMSURL) unmarshal_1(aReader.getName(), TLcdOGCWMSURL.class, aReader, aContext));
      }

      if (hasElement(aReader, WMS.Name.StyleURL)) {
        object.setStyleURL((TLcdOGCWMSURL) unmarshal_1(aReader.getName(), TLcdOGCWMSURL.class, aReader, aContext));
      }

    }
    return object;
  }

  /**
   * Matches on local name alone, so a namespace on the tag makes no difference. On an end event,
   * such as the closing Style tag, it returns false.
   */
  private boolean hasElement(XMLStreamReader aReader, QName aName) {
    return aReader.getEventType() == XMLStreamReader.START_ELEMENT &&
           aName.getLocalPart().equals(aReader.getName().getLocalPart());
  }


  @Override
  protected Object unmarshalTypePrivate(Object aObject, XMLStreamReader aReader, ILcdXMLDocumentContext aContext) throws XMLStreamException {
    return readStyle((WmsNamedLayerStyleImpl) aObject, aReader, aContext);
  }
}
