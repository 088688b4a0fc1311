// Stand-in for the host toolkit's generic data-object XML binding: reads and writes data objects of a data model
// (element local name = property name, "A_B" choice properties hold A or B elements, lower-case primitive
// properties are attributes) and the style values they hold (descriptions; filters, feature type styles and online
// resources are held as read and written back as read).
package com.luciad.format.xml.bind.schema;

import com.luciad.datamodel.ILcdDataObject;
import com.luciad.datamodel.TLcdDataProperty;
import com.luciad.datamodel.TLcdDataType;
import com.luciad.format.xml.bind.XmlBindingContext;
import com.luciad.format.xml.bind.XmlMarshaller;
import com.luciad.internal.format.xml.bind.schema.annotation.ChoiceAnnotationFactory;
import com.luciad.ogc.b.b.i;
import com.luciad.ogc.sld.b.U;
import com.luciad.ogc.sld.b.as;
import com.luciad.ogc.sld.model.Description;

import java.util.List;

import javax.xml.XMLConstants;
import javax.xml.namespace.QName;
import javax.xml.stream.XMLStreamConstants;
import javax.xml.stream.XMLStreamException;
import javax.xml.stream.XMLStreamReader;
import javax.xml.stream.XMLStreamWriter;

import org.w3c.dom.Element;
import org.w3c.dom.Node;

public final class DataObjectXml {

  private static final String SLD_NS = "http://www.opengis.net/sld";
  private static final String SE_NS = "http://www.opengis.net/se";
  /** The elements of SLD 1.1 types that the schema takes from the Symbology Encoding namespace. */
  private static final java.util.Set<String> SE_ELEMENTS = new java.util.HashSet<>(java.util.Arrays.asList(
      "Name", "FeatureTypeName", "Description", "FeatureTypeStyle", "CoverageStyle", "OnlineResource"));

  private DataObjectXml() {
  }

  /** The element name of a data type: "_X" is the global element X, else the type name. */
  public static QName elementName(TLcdDataType aType) {
    String name = aType.getName();
    return new QName(aType.getDataModel().getName(), name.startsWith("_") ? name.substring(1) : name);
  }

  /** True for the classes whose values are written as element text. */
  public static boolean isSimple(Class<?> aClass) {
    return aClass == String.class || aClass == Boolean.class || aClass == boolean.class || Number.class.isAssignableFrom(aClass)
           || aClass == QName.class;
  }

  /** Converts element or attribute text to a simple value of the given class. */
  public static Object convert(String aText, Class<?> aClass) {
    if (aText == null) {
      return null;
    }
    String text = aText.trim();
    if (aClass == Boolean.class || aClass == boolean.class) {
      return "true".equals(text) || "1".equals(text);
    } else if (aClass == Double.class) {
      return Double.valueOf(text);
    } else if (aClass == Long.class) {
      return Long.valueOf(text);
    } else if (aClass == Integer.class) {
      return Integer.valueOf(text);
    } else if (aClass == QName.class) {
      return QName.valueOf(text);
    }
    return text;
  }

  /**
   * Reads the style value or simple value of the element the reader is on; the reader is left on its end tag.
   */
  public static Object readValue(Class<?> aClass, XMLStreamReader aReader) throws XMLStreamException {
    if (Description.class.isAssignableFrom(aClass)) {
      Description description = aClass == Description.class ? new Description() : new com.luciad.ogc.sld.b.R();
      while (nextTag(aReader) == XMLStreamConstants.START_ELEMENT) {
        String local = aReader.getLocalName();
        String text = TLcdXMLSchemaBasedDecoder.readText(aReader);
        if ("Title".equals(local)) {
          description.setTitle(text);
        } else if ("Abstract".equals(local)) {
          description.setAbstract(text);
        }
      }
      return description;
    }
    if (com.luciad.ogc.filter.model.Filter.class.isAssignableFrom(aClass)) {
      i filter = new i();
      filter.setContent(TLcdXMLSchemaBasedDecoder.readElement(aReader));
      return filter;
    }
    if (as.class.isAssignableFrom(aClass) || aClass == com.luciad.ogc.sld.model.OnlineResource.class) {
      as resource = new as();
      resource.setContent(TLcdXMLSchemaBasedDecoder.readElement(aReader));
      return resource;
    }
    if (U.class.isAssignableFrom(aClass)) {
      U style = new U();
      style.setContent(TLcdXMLSchemaBasedDecoder.readElement(aReader));
      return style;
    }
    return convert(TLcdXMLSchemaBasedDecoder.readText(aReader), aClass == Object.class ? String.class : aClass);
  }

