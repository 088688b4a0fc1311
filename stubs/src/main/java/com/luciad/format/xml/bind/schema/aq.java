// Stand-in for the host toolkit's decoder schema context: element-name and class registry of binders,
// and the dispatch of an element to the binder registered for its name.
package com.luciad.format.xml.bind.schema;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.xml.namespace.QName;
import javax.xml.stream.XMLStreamConstants;
import javax.xml.stream.XMLStreamException;
import javax.xml.stream.XMLStreamReader;

public class aq extends SchemaContext implements SchemaDecoderContext {
  private final Map<QName, Object> byName = new LinkedHashMap<>();
  private final Map<String, Object> byLocalName = new LinkedHashMap<>();
  private final Map<Class<?>, Object> byClass = new LinkedHashMap<>();
  private final List<String> namespaces = new ArrayList<>();
  private final SchemaConfiguration configuration;
  private final Map<List<Object>, Object> byNameAndClass = new LinkedHashMap<>();
  private final SchemaMappingConfiguration mapping = new SchemaMappingConfiguration();
  private com.luciad.io.ILcdInputStreamFactory inputStreamFactory = new com.luciad.io.TLcdInputStreamFactory();

  public aq(SchemaConfiguration aConfiguration) {
    configuration = aConfiguration;
  }

  /**
   * A decoder context read through the given raw unmarshaller.
   */
  public aq(com.luciad.format.xml.bind.schema.a.k aUnmarshaller, SchemaBindingFactory aSettings) {
    this(new SchemaConfiguration());
    if (aUnmarshaller != null) {
      aUnmarshaller.c(this);
    }
  }

  /**
   * Registers generic data-object readers for the concrete data-object types of a data model, under their
   * element names.
   */
  public void k(com.luciad.datamodel.TLcdDataModel aDataModel) {
    for (com.luciad.datamodel.TLcdDataType type : aDataModel.getDeclaredTypes()) {
      if (!type.isPrimitive() && !type.isAbstract() && type.getInstanceClass() == com.luciad.datamodel.ILcdDataObject.class) {
        register(DataObjectXml.elementName(type), com.luciad.datamodel.ILcdDataObject.class, DataObjectXml.binder(type));
      }
    }
  }

  /**
   * The mapping configuration (class and element mappings, schema locations).
   */
  public SchemaMappingConfiguration bdH() {
    return mapping;
  }

  /**
   * The type-binder registry.
   */
  public aK bdG() {
    return new aK(this);
  }

  /**
   * Registers a namespace this context reads.
   */
  public void sY(String aNamespace) {
    qM(aNamespace);
  }

  public void setInputStreamFactory(com.luciad.io.ILcdInputStreamFactory aInputStreamFactory) {
    inputStreamFactory = aInputStreamFactory;
  }

  public com.luciad.io.ILcdInputStreamFactory getInputStreamFactory() {
    return inputStreamFactory;
  }

  /**
   * Reads a document: its root element goes to the binder registered for its name; null when none is.
   */
  public Object sX(String aSource) throws java.io.IOException, XMLStreamException {
    try (java.io.InputStream in = inputStreamFactory.createInputStream(aSource)) {
      XMLStreamReader reader = new com.luciad.format.xml.bind.c.DepthReader(standin.xml.StaxInput.reader(in));
      try {
        reader.nextTag();
        Object binder = findByName(reader.getName());
        return binder == null ? null : unmarshalWith(binder, reader, new com.luciad.format.xml.bind.c(this));
      } finally {
        reader.close();
      }
    }
  }

  /**
   * The binder registered for an element or type name and class: the exact pair, else the one for the name.
   */
  public Object find(QName aName, Class<?> aClass) {
    Object binder = byNameAndClass.get(java.util.Arrays.asList(aName, aClass));
    return binder != null ? binder : byName.get(aName);
  }

  public aw aPz() {
    return new aw(this);
  }

  public aK aPA() {
    return new aK(this);
  }

  public SchemaConfiguration aPB() {
    return configuration;
  }

  public void qM(String aNamespace) {
    namespaces.add(aNamespace);
  }

  /**
   * Registers a j (element unmarshaller) or h (type binder) for an element name and class.
   */
  public void register(QName aName, Class<?> aClass, Object aBinder) {
    if (aName != null) {
      byNameAndClass.put(java.util.Arrays.asList(aName, aClass), aBinder);
      byName.put(aName, aBinder);
      byLocalName.put(aName.getLocalPart(), aBinder);
    }
    if (aClass != null && !byClass.containsKey(aClass)) {
      byClass.put(aClass, aBinder);
    }
  }

  /**
   * The binder for an element name (exact name first, then local name), or null.
   */
  public Object findByName(QName aName) {
    Object binder = byName.get(aName);
    return binder != null ? binder : byLocalName.get(aName.getLocalPart());
  }

  /**
   * The binder registered for a class, or for its closest registered subclass or superclass.
   */
  public Object findByClass(Class<?> aClass) {
    Object binder = byClass.get(aClass);
    if (binder == null) {
      for (Map.Entry<Class<?>, Object> entry : byClass.entrySet()) {
        if (aClass.isAssignableFrom(entry.getKey()) || entry.getKey().isAssignableFrom(aClass)) {
          return entry.getValue();
        }
      }
    }
    return binder;
  }

  /**
   * Reads the element the reader is on with the given binder (a j or an h), and leaves the reader on
   * the tag after the element. Without a binder the element is skipped and null is returned.
   */
  @SuppressWarnings("unchecked")
  public Object unmarshalWith(Object aBinder, XMLStreamReader aReader, com.luciad.format.xml.bind.c aContext) throws XMLStreamException {
    if (aReader.getEventType() != XMLStreamConstants.START_ELEMENT) {
      return null;
    }
    int depth = aReader instanceof com.luciad.format.xml.bind.c.DepthReader ? ((com.luciad.format.xml.bind.c.DepthReader) aReader).getDepth() : 0;
    long serial = aReader instanceof com.luciad.format.xml.bind.c.DepthReader ? ((com.luciad.format.xml.bind.c.DepthReader) aReader).getSerial() : 0;
    Object result = null;
    if (aBinder instanceof com.luciad.format.xml.bind.j) {
      result = ((com.luciad.format.xml.bind.j<Object>) aBinder).unmarshal(aReader, aContext);
    } else if (aBinder instanceof h) {
      result = ((h<Object>) aBinder).unmarshalType(null, aReader, aContext);
    }
    com.luciad.format.xml.bind.c.finish(aReader, depth, serial);
    return result;
  }

  /**
   * Reads the element the reader is on with the binder registered for its name.
   */
  public Object unmarshalElement(XMLStreamReader aReader, com.luciad.format.xml.bind.c aContext) throws XMLStreamException {
    if (aReader.getEventType() != XMLStreamConstants.START_ELEMENT) {
      return null;
    }
    return unmarshalWith(findByName(aReader.getName()), aReader, aContext);
  }
}
