// Stand-in for the host toolkit's XML encoder: writes data objects as XML with StAX (each property in
// declaration order as a child element; data objects nest, lists repeat, other values become text).
package com.luciad.format.xml.bind.schema;

import com.luciad.datamodel.ILcdDataObject;
import com.luciad.datamodel.TLcdDataModel;
import com.luciad.datamodel.TLcdDataProperty;
import com.luciad.datamodel.TLcdDataType;

import java.io.IOException;
import java.io.OutputStream;
import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

import javax.xml.XMLConstants;
import javax.xml.namespace.QName;
import javax.xml.stream.XMLOutputFactory;
import javax.xml.stream.XMLStreamException;
import javax.xml.stream.XMLStreamWriter;

public class XmlEncoder {
  private final Map<String, String> prefixMap = new HashMap<>();

  /**
   * Namespace URI to prefix.
   */
  public Map<String, String> getPrefixMap() {
    return prefixMap;
  }

  public void encode(Object aObject, QName aElementName, OutputStream aOut) throws IOException, XMLStreamException {
    if (!(aObject instanceof ILcdDataObject)) {
      throw new IOException("No XML encoder for " + (aObject == null ? "null" : aObject.getClass().getName()));
    }
    XMLStreamWriter writer = XMLOutputFactory.newInstance().createXMLStreamWriter(aOut, "UTF-8");
    writer.writeStartDocument("UTF-8", "1.0");
    write(writer, aElementName, (ILcdDataObject) aObject, true);
    writer.writeEndDocument();
    writer.close();
  }

  public void encodeDataObject(ILcdDataObject aObject, OutputStream aOut) throws IOException, XMLStreamException {
    TLcdDataModel model = aObject.getDataType().getDataModel();
    String namespace = model != null && model.getName() != null ? model.getName() : XMLConstants.NULL_NS_URI;
    String name = aObject.getDataType().getName();
    if (name.endsWith("Type")) {
      name = name.substring(0, name.length() - 4);
    }
    encode(aObject, new QName(namespace, name), aOut);
  }

  private void write(XMLStreamWriter aWriter, QName aName, ILcdDataObject aObject, boolean aRoot) throws XMLStreamException {
    String ns = aName.getNamespaceURI();
    String prefix = prefixMap.get(ns);
    if (ns == null || ns.isEmpty()) {
      aWriter.writeStartElement(aName.getLocalPart());
    } else if (prefix != null) {
      aWriter.writeStartElement(prefix, aName.getLocalPart(), ns);
      if (aRoot) {
        aWriter.writeNamespace(prefix, ns);
      }
    } else {
      aWriter.writeStartElement(aName.getLocalPart());
      if (aRoot) {
        aWriter.writeDefaultNamespace(ns);
      }
    }
    for (TLcdDataProperty property : aObject.getDataType().getProperties()) {
      Object value = aObject.getValue(property);
      if (value != null && isAttribute(property, value)) {
        aWriter.writeAttribute(property.getName(), String.valueOf(value));
      }
    }
    for (TLcdDataProperty property : aObject.getDataType().getProperties()) {
      Object value = aObject.getValue(property);
      if (value == null || isAttribute(property, value)) {
        continue;
      }
      if (value instanceof Collection) {
        for (Object item : (Collection<?>) value) {
          writeValue(aWriter, childName(ns, property, item), item);
        }
      } else {
        writeValue(aWriter, childName(ns, property, value), value);
      }
    }
    aWriter.writeEndElement();
  }

  /**
   * Simple values of properties named in lower case (such as "version") are written as attributes.
   */
  private static boolean isAttribute(TLcdDataProperty aProperty, Object aValue) {
    return Character.isLowerCase(aProperty.getName().charAt(0)) && !(aValue instanceof ILcdDataObject) && !(aValue instanceof Collection);
  }

  /**
   * The property name, or for a choice property (name with '_') or a value of a subtype, the name of the
   * value's type without a leading '_' or trailing "Type".
   */
  private static QName childName(String aNamespace, TLcdDataProperty aProperty, Object aValue) {
    String name = aProperty.getName();
    if (aValue instanceof ILcdDataObject) {
      TLcdDataType valueType = ((ILcdDataObject) aValue).getDataType();
      if (name.indexOf('_') > 0 || !valueType.equals(aProperty.getType())) {
        name = valueType.getName();
        if (name.startsWith("_")) {
          name = name.substring(1);
        }
        if (name.endsWith("Type") && name.length() > 4) {
          name = name.substring(0, name.length() - 4);
        }
      }
    }
    return new QName(aNamespace, name);
  }

  private void writeValue(XMLStreamWriter aWriter, QName aName, Object aValue) throws XMLStreamException {
    if (aValue instanceof ILcdDataObject) {
      write(aWriter, aName, (ILcdDataObject) aValue, false);
      return;
    }
    String ns = aName.getNamespaceURI();
    String prefix = prefixMap.get(ns);
    if (ns == null || ns.isEmpty() || prefix == null) {
      aWriter.writeStartElement(aName.getLocalPart());
    } else {
      aWriter.writeStartElement(prefix, aName.getLocalPart(), ns);
    }
    aWriter.writeCharacters(String.valueOf(aValue));
    aWriter.writeEndElement();
  }
}
