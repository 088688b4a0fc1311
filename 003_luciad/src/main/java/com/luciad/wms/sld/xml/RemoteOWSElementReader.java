/*
 * Reads a remote OWS element from an SLD document into a TLcdSLDRemoteOWS. FACTORY creates a
 * reader bound to the REMOTE_OWS element name. The XML framework then calls handleChild once for
 * each child element that has already been parsed. handleChild uses the child's element name to
 * decide which property of the object under construction receives the child's value.
 */
package com.luciad.wms.sld.xml;

import com.luciad.format.xml.ILcdXMLDocumentContext;
import com.luciad.format.xml.ILcdXMLElementReader;
import com.luciad.format.xml.ILcdXMLNameStack;
import com.luciad.format.xml.ILcdXMLObjectFactoryProvider;
import com.luciad.format.xml.TLcdXMLName;
import com.luciad.format.xml.schema.ALcdXMLTypedElementReader;
import com.luciad.format.xml.schema.ILcdXMLSchemaProvider;
import com.luciad.format.xml.schema.ILcdXMLTypedElementReaderProvider;
import com.luciad.internal.ogc.util.xml.ILinXMLElementReaderFactory;
import com.luciad.ogc.sld.model.TLcdSLDOnlineResource;
import com.luciad.wms.sld.model.TLcdSLDRemoteOWS;

@Deprecated
class RemoteOWSElementReader extends ALcdXMLTypedElementReader {

  /**
   * Each call builds a fresh reader from the given providers, using this factory's own type and
   * element names.
   */
  static ILinXMLElementReaderFactory FACTORY = new ILinXMLElementReaderFactory() {
    @Override
    public ILcdXMLElementReader createElementReader(ILcdXMLTypedElementReaderProvider aTypeReaderProvider, ILcdXMLObjectFactoryProvider aTypeFactoryProvider, ILcdXMLSchemaProvider aSchemaProvider) {
      return new RemoteOWSElementReader(aTypeReaderProvider, aTypeFactoryProvider, aSchemaProvider, getType(), getElementNames());
    }

    @Override
    public TLcdXMLName getType() {
      // No type name is supplied, so the reader is constructed with a null type and matched only
      // through getElementNames.
      return null;
    }

    @Override
    public TLcdXMLName[] getElementNames() {
      return new TLcdXMLName[]{
          SLDNames.REMOTE_OWS
      };
    }
  };

  public RemoteOWSElementReader(ILcdXMLTypedElementReaderProvider aXMLTypedElementReaderProvider, ILcdXMLObjectFactoryProvider aXMLObjectFactoryProvider, ILcdXMLSchemaProvider aXMLSchemaProvider, TLcdXMLName aXMLName, TLcdXMLName[] aElementNames) {
    super(aXMLTypedElementReaderProvider, aXMLObjectFactoryProvider, aXMLSchemaProvider, aXMLName, aElementNames);
  }

  @Override
  public void handleChild(ILcdXMLNameStack aXMLNameStack, Object aObject, ILcdXMLDocumentContext aXMLDocumentContext) {
    // The object under construction must be a TLcdSLDRemoteOWS; anything else fails the cast below
    // with a ClassCastException.
    Object current_object = getCurrentObject(aXMLDocumentContext);
    TLcdSLDRemoteOWS remote_ows = (TLcdSLDRemoteOWS) current_object;
    // The top of the name stack is the child element just read, and it selects which setter
    // receives aObject.
    TLcdXMLName element_name = aXMLNameStack.peekName();
    if (SLDNames.SERVICE.equals(element_name)) {
      // A Service child arrives as a String.
      String service = (String) aObject;
      remote_ows.setService(service);
    } else if (SLDNames.ONLINE_RESOURCE.equals(element_name)) {
      TLcdSLDOnlineResource online_resource = (TLcdSLDOnlineResource) aObject;
      remote_ows.setOnlineResource(online_resource);
    } else {
      // Any child other than Service or OnlineResource aborts reading, and the exception message
      // names the element.
      throw new IllegalArgumentException("Unexpected element " + element_name);
    }
  }
}
