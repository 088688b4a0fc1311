// Stand-in for the host toolkit's schema-based XML encoder: writes an object through the marshaller registered for
// (element name, class), StAX with UTF-8; element marshallers missing for an element are built from the type
// marshaller of the element's type; data models' data objects are written generically (property name = element name).
package com.luciad.format.xml.bind.schema;

import com.luciad.datamodel.ILcdDataObject;
import com.luciad.datamodel.TLcdDataModel;
import com.luciad.datamodel.TLcdDataProperty;
import com.luciad.datamodel.TLcdDataType;
import com.luciad.format.xml.bind.ILcdXMLDocumentContext;
import com.luciad.format.xml.bind.ILcdXMLMarshaller;
import com.luciad.format.xml.bind.TLcdXMLMarshallerProvider;
import com.luciad.format.xml.bind.schema.dataobject.TLcdXMLSchemaMappingAnnotation;
import com.luciad.internal.format.xml.bind.schema.dataobject.ALinXMLSchemaMappingAnnotationFactory;
import com.luciad.internal.format.xml.bind.schema.dataobject.TLinXMLSchemaChoiceAnnotationFactory;
import com.luciad.io.ILcdOutputStreamFactory;
import com.luciad.io.ILcdOutputStreamFactoryCapable;

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.Arrays;
import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.xml.XMLConstants;
import javax.xml.datatype.DatatypeConfigurationException;
import javax.xml.datatype.DatatypeFactory;
import javax.xml.namespace.QName;
import javax.xml.stream.XMLOutputFactory;
import javax.xml.stream.XMLStreamException;
import javax.xml.stream.XMLStreamWriter;

/**
 * Turns objects into XML through a StAX writer that repairs namespaces: each encode picks a root
 * element name, then uses the marshaller registered for that name and class, or else the fallback
 * in marshalElement, which writes a data object property by property or any other value as plain
 * text via toText. The marshaller provider is given createElementMarshaller, which builds an
 * element marshaller from the type marshaller of the element's schema type. A document context
 * copies fPrefixes and fSchemaLocations, and the first start tag written with it declares every
 * prefix and the xsi:schemaLocation.
 */
public class TLcdXMLSchemaBasedEncoder implements ILcdOutputStreamFactoryCapable {

  /** SE 1.1 elements that the SLD 1.1 schema uses by reference (its XSD is not read here). */
  private static final Set<String> SE_ELEMENTS = new HashSet<>(Arrays.asList(
      "Name", "Description", "Title", "Abstract", "FeatureTypeName", "OnlineResource", "FeatureTypeStyle", "CoverageStyle"));
  private static final String SLD_NS = "http://www.opengis.net/sld";
  private static final String SE_NS = "http://www.opengis.net/se";
  private static final String OGC_NS = "http://www.opengis.net/ogc";
  private static final String OWS_NS = "http://www.opengis.net/ows";

  private final TLcdXMLSchemaBasedMapping fMapping;
  private final TLcdXMLMarshallerProvider fMarshallerProvider = new TLcdXMLMarshallerProvider(this::createElementMarshaller);
  private final TLcdXMLTypeMarshallerProvider fTypeMarshallerProvider = new TLcdXMLTypeMarshallerProvider();
  private final Map<String, String> fPrefixes = new LinkedHashMap<>();
  private final Map<String, String> fSchemaLocations = new LinkedHashMap<>();
  private final Set<TLcdDataModel> fConfiguredModels = new HashSet<>();
  private ILcdOutputStreamFactory fOutputStreamFactory;

  public TLcdXMLSchemaBasedEncoder() {
    this(java.util.Collections.<ILcdXMLSchemaBasedEncoderLibrary>emptyList(), new TLcdXMLSchemaBasedMapping());
  }

  public TLcdXMLSchemaBasedEncoder(List<? extends ILcdXMLSchemaBasedEncoderLibrary> aLibraries, TLcdXMLSchemaBasedMapping aMapping) {
    fMapping = aMapping;
    for (ILcdXMLSchemaBasedEncoderLibrary library : aLibraries) {
      library.configureEncoder(this);
    }
  }

