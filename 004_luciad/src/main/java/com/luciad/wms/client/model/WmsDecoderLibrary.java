/*
 * Configures a schema-based decoder for capabilities documents rooted at WMT_MS_Capabilities. It
 * registers, on the decoder's unmarshaller provider, an unmarshaller for each element name
 * together with the model class that element yields. Each type unmarshaller is wrapped in
 * TypeUnmarshallerAdapter, which makes it an element unmarshaller and checks that it finishes on
 * the matching end tag. Format and Exception are registered separately as plain String elements.
 */
package com.luciad.wms.client.model;

import com.luciad.format.xml.bind.ILcdXMLDocumentContext;
import com.luciad.format.xml.bind.ILcdXMLUnmarshaller;
import com.luciad.format.xml.bind.schema.ILcdXMLSchemaBasedDecoderLibrary;
import com.luciad.format.xml.bind.schema.ILcdXMLTypeUnmarshaller;
import com.luciad.format.xml.bind.schema.TLcdXMLSchemaBasedDecoder;
import com.luciad.format.xml.bind.schema.TLcdXMLSchemaBasedUnmarshallerProvider;
import com.luciad.internal.ogc.ows.xml.TLinOWSDCPUnMarshaller;
import com.luciad.internal.ogc.ows.xml.TLinOWSHTTPUnMarshaller;
import com.luciad.internal.ogc.xml.TLinOGCBasicTypeUnmarshaller;
import com.luciad.internal.wms.xml.TLinWMSConstants.WMS;
import com.luciad.ogc.ows.model.TLcdOWSDCP;
import com.luciad.ogc.ows.model.TLcdOWSHTTP;
import com.luciad.ogc.ows.model.TLcdOWSKeywords;
import com.luciad.ogc.ows.model.TLcdOWSOnlineResource;
import com.luciad.ogc.ows.model.TLcdOWSOperation;
import com.luciad.ogc.ows.model.TLcdOWSOperationsMetadata;
import com.luciad.ogc.ows.model.TLcdOWSRequestMethod;

import javax.xml.namespace.QName;
import javax.xml.stream.XMLStreamException;
import javax.xml.stream.XMLStreamReader;

class WmsDecoderLibrary implements ILcdXMLSchemaBasedDecoderLibrary {

  /**
   * Built without a namespace, like the keys that registerUnmarshaller creates for the other
   * names.
   */
  private static final QName rootElementName = new QName("WMT_MS_Capabilities");

  @Override
  public void configureDecoder(TLcdXMLSchemaBasedDecoder aDecoder) {
    this.registerUnmarshallers(aDecoder, aDecoder.getUnmarshallerProvider());
  }

