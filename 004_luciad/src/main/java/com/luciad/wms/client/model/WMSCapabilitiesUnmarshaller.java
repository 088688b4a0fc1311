/*
 * Reads a WMS capabilities element into a WMSCapabilitiesImpl: the version and updateSequence
 * attributes first, then the service and capability children, in that order, when the base type
 * step returns true. unmarshalTypePrivate casts its untyped arguments and delegates to
 * unmarshalCapabilities.
 */
package com.luciad.wms.client.model;

import com.luciad.format.xml.bind.ILcdXMLDocumentContext;
import com.luciad.format.xml.bind.schema.TLcdXMLSchemaBasedDecoder;
import com.luciad.internal.ogc.xml.ALinOGCTypeUnmarshaller;
import com.luciad.internal.wms.xml.TLinWMSConstants;

import javax.xml.stream.XMLStreamException;
import javax.xml.stream.XMLStreamReader;

class WMSCapabilitiesUnmarshaller extends ALinOGCTypeUnmarshaller<WMSCapabilitiesImpl> {

  public WMSCapabilitiesUnmarshaller( TLcdXMLSchemaBasedDecoder aUnmarshallerContext ) {
    super( aUnmarshallerContext, WMSCapabilitiesImpl.class, null, null, false );
  }

  /**
   * Unmarshal an instance of type &lt;{http://www.opengis.net/wms}WMS_CapabilitiesType;.
   */
  protected WMSCapabilitiesImpl unmarshalCapabilities( WMSCapabilitiesImpl aObject, XMLStreamReader aReader, ILcdXMLDocumentContext aContext ) throws XMLStreamException {
    // A null target gets a new object; otherwise the given object is filled in place.
    WMSCapabilitiesImpl object = aObject == null ? new WMSCapabilitiesImpl() : aObject;
    // set attribute "{}version"(String)
    object.setVersion( getAttributeValue( aReader, TLinWMSConstants.WMS.Name.version_unqual ) );
    // set attribute "{}updateSequence"(String)
    String value = getAttributeValue( aReader, TLinWMSConstants.WMS.Name.updateSequence_unqual );
    // A missing updateSequence attribute is stored as an empty string, while a missing version
    // stays null.
    object.setUpdateSequence( value != null ? value : "" );
    // The first argument says whether the object was created here; children are read only when
    // this returns true.
    if (unmarshalBaseType(aObject == null, object, aReader, aContext)) {
      // Service is read before capability, each under the reader's current element name, and the
      // casts expect results of those types.
      object.setWMSService((ALcdOGCWMSService) unmarshal_1(aReader.getName(),  ALcdOGCWMSService.class, aReader, aContext));
      WMSCapability capability = (WMSCapability) unmarshal_1(aReader.getName(),  WMSCapability.class, aReader, aContext);
      object.setCapability(capability);
    }
    return object;
  }

  protected Object unmarshalTypePrivate( Object x0, XMLStreamReader x1, ILcdXMLDocumentContext x2 ) throws XMLStreamException {
    return unmarshalCapabilities( (WMSCapabilitiesImpl) x0, x1, x2 );
  }
}