  /** An encoder configured by the given libraries, in their order. */
  public TLcdXMLSchemaBasedEncoder(List<? extends ILcdXMLSchemaBasedEncoderLibrary> aLibraries) {
    this(aLibraries, new TLcdXMLSchemaBasedMapping());
  }

  /** The namespace -> prefix map declared on the root element of every document. */
  public Map<String, String> getNamespacePrefixes() {
    return fPrefixes;
  }

  /**
   * Writes a data object as the global element of its type: type "_X" is element X, type "XType" element X, in the
   * namespace of the type's data model; any other object as the element registered for its class.
   */
  public void encode(Object aObject, OutputStream aOutputStream) throws IOException, XMLStreamException {
    QName element;
    if (aObject instanceof ILcdDataObject) {
      TLcdDataType type = ((ILcdDataObject) aObject).getDataType();
      String name = type.getName();
      String local = name.startsWith("_") ? name.substring(1) : name.endsWith("Type") ? name.substring(0, name.length() - 4) : name;
      element = new QName(type.getDataModel().getName(), local);
    } else {
      element = fMarshallerProvider.findElementName(aObject.getClass());
      if (element == null) {
        throw new IllegalArgumentException("No element for " + aObject.getClass().getName());
      }
    }
    XMLOutputFactory factory = XMLOutputFactory.newInstance();
    factory.setProperty(XMLOutputFactory.IS_REPAIRING_NAMESPACES, Boolean.TRUE);
    XMLStreamWriter writer = factory.createXMLStreamWriter(aOutputStream, "UTF-8");
    writer.writeStartDocument("UTF-8", "1.0");
    marshalElement(aObject, element, writer, createDocumentContext());
    writer.writeEndDocument();
    writer.flush();
    writer.close();
    aOutputStream.flush();
  }

  public TLcdXMLSchemaBasedMapping getMapping() {
    return fMapping;
  }

  public TLcdXMLMarshallerProvider getMarshallerProvider() {
    return fMarshallerProvider;
  }

  public TLcdXMLTypeMarshallerProvider getTypeMarshallerProvider() {
    return fTypeMarshallerProvider;
  }

  /** Binds a prefix to a namespace (declared on every root element) and remembers its schema location (may be null). */
  public void registerNamespaceURI(String aNamespace, String aPrefix, String aSchemaLocation) {
    fMapping.registerNamespaceURI(aNamespace);
    if (aPrefix != null && !fPrefixes.containsValue(aPrefix)) {
      fPrefixes.putIfAbsent(aNamespace, aPrefix);
    }
    if (aSchemaLocation != null) {
      fSchemaLocations.put(aNamespace, aSchemaLocation);
    }
  }

  @Override
  public void setOutputStreamFactory(ILcdOutputStreamFactory aOutputStreamFactory) {
    fOutputStreamFactory = aOutputStreamFactory;
  }

  @Override
  public ILcdOutputStreamFactory getOutputStreamFactory() {
    return fOutputStreamFactory;
  }

  /**
   * Configures the encoder for a data model (its dependencies first): runs the mapping and encoder libraries of its
   * TLcdXMLSchemaMappingAnnotation and registers generic marshallers for the types of data-object mapping libraries.
   */
  public void configure(TLcdDataModel aDataModel) {
    TLcdXMLSchemaBasedDecoder.forEachNewModel(aDataModel, fConfiguredModels, (model, annotation) -> {
      if (annotation instanceof ALinXMLSchemaMappingAnnotationFactory.LazyMappingAnnotation) {
        ALinXMLSchemaMappingAnnotationFactory factory = ((ALinXMLSchemaMappingAnnotationFactory.LazyMappingAnnotation) annotation).getFactory();
        registerNamespaceURI(model.getName(), factory.getPrefix(), factory.getSchemaLocation());
      }
      if (annotation.getMappingLibrary() != null) {
        annotation.getMappingLibrary().configureMapping(fMapping);
        for (TLcdDataType type : TLcdXMLSchemaBasedDecoder.dataObjectTypes(annotation)) {
          DataObjectTypeMarshaller typeMarshaller = new DataObjectTypeMarshaller(this);
          fTypeMarshallerProvider.registerTypeMarshaller(TLcdXMLSchemaBasedDecoder.typeIdOf(type), ILcdDataObject.class, typeMarshaller);
          if (type.getName().startsWith("_")) {
            QName element = new QName(type.getDataModel().getName(), type.getName().substring(1));
            fMarshallerProvider.registerMarshaller(element, ILcdDataObject.class, elementMarshaller(element, typeMarshaller));
          }
        }
      }
      if (annotation.getEncoderLibrary() != null) {
        annotation.getEncoderLibrary().configureEncoder(this);
      }
    });
  }