  /**
   * Writes a style value or simple value as the content of the element that was just started with the given name.
   */
  public static void writeValue(Object aValue, QName aElementName, XMLStreamWriter aWriter) throws XMLStreamException {
    if (aValue instanceof Description) {
      Description description = (Description) aValue;
      writeSimple(description.getTitle(), new QName(aElementName.getNamespaceURI(), "Title"), aWriter);
      writeSimple(description.getAbstract(), new QName(aElementName.getNamespaceURI(), "Abstract"), aWriter);
    } else if (aValue instanceof U) {
      writeContent(((U) aValue).getContent(), aWriter);
    } else if (aValue instanceof i) {
      writeContent(((i) aValue).getContent(), aWriter);
    } else if (aValue instanceof as) {
      writeContent(((as) aValue).getContent(), aWriter);
    } else if (aValue instanceof QName) {
      QName name = (QName) aValue;
      aWriter.writeCharacters(name.getPrefix().isEmpty() ? name.getLocalPart() : name.getPrefix() + ":" + name.getLocalPart());
    } else if (aValue != null) {
      aWriter.writeCharacters(String.valueOf(aValue));
    }
  }

  /** Writes an element with text content; nothing for a null value. */
  public static void writeSimple(Object aValue, QName aName, XMLStreamWriter aWriter) throws XMLStreamException {
    if (aValue == null) {
      return;
    }
    startElement(aName, aWriter);
    writeValue(aValue, aName, aWriter);
    aWriter.writeEndElement();
  }

  /** Starts an element, declaring its namespace with a usual prefix when it is not bound yet. */
  public static void startElement(QName aName, XMLStreamWriter aWriter) throws XMLStreamException {
    String ns = aName.getNamespaceURI();
    if (ns == null || ns.isEmpty()) {
      aWriter.writeStartElement(aName.getLocalPart());
      return;
    }
    String prefix = aWriter.getNamespaceContext().getPrefix(ns);
    if (prefix != null) {
      aWriter.writeStartElement(prefix, aName.getLocalPart(), ns);
      return;
    }
    prefix = prefixFor(ns, aName.getPrefix());
    aWriter.writeStartElement(prefix, aName.getLocalPart(), ns);
    aWriter.writeNamespace(prefix, ns);
    aWriter.setPrefix(prefix, ns);
  }

  private static String prefixFor(String aNamespace, String aPrefix) {
    if (aPrefix != null && !aPrefix.isEmpty()) {
      return aPrefix;
    }
    switch (aNamespace) {
      case "http://www.opengis.net/sld":
        return "sld";
      case "http://www.opengis.net/se":
        return "se";
      case "http://www.opengis.net/ogc":
        return "ogc";
      case "http://www.w3.org/1999/xlink":
        return "xlink";
      case "http://www.opengis.net/gml":
        return "gml";
      default:
        return "ns" + Math.abs(aNamespace.hashCode() % 1000);
    }
  }

  /** Writes an attribute, declaring its namespace when needed. */
  public static void writeAttribute(QName aName, String aValue, XMLStreamWriter aWriter) throws XMLStreamException {
    String ns = aName.getNamespaceURI();
    if (ns == null || ns.isEmpty()) {
      aWriter.writeAttribute(aName.getLocalPart(), aValue);
      return;
    }
    String prefix = aWriter.getNamespaceContext().getPrefix(ns);
    if (prefix == null || prefix.isEmpty()) {
      prefix = prefixFor(ns, aName.getPrefix());
      aWriter.writeNamespace(prefix, ns);
      aWriter.setPrefix(prefix, ns);
    }
    aWriter.writeAttribute(prefix, ns, aName.getLocalPart(), aValue);
  }

