/*
 * Reads a WMS Capability element from a StAX reader into a WMSCapability, walking its children in
 * a fixed order: the request operations, an optional list of exception formats, extension and
 * UserDefinedSymbolization blocks that are skipped, and finally the root Layer.
 * unmarshalTypePrivate is the entry point and delegates to parseCapability. Each step only looks
 * at the reader's current element, so the steps must run in document order.
 */
package com.luciad.wms.client.model;

import com.luciad.format.xml.bind.ILcdXMLDocumentContext;
import com.luciad.format.xml.bind.schema.TLcdXMLSchemaBasedDecoder;
import com.luciad.internal.ogc.xml.ALinOGCTypeUnmarshaller;
import com.luciad.internal.wms.xml.TLinWMSConstants;
import com.luciad.ogc.ows.model.TLcdOWSOperationsMetadata;

import java.util.ArrayList;
import java.util.List;

import javax.xml.namespace.QName;
import javax.xml.stream.XMLStreamException;
import javax.xml.stream.XMLStreamReader;

class CapabilityUnmarshaller extends ALinOGCTypeUnmarshaller<WMSCapability> {

  /**
   * Non-standard element name that is accepted in place of the Exception element.
   */
  private static final QName exceptionsName = new QName(null, "Exceptions");

  public CapabilityUnmarshaller(TLcdXMLSchemaBasedDecoder aUnmarshallerContext) {
    super(aUnmarshallerContext, WMSCapability.class, null, null, false);
  }

  protected WMSCapability parseCapability(WMSCapability aObject, XMLStreamReader aReader, ILcdXMLDocumentContext aContext) throws XMLStreamException {
    // A caller-supplied object is filled in place; otherwise a new one is made, and that choice is
    // also passed on to unmarshalBaseType.
    WMSCapability object = (aObject == null) ? new WMSCapability() : aObject;
    // Children are read only when unmarshalBaseType returns true; otherwise the object is returned
    // with no children read.
    if (unmarshalBaseType(aObject == null, object, aReader, aContext)) {
      // Request
      object.setOperationsMetadata(unmarshal(aReader.getName(), TLcdOWSOperationsMetadata.class, aReader, aContext));

      // Exception formats

      if (hasElement(aReader, TLinWMSConstants.WMS.Name.Exception) || hasElement(aReader, exceptionsName)) {
        // Moves past the wrapper's start tag onto the first format element.
        aReader.nextTag();
        List<String> exceptionFormat = new ArrayList<String>();
        // Reads formats until the reader reaches the wrapper's end tag, matched by local name as
        // either Exception or Exceptions; this relies on each unmarshalSimpleElement call leaving
        // the reader on the following tag.
        do {
          exceptionFormat.add(unmarshalSimpleElement(aReader));
        } while (!aReader.getName().getLocalPart().equals(TLinWMSConstants.WMS.Name.Exception.getLocalPart()) && !aReader.getName().getLocalPart().equals(exceptionsName.getLocalPart()));
        object.setExceptionFormats(exceptionFormat);
        // Steps past the wrapper's end tag so the next checks see the following sibling.
        aReader.nextTag();
      }

      // Called both before and after the UserDefinedSymbolization check, so an extension block is
      // tolerated in either position.
      skipExtensions(aObject, aReader, aContext);

      if (hasElement(aReader, TLinWMSConstants.WMS.Name.UserDefinedSymbolization)) {
        scanUnknownElement(aReader);
      }

      skipExtensions(aObject, aReader, aContext);

      // Unlike skipExtensions, this skips any number of consecutive elements that can substitute
      // for _ExtendedCapabilities.
      while (isSubstitutableBy(aReader, TLinWMSConstants.WMS.Name._ExtendedCapabilities)) {
        scanUnknownElement(aReader);
      }

      // Layer
      if (hasElement(aReader, TLinWMSConstants.WMS.Name.Layer)) {
        object.setNamedLayer(unmarshal(aReader.getName(), ALcdWMSNamedLayer.class, aReader, aContext));
      }
    }
    return object;
  }

  /**
   * True only on a start tag, and only the local names are compared, so a namespace mismatch still
   * matches.
   */
  private boolean hasElement(XMLStreamReader aReader, QName aName) {
    return aReader.getEventType() == XMLStreamReader.START_ELEMENT && aName.getLocalPart().equals(aReader.getName().getLocalPart());
  }

  /**
   * Skips at most one element, named either VendorSpecificCapabilities or ExtendedCapabilities.
   */
  private void skipExtensions(WMSCapability aObject, XMLStreamReader aReader, ILcdXMLDocumentContext aContext) throws XMLStreamException {
    if (hasElement(aReader, new QName("VendorSpecificCapabilities")) ||
        hasElement(aReader, new QName("ExtendedCapabilities"))) {
      scanUnknownElement(aReader);
    }
  }

  @Override
  protected Object unmarshalTypePrivate(Object x0, XMLStreamReader x1, ILcdXMLDocumentContext x2) throws XMLStreamException {
    return parseCapability((WMSCapability) x0, x1, x2);
  }
}