  public ILcdXMLDocumentContext createDocumentContext() {
    XMLDocumentContext context = new XMLDocumentContext();
    context.fPrefixes.putAll(fPrefixes);
    context.fSchemaLocations.putAll(fSchemaLocations);
    return context;
  }

  /** The namespace -> schema location map written as xsi:schemaLocation on the root of the context's document. */
  public static Map<String, String> getSchemaLocations(ILcdXMLDocumentContext aContext) {
    return ((XMLDocumentContext) aContext).fSchemaLocations;
  }

  /** Writes aObject as the root element aElementName into the destination the output stream factory opens. */
  public void encode(Object aObject, QName aElementName, String aDestinationName, ILcdXMLDocumentContext aContext) throws IOException, XMLStreamException {
    try (OutputStream out = fOutputStreamFactory != null ? fOutputStreamFactory.createOutputStream(aDestinationName) : new FileOutputStream(aDestinationName)) {
      encode(aObject, aElementName, out, aContext);
    }
  }

  public void encode(Object aObject, QName aElementName, OutputStream aOutputStream) throws IOException, XMLStreamException {
    encode(aObject, aElementName, aOutputStream, createDocumentContext());
  }

  private void encode(Object aObject, QName aElementName, OutputStream aOutputStream, ILcdXMLDocumentContext aContext) throws IOException, XMLStreamException {
    ILcdXMLMarshaller<?> marshaller = fMarshallerProvider.getMarshaller(aElementName, aObject.getClass());
    if (marshaller == null) {
      throw new IllegalArgumentException("No marshaller for element " + aElementName + " and " + aObject.getClass().getName());
    }
    XMLOutputFactory factory = XMLOutputFactory.newInstance();
    factory.setProperty(XMLOutputFactory.IS_REPAIRING_NAMESPACES, Boolean.TRUE);
    XMLStreamWriter writer = factory.createXMLStreamWriter(aOutputStream, "UTF-8");
    writer.writeStartDocument("UTF-8", "1.0");
    marshaller.marshal(aObject, writer, aContext);
    writer.writeEndDocument();
    writer.flush();
    writer.close();
    aOutputStream.flush();
  }

  /**
   * Writes a start tag for aName with the document's prefix for its namespace. The first start tag of a document
   * also declares all of the document's prefixes and its xsi:schemaLocation.
   */
  public static void writeStartElement(XMLStreamWriter aWriter, QName aName, ILcdXMLDocumentContext aContext) throws XMLStreamException {
    String ns = aName.getNamespaceURI();
    if (ns == null || ns.isEmpty()) {
      aWriter.writeStartElement(aName.getLocalPart());
    } else {
      String prefix = aWriter.getNamespaceContext().getPrefix(ns);
      if (prefix == null && aContext instanceof XMLDocumentContext) {
        prefix = ((XMLDocumentContext) aContext).fPrefixes.get(ns);
      }
      if (prefix == null) {
        prefix = aName.getPrefix();
      }
      aWriter.writeStartElement(prefix == null ? "" : prefix, aName.getLocalPart(), ns);
    }
    if (aContext instanceof XMLDocumentContext && !((XMLDocumentContext) aContext).fRootWritten) {
      XMLDocumentContext context = (XMLDocumentContext) aContext;
      context.fRootWritten = true;
      for (Map.Entry<String, String> e : context.fPrefixes.entrySet()) {
        aWriter.writeNamespace(e.getValue(), e.getKey());
      }
      if (!context.fSchemaLocations.isEmpty()) {
        StringBuilder locations = new StringBuilder();
        for (Map.Entry<String, String> e : context.fSchemaLocations.entrySet()) {
          locations.append(locations.length() == 0 ? "" : " ").append(e.getKey()).append(' ').append(e.getValue());
        }
        aWriter.writeNamespace("xsi", XMLConstants.W3C_XML_SCHEMA_INSTANCE_NS_URI);
        aWriter.writeAttribute("xsi", XMLConstants.W3C_XML_SCHEMA_INSTANCE_NS_URI, "schemaLocation", locations.toString());
      }
    }
  }