  /** Writes the attributes and children of a DOM element held as read into the element the writer is in. */
  public static void writeContent(Element aElement, XMLStreamWriter aWriter) throws XMLStreamException {
    if (aElement == null) {
      return;
    }
    for (int k = 0; k < aElement.getAttributes().getLength(); k++) {
      Node attribute = aElement.getAttributes().item(k);
      String ns = attribute.getNamespaceURI();
      if (XMLConstants.XMLNS_ATTRIBUTE_NS_URI.equals(ns) || attribute.getNodeName().startsWith("xmlns")) {
        continue;
      }
      String local = attribute.getLocalName() != null ? attribute.getLocalName() : attribute.getNodeName();
      writeAttribute(new QName(ns == null ? "" : ns, local, attribute.getPrefix() == null ? "" : attribute.getPrefix()),
                     attribute.getNodeValue(), aWriter);
    }
    for (Node child = aElement.getFirstChild(); child != null; child = child.getNextSibling()) {
      if (child instanceof Element) {
        Element element = (Element) child;
        String ns = element.getNamespaceURI();
        String local = element.getLocalName() != null ? element.getLocalName() : element.getNodeName();
        startElement(new QName(ns == null ? "" : ns, local, element.getPrefix() == null ? "" : element.getPrefix()), aWriter);
        writeContent(element, aWriter);
        aWriter.writeEndElement();
      } else if (child.getNodeType() == Node.TEXT_NODE || child.getNodeType() == Node.CDATA_SECTION_NODE) {
        aWriter.writeCharacters(child.getNodeValue());
      }
    }
  }

  /** Moves to the next start or end tag. */
  public static int nextTag(XMLStreamReader aReader) throws XMLStreamException {
    int event = aReader.next();
    while (event != XMLStreamConstants.START_ELEMENT && event != XMLStreamConstants.END_ELEMENT
           && event != XMLStreamConstants.END_DOCUMENT) {
      event = aReader.next();
    }
    return event;
  }

  /** The choice of a property for an element local name, or null. */
  private static ChoiceAnnotationFactory.Choice choice(TLcdDataProperty aProperty, String aLocalName) {
    ChoiceAnnotationFactory.Choices choices = aProperty.getAnnotation(ChoiceAnnotationFactory.Choices.class);
    if (choices != null) {
      for (ChoiceAnnotationFactory.Choice choice : choices.getChoices()) {
        if (choice.getName().equals(aLocalName)) {
          return choice;
        }
      }
    }
    return null;
  }

  /** The element local name under which a value of a choice property is written. */
  private static String choiceName(TLcdDataProperty aProperty, Object aValue) {
    ChoiceAnnotationFactory.Choices choices = aProperty.getAnnotation(ChoiceAnnotationFactory.Choices.class);
    if (choices != null) {
      for (ChoiceAnnotationFactory.Choice choice : choices.getChoices()) {
        TLcdDataType type = choice.getType();
        if (type == null) {
          continue;
        }
        if (aValue instanceof ILcdDataObject ? type.isAssignableFrom(((ILcdDataObject) aValue).getDataType())
                                             : type.getInstanceClass() != null && type.getInstanceClass().isInstance(aValue)) {
          return choice.getName();
        }
      }
    }
    return aProperty.getName();
  }

  /** A reader of data objects of one data type. */
  public static h<ILcdDataObject> binder(final TLcdDataType aType) {
    return new h<ILcdDataObject>() {
      @Override
      @SuppressWarnings("unchecked")
      public <R> R unmarshalType(Object aObject, XMLStreamReader aReader, com.luciad.format.xml.bind.c aContext) throws XMLStreamException {
        return (R) read(aObject != null ? (ILcdDataObject) aObject : aType.newInstance(), aReader, aContext);
      }
    };
  }

  /** A reader of style values or simple values of the given class (see readValue). */
  public static h<Object> valueBinder(final Class<?> aClass) {
    return new h<Object>() {
      @Override
      @SuppressWarnings("unchecked")
      public <R> R unmarshalType(Object aObject, XMLStreamReader aReader, com.luciad.format.xml.bind.c aContext) throws XMLStreamException {
        return (R) readValue(aClass, aReader);
      }
    };
  }

