// Stand-in for the host toolkit's encoder schema context under its short name: marshallers by element or type
// name and class, namespace prefixes, the output stream factory, and the writing of a document through the
// marshaller registered for its root element.
package com.luciad.format.xml.bind.schema;

import com.luciad.datamodel.ILcdDataObject;
import com.luciad.datamodel.TLcdDataModel;
import com.luciad.datamodel.TLcdDataType;
import com.luciad.format.xml.bind.MarshallerLibrary;
import com.luciad.format.xml.bind.XmlMarshaller;

import java.io.IOException;
import java.io.OutputStream;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.xml.namespace.QName;
import javax.xml.stream.XMLOutputFactory;
import javax.xml.stream.XMLStreamException;
import javax.xml.stream.XMLStreamWriter;

public class ar {

  /** The state shared by an encoder context and its readable-name view. */
  static final class Core implements MarshallerLibrary, TypeEncoderRegistry {
    final Map<List<Object>, XmlMarshaller> byNameAndClass = new LinkedHashMap<>();
    final Map<Class<?>, XmlMarshaller> byClass = new LinkedHashMap<>();
    final Map<String, String> prefixes = new LinkedHashMap<>();
    final Map<String, String> locations = new LinkedHashMap<>();
    final SchemaMappingConfiguration mapping = new SchemaMappingConfiguration();
    com.luciad.io.c outputStreamFactory;

    @Override
    public XmlMarshaller getMarshaller(QName aName, Class aClass) {
      XmlMarshaller marshaller = byNameAndClass.get(Arrays.asList(aName, aClass));
      if (marshaller == null) {
        for (Map.Entry<List<Object>, XmlMarshaller> entry : byNameAndClass.entrySet()) {
          if (entry.getKey().get(0).equals(aName) && ((Class<?>) entry.getKey().get(1)).isAssignableFrom(aClass)) {
            return entry.getValue();
          }
        }
      }
      return marshaller;
    }

    @Override
    public void registerMarshaller(QName aName, Class aClass, XmlMarshaller aMarshaller) {
      byNameAndClass.put(Arrays.asList(aName, aClass), aMarshaller);
      byClass.putIfAbsent(aClass, aMarshaller);
    }

    @Override
    public void registerEncoder(QName aTypeName, Class aClass, XmlMarshaller aEncoder) {
      registerMarshaller(aTypeName, aClass, aEncoder);
    }

    /** The marshaller registered for a class, else for its closest registered superclass. */
    XmlMarshaller getMarshaller(Class<?> aClass) {
      for (Class<?> c = aClass; c != null; c = c.getSuperclass()) {
        XmlMarshaller marshaller = byClass.get(c);
        if (marshaller != null) {
          return marshaller;
        }
      }
      for (Map.Entry<Class<?>, XmlMarshaller> entry : byClass.entrySet()) {
        if (entry.getKey().isAssignableFrom(aClass)) {
          return entry.getValue();
        }
      }
      return null;
    }
  }

  final Core core;

  public ar(List aConfigurers, SchemaBindingFactory aSettings) {
    core = new Core();
    SchemaEncoderContext view = this instanceof SchemaEncoderContext ? (SchemaEncoderContext) this : new SchemaEncoderContext(core);
    for (Object configurer : aConfigurers) {
      ((SchemaConfigurer) configurer).configureEncoder(view);
    }
  }

  ar(Core aCore) {
    core = aCore;
  }

  public void setOutputStreamFactory(com.luciad.io.c aOutputStreamFactory) {
    core.outputStreamFactory = aOutputStreamFactory;
  }

  public com.luciad.io.c fC() {
    return core.outputStreamFactory;
  }

  /** A new binding context for one write. */
  public com.luciad.format.xml.bind.c bdm() {
    return new com.luciad.format.xml.bind.c(null);
  }

  /** The marshaller registered for the class of a value (or a superclass), or null. */
  public XmlMarshaller getMarshallerFor(Class<?> aClass) {
    return core.getMarshaller(aClass);
  }

  /**
   * Writes an object as the root element of a document to the stream the output stream factory opens for the
   * location, through the marshaller registered for the root name and the object's class.
   */
  public void a(Object aObject, QName aRootName, String aLocation, com.luciad.format.xml.bind.c aContext) throws IOException, XMLStreamException {
    XmlMarshaller marshaller = core.getMarshaller(aRootName, aObject.getClass());
    if (marshaller == null) {
      throw new XMLStreamException("No marshaller for " + aRootName + " and " + aObject.getClass().getName());
    }
    if (core.outputStreamFactory == null) {
      throw new IOException("No output stream factory set");
    }
    try (OutputStream out = core.outputStreamFactory.createOutputStream(aLocation)) {
      XMLStreamWriter writer = XMLOutputFactory.newInstance().createXMLStreamWriter(out, "UTF-8");
      writer.writeStartDocument("UTF-8", "1.0");
      String prefix = core.prefixes.get(aRootName.getNamespaceURI());
      DataObjectXml.startElement(prefix == null ? aRootName : new QName(aRootName.getNamespaceURI(), aRootName.getLocalPart(), prefix), writer);
      for (Map.Entry<String, String> entry : core.prefixes.entrySet()) {
        if (writer.getNamespaceContext().getPrefix(entry.getKey()) == null) {
          writer.writeNamespace(entry.getValue(), entry.getKey());
          writer.setPrefix(entry.getValue(), entry.getKey());
        }
      }
      marshaller.marshal(aObject, writer, aContext);
      writer.writeEndElement();
      writer.writeEndDocument();
      writer.flush();
      writer.close();
    }
  }

  void addDataModel(TLcdDataModel aDataModel) {
    for (TLcdDataType type : aDataModel.getDeclaredTypes()) {
      if (!type.isPrimitive() && !type.isAbstract() && type.getInstanceClass() == ILcdDataObject.class) {
        core.registerMarshaller(DataObjectXml.elementName(type), ILcdDataObject.class, DataObjectXml.marshaller());
      }
    }
  }
}