  /** Writes a DOM element, with its content, as it was read (see TLcdXMLSchemaBasedDecoder.readElement). */
  public static void writeElement(org.w3c.dom.Element aElement, XMLStreamWriter aWriter, ILcdXMLDocumentContext aContext) throws XMLStreamException {
    String ns = aElement.getNamespaceURI();
    writeStartElement(aWriter, ns == null ? new QName(aElement.getLocalName()) : new QName(ns, aElement.getLocalName(), aElement.getPrefix() == null ? "" : aElement.getPrefix()), aContext);
    org.w3c.dom.NamedNodeMap attributes = aElement.getAttributes();
    for (int i = 0; i < attributes.getLength(); i++) {
      org.w3c.dom.Attr a = (org.w3c.dom.Attr) attributes.item(i);
      if (XMLConstants.XMLNS_ATTRIBUTE_NS_URI.equals(a.getNamespaceURI())) {
        if (a.getPrefix() != null && aWriter.getNamespaceContext().getNamespaceURI(a.getLocalName()) == null) {
          aWriter.writeNamespace(a.getLocalName(), a.getValue());
        }
      }
    }
    for (int i = 0; i < attributes.getLength(); i++) {
      org.w3c.dom.Attr a = (org.w3c.dom.Attr) attributes.item(i);
      if (XMLConstants.XMLNS_ATTRIBUTE_NS_URI.equals(a.getNamespaceURI())) {
        continue;
      }
      if (a.getNamespaceURI() == null) {
        aWriter.writeAttribute(a.getLocalName() == null ? a.getName() : a.getLocalName(), a.getValue());
      } else {
        aWriter.writeAttribute(a.getPrefix() == null ? "" : a.getPrefix(), a.getNamespaceURI(), a.getLocalName(), a.getValue());
      }
    }
    for (org.w3c.dom.Node child = aElement.getFirstChild(); child != null; child = child.getNextSibling()) {
      if (child instanceof org.w3c.dom.Element) {
        writeElement((org.w3c.dom.Element) child, aWriter, aContext);
      } else if (child instanceof org.w3c.dom.Text) {
        aWriter.writeCharacters(child.getNodeValue());
      }
    }
    aWriter.writeEndElement();
  }

  /** Writes aValue as an element: through its registered marshaller, as a data object, or as simple text. */
  public void marshalElement(Object aValue, QName aName, XMLStreamWriter aWriter, ILcdXMLDocumentContext aContext) throws XMLStreamException {
    ILcdXMLMarshaller<?> marshaller = fMarshallerProvider.getMarshaller(aName, aValue.getClass());
    if (marshaller == null && !TLcdXMLSchemaBasedDecoder.isSimple(aValue.getClass()) && !(aValue instanceof ILcdDataObject)) {
      QName better = fMarshallerProvider.findElementName(aValue.getClass());
      marshaller = better == null ? null : fMarshallerProvider.getMarshaller(better, aValue.getClass());
    }
    if (marshaller != null) {
      marshaller.marshal(aValue, aWriter, aContext);
    } else if (aValue instanceof ILcdDataObject) {
      writeStartElement(aWriter, aName, aContext);
      new DataObjectTypeMarshaller(this).marshalType(aValue, aWriter, aContext);
      aWriter.writeEndElement();
    } else {
      writeStartElement(aWriter, aName, aContext);
      aWriter.writeCharacters(toText(aValue, aWriter, aContext));
      aWriter.writeEndElement();
    }
  }