  /**
   * Reads attributes and child elements of the element the reader is on into a data object; the reader is left on
   * the element's end tag.
   */
  @SuppressWarnings("unchecked")
  static ILcdDataObject read(ILcdDataObject aObject, XMLStreamReader aReader, com.luciad.format.xml.bind.c aContext) throws XMLStreamException {
    TLcdDataType type = aObject.getDataType();
    for (int k = 0; k < aReader.getAttributeCount(); k++) {
      TLcdDataProperty property = type.getProperty(aReader.getAttributeLocalName(k));
      if (property != null && property.getType().isPrimitive()) {
        aObject.setValue(property, convert(aReader.getAttributeValue(k), property.getType().getInstanceClass()));
      }
    }
    while (nextTag(aReader) == XMLStreamConstants.START_ELEMENT) {
      String local = aReader.getLocalName();
      TLcdDataProperty property = null;
      TLcdDataType valueType = null;
      for (TLcdDataProperty p : type.getProperties()) {
        ChoiceAnnotationFactory.Choice choice = choice(p, local);
        if (choice != null || p.getName().equals(local)) {
          property = p;
          valueType = choice != null && choice.getType() != null ? choice.getType() : p.getType();
          break;
        }
      }
      if (property == null) {
        TLcdXMLSchemaBasedDecoder.skipElement(aReader);
        continue;
      }
      Object value = readElementValue(valueType, aReader, aContext);
      if (property.getCollectionType() != null) {
        ((List<Object>) aObject.getValue(property)).add(value);
      } else {
        aObject.setValue(property, value);
      }
    }
    return aObject;
  }

  private static Object readElementValue(TLcdDataType aType, XMLStreamReader aReader, com.luciad.format.xml.bind.c aContext) throws XMLStreamException {
    Class<?> instanceClass = aType.getInstanceClass() == null ? Object.class : aType.getInstanceClass();
    if (aType.isPrimitive() || !ILcdDataObject.class.isAssignableFrom(instanceClass)) {
      return readValue(instanceClass, aReader);
    }
    TLcdDataType type = aType;
    if (type.isAbstract()) {
      TLcdDataType byElement = type.getDataModel().getDeclaredType("_" + aReader.getLocalName());
      if (byElement == null || !type.isAssignableFrom(byElement)) {
        TLcdXMLSchemaBasedDecoder.skipElement(aReader);
        return null;
      }
      type = byElement;
    }
    return read(type.newInstance(), aReader, aContext);
  }

  /** A writer of data objects: attributes and content of the element the writer is in. */
  public static XmlMarshaller<ILcdDataObject> marshaller() {
    return new XmlMarshaller<ILcdDataObject>() {
      @Override
      public void marshal(Object aObject, XMLStreamWriter aWriter, XmlBindingContext aContext) throws XMLStreamException {
        write((ILcdDataObject) aObject, aWriter);
      }
    };
  }

  static void write(ILcdDataObject aObject, XMLStreamWriter aWriter) throws XMLStreamException {
    TLcdDataType type = aObject.getDataType();
    String ns = type.getDataModel().getName();
    List<TLcdDataProperty> properties = type.getProperties();
    for (TLcdDataProperty property : properties) {
      Object value = aObject.getValue(property);
      if (isAttribute(property) && value != null) {
        writeAttribute(new QName(property.getName()), String.valueOf(value), aWriter);
      }
    }
    for (TLcdDataProperty property : properties) {
      if (isAttribute(property)) {
        continue;
      }
      Object value = aObject.getValue(property);
      if (property.getCollectionType() != null && value instanceof List) {
        for (Object item : (List<?>) value) {
          writeProperty(property, item, ns, aWriter);
        }
      } else if (value != null) {
        writeProperty(property, value, ns, aWriter);
      }
    }
  }

  private static boolean isAttribute(TLcdDataProperty aProperty) {
    return aProperty.getType().isPrimitive() && Character.isLowerCase(aProperty.getName().charAt(0));
  }

  private static void writeProperty(TLcdDataProperty aProperty, Object aValue, String aNamespace, XMLStreamWriter aWriter) throws XMLStreamException {
    if (aValue == null) {
      return;
    }
    String local = choiceName(aProperty, aValue);
    String ns = aNamespace;
    if (aValue instanceof ILcdDataObject) {
      ns = ((ILcdDataObject) aValue).getDataType().getDataModel().getName();
    } else if (aValue instanceof com.luciad.ogc.filter.model.Filter) {
      ns = "http://www.opengis.net/ogc";
    } else if (SLD_NS.equals(aNamespace) && SE_ELEMENTS.contains(local)) {
      ns = SE_NS;
    }
    QName name = new QName(ns, local);
    if (aValue instanceof ILcdDataObject) {
      startElement(name, aWriter);
      write((ILcdDataObject) aValue, aWriter);
      aWriter.writeEndElement();
    } else {
      writeSimple(aValue, name, aWriter);
    }
  }
}