  private void registerUnmarshallers(TLcdXMLSchemaBasedDecoder aContext,
                                     TLcdXMLSchemaBasedUnmarshallerProvider aProvider) {

    // Register capabilities unmarshaller.
    registerUnmarshaller(aProvider, rootElementName, WMSCapabilitiesImpl.class, new WMSCapabilitiesUnmarshaller(aContext));

    // Capability, Request and the operation names map onto OWS model classes. A WMS Request
    // element therefore becomes a TLcdOWSOperationsMetadata whose children become TLcdOWSOperation
    // objects.
    registerUnmarshaller(aProvider, WMS.Name.Capability, WMSCapability.class, new CapabilityUnmarshaller(aContext));

    registerUnmarshaller(aProvider, WMS.Name.Request, TLcdOWSOperationsMetadata.class, new OperationsMetadataUnmarshaller(aContext));

    // Each operation name gets its own OperationUnmarshaller instance.
    // OperationsMetadataUnmarshaller reads every child of Request as a TLcdOWSOperation, so a new
    // operation element needs a registration line like these.
    registerUnmarshaller(aProvider, WMS.Name.GetMap, TLcdOWSOperation.class, new OperationUnmarshaller(aContext));

    registerUnmarshaller(aProvider, WMS.Name.GetCapabilities, TLcdOWSOperation.class, new OperationUnmarshaller(aContext));

    registerUnmarshaller(aProvider, WMS.Name.GetFeatureInfo, TLcdOWSOperation.class, new OperationUnmarshaller(aContext));

    registerUnmarshaller(aProvider, WMS.Name.DescribeLayer, TLcdOWSOperation.class, new OperationUnmarshaller(aContext));

    // GetStyles is given as a literal QName rather than a WMS.Name constant. registerUnmarshaller
    // reduces both forms to the local name, so the resulting key has the same shape.
    registerUnmarshaller(aProvider, new QName("GetStyles"), TLcdOWSOperation.class, new OperationUnmarshaller(aContext));

    registerUnmarshaller(aProvider, WMS.Name.GetLegendGraphic, TLcdOWSOperation.class, new OperationUnmarshaller(aContext));

    registerUnmarshaller(aProvider, WMS.Name.DCPType, TLcdOWSDCP.class, (ILcdXMLTypeUnmarshaller) new TLinOWSDCPUnMarshaller(aContext));

    registerUnmarshaller(aProvider, WMS.Name.HTTP, TLcdOWSHTTP.class, (ILcdXMLTypeUnmarshaller) new TLinOWSHTTPUnMarshaller(aContext));

    registerUnmarshaller(aProvider, WMS.Name.Post, TLcdOWSRequestMethod.class, new RequestMethodUnmarshaller(aContext));

    registerUnmarshaller(aProvider, WMS.Name.Get, TLcdOWSRequestMethod.class, new RequestMethodUnmarshaller(aContext));

    registerUnmarshaller(aProvider, WMS.Name.Layer, WmsNamedLayerImpl.class, new WmsLayerUnmarshaller(aContext));

    // The eight URL elements all decode to TLcdOGCWMSURL, each through its own WmsUrlUnmarshaller.
    // StyleUnmarshaller depends on the LegendURL, StyleSheetURL and StyleURL entries.
    registerUnmarshaller(aProvider, WMS.Name.AuthorityURL, TLcdOGCWMSURL.class, new WmsUrlUnmarshaller(aContext));

    registerUnmarshaller(aProvider, WMS.Name.MetadataURL, TLcdOGCWMSURL.class, new WmsUrlUnmarshaller(aContext));

    registerUnmarshaller(aProvider, WMS.Name.LogoURL, TLcdOGCWMSURL.class, new WmsUrlUnmarshaller(aContext));

    registerUnmarshaller(aProvider, WMS.Name.LegendURL, TLcdOGCWMSURL.class, new WmsUrlUnmarshaller(aContext));

    registerUnmarshaller(aProvider, WMS.Name.DataURL, TLcdOGCWMSURL.class, new WmsUrlUnmarshaller(aContext));

    registerUnmarshaller(aProvider, WMS.Name.FeatureListURL, TLcdOGCWMSURL.class, new WmsUrlUnmarshaller(aContext));

    registerUnmarshaller(aProvider, WMS.Name.StyleURL, TLcdOGCWMSURL.class, new WmsUrlUnmarshaller(aContext));

    registerUnmarshaller(aProvider, WMS.Name.StyleSheetURL, TLcdOGCWMSURL.class, new WmsUrlUnmarshaller(aContext));

    // WmsServiceUnmarshaller and WmsUrlUnmarshaller depend on this entry when they read their
    // current element as a TLcdOWSOnlineResource.
    registerUnmarshaller(aProvider, WMS.Name.OnlineResource, TLcdOWSOnlineResource.class, new OnlineResourceUnmarshaller(aContext));

    registerUnmarshaller(aProvider, WMS.Name.Style, WmsNamedLayerStyleImpl.class, new StyleUnmarshaller(aContext));

    registerUnmarshaller(aProvider, WMS.Name.Dimension, Dimension.class, new DimensionUnmarshaller(aContext));
    // register the Service unmarshaller
    registerUnmarshaller(aProvider, WMS.Name.Service, WmsService.class, new WmsServiceUnmarshaller(aContext));
    // register the keywordlist  unmarshaller
    registerUnmarshaller(aProvider, WMS.Name.KeywordList, TLcdOWSKeywords.class, new KeywordListUnmarshaller(aContext));

    // register the basic type unmarshaller for Format
    TLinOGCBasicTypeUnmarshaller.registerBasicTypeUnmarshaller(aContext, WMS.Elem._Format, String.class);
    // register the basic type unmarshaller for Exception
    TLinOGCBasicTypeUnmarshaller.registerBasicTypeUnmarshaller(aContext, WMS.Elem._Exception, String.class);
  }