  static String toText(Object aValue, XMLStreamWriter aWriter, ILcdXMLDocumentContext aContext) throws XMLStreamException {
    if (aValue instanceof QName) {
      QName q = (QName) aValue;
      if (q.getNamespaceURI() == null || q.getNamespaceURI().isEmpty()) {
        return q.getLocalPart();
      }
      String prefix = aWriter.getNamespaceContext().getPrefix(q.getNamespaceURI());
      if (prefix == null) {
        prefix = q.getPrefix() == null || q.getPrefix().isEmpty() ? "ns" + Math.abs(q.getNamespaceURI().hashCode() % 1000) : q.getPrefix();
        aWriter.writeNamespace(prefix, q.getNamespaceURI());
      }
      return prefix + ":" + q.getLocalPart();
    }
    if (aValue instanceof GregorianCalendar) {
      try {
        return DatatypeFactory.newInstance().newXMLGregorianCalendar((GregorianCalendar) aValue).toXMLFormat();
      } catch (DatatypeConfigurationException e) {
        throw new IllegalStateException(e);
      }
    }
    if (aValue instanceof Calendar) {
      return aValue.toString();
    }
    return String.valueOf(aValue);
  }

  private ILcdXMLMarshaller<?> createElementMarshaller(QName aElementName, Class<?> aClass) {
    ILcdXMLTypeMarshaller<?> typeMarshaller = fTypeMarshallerProvider.getTypeMarshaller(TLcdXMLSchemaBasedDecoder.typeIdForElement(fMapping, aElementName), aClass);
    return typeMarshaller == null ? null : elementMarshaller(aElementName, typeMarshaller);
  }

  private static ILcdXMLMarshaller<Object> elementMarshaller(QName aElementName, ILcdXMLTypeMarshaller<?> aTypeMarshaller) {
    return (aObject, aWriter, aContext) -> {
      writeStartElement(aWriter, aElementName, aContext);
      aTypeMarshaller.marshalType(aObject, aWriter, aContext);
      aWriter.writeEndElement();
    };
  }

  /** The element namespace of a property of a generic data type (SE and filter elements of SLD 1.1 included). */
  private static String elementNamespace(TLcdDataProperty aProperty, String aElementName) {
    String ns = aProperty.getDeclaringType().getDataModel().getName();
    if (SLD_NS.equals(ns)) {
      if (SE_ELEMENTS.contains(aElementName)) {
        return SE_NS;
      } else if ("Filter".equals(aElementName)) {
        return OGC_NS;
      } else if ("BoundingBox".equals(aElementName)) {
        return OWS_NS;
      }
    }
    return ns;
  }

  /** Generic writer of a data object: lower-case simple properties as attributes, the others as elements in order. */
  private static final class DataObjectTypeMarshaller implements ILcdXMLTypeMarshaller<ILcdDataObject> {

    private final TLcdXMLSchemaBasedEncoder fEncoder;

    DataObjectTypeMarshaller(TLcdXMLSchemaBasedEncoder aEncoder) {
      fEncoder = aEncoder;
    }

    @Override
    public void marshalType(Object aObject, XMLStreamWriter aWriter, ILcdXMLDocumentContext aContext) throws XMLStreamException {
      ILcdDataObject object = (ILcdDataObject) aObject;
      List<TLcdDataProperty> properties = object.getDataType().getProperties();
      for (TLcdDataProperty p : properties) {
        if (isAttribute(p) && object.getValue(p) != null) {
          aWriter.writeAttribute(p.getName(), toText(object.getValue(p), aWriter, aContext));
        }
      }
      for (TLcdDataProperty p : properties) {
        Object value = object.getValue(p);
        if (isAttribute(p) || value == null) {
          continue;
        }
        List<?> values = p.getCollectionType() != null ? (List<?>) value : java.util.Collections.singletonList(value);
        for (Object v : values) {
          if (v == null) {
            continue;
          }
          if (v instanceof List) {
            for (Object item : (List<?>) v) {
              writeValue(p, item, aWriter, aContext);
            }
          } else {
            writeValue(p, v, aWriter, aContext);
          }
        }
      }
    }

    private void writeValue(TLcdDataProperty aProperty, Object aValue, XMLStreamWriter aWriter, ILcdXMLDocumentContext aContext) throws XMLStreamException {
      String local = TLinXMLSchemaChoiceAnnotationFactory.getChoiceElementName(aProperty, aValue);
      fEncoder.marshalElement(aValue, new QName(elementNamespace(aProperty, local), local), aWriter, aContext);
    }

    private static boolean isAttribute(TLcdDataProperty aProperty) {
      String name = aProperty.getName();
      return aProperty.getCollectionType() == null && aProperty.getType().isPrimitive() && !name.equals("any")
             && Character.isLowerCase(name.charAt(0));
    }
  }
}