  /**
   * The key is a new QName holding only the local part, so namespace and prefix are dropped;
   * WMS.Name.Layer, for example, is keyed as a plain Layer with no namespace. The type
   * unmarshaller is wrapped so that the provider receives an element unmarshaller.
   */
  private <T> void registerUnmarshaller(TLcdXMLSchemaBasedUnmarshallerProvider aProvider, QName aElementName, Class aClass, ILcdXMLTypeUnmarshaller<T> aUnMarshaller) {
    aProvider.registerUnmarshaller(new QName(aElementName.getLocalPart()), aClass, new TypeUnmarshallerAdapter<T>(aUnMarshaller));
  }

  /**
   * Wraps a type unmarshaller as an element unmarshaller.
   */
  private static class TypeUnmarshallerAdapter<T> implements ILcdXMLUnmarshaller<T> {

    private ILcdXMLTypeUnmarshaller<T> typeUnmarshaller;

    /**
     * Creates an element unmarshaller using the type unmarshaller
     */
    public TypeUnmarshallerAdapter(ILcdXMLTypeUnmarshaller<T> aTypeUnmarshaller) {
      this.typeUnmarshaller = aTypeUnmarshaller;
    }

    /**
     * Unmarshalls the element object corresponding with the current XMLStreamReader's event.
     */
    public T unmarshal(XMLStreamReader aReader, ILcdXMLDocumentContext aContext) throws XMLStreamException {
      // The start name is saved first because the reader has moved elsewhere by the time the type
      // unmarshaller returns.
      QName name = aReader.getName();
      // A null object asks for a fresh instance. In this package's type unmarshallers, that means
      // one new model object per element.
      T object = typeUnmarshaller.unmarshalType(null, aReader, aContext);
      assertEndElement(name, aReader);

      return object;
    }

    private final void assertEndElement(QName aName, XMLStreamReader aReader) throws XMLStreamException {
      // QName equality compares namespace URI and local part but ignores the prefix, so the end
      // tag must match the saved start name in both of those.
      if (!(aReader.getEventType() == XMLStreamReader.END_ELEMENT && aName.equals(aReader.getName()))) {
        String currentState;
        // The message shows where the reader actually is: expecting </Style> while on <LegendURL>
        // reports "Was expecting </Style> but got <LegendURL>". Events that are not tags, such as
        // text, are reported by their StAX event-type number.
        if (aReader.getEventType() == XMLStreamReader.START_ELEMENT || aReader.getEventType() == XMLStreamReader.END_ELEMENT) {
          currentState = "<";
          if (aReader.getEventType() == XMLStreamReader.END_ELEMENT) {
            currentState += "/";
          }
          currentState += getQualifiedName(aReader.getName()) + ">";
        } else {
          currentState = "event type " + aReader.getEventType();
        }

        throw new XMLStreamException("Unexpected XML content at " + aReader.getLocation() + ". Was expecting </" + getQualifiedName(aName) + "> but got " + currentState);
      }
    }

    private static String getQualifiedName(QName aName) {
      // A null or empty prefix gives the bare local part; otherwise prefix and local part are
      // joined with a colon, so xlink and href give xlink:href.
      if (aName.getPrefix() == null || aName.getPrefix().length() == 0) {
        return aName.getLocalPart();
      } else {
        return aName.getPrefix() + ":" + aName.getLocalPart();
      }
    }
  }
}
