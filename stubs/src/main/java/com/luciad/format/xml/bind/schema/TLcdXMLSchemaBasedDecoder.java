// Stand-in for the host toolkit's schema-based XML decoder: StAX reading that hands each element to the unmarshaller
// registered for its name or its schema type, and reads data models' data objects generically (element local name =
// property name, "A_B" properties hold A or B elements). Schema files are not read: an element's type is the one
// registered in the schema set, else the anonymous type of the global element of that name.
package com.luciad.format.xml.bind.schema;

import com.luciad.datamodel.ILcdDataObject;
import com.luciad.datamodel.TLcdDataModel;
import com.luciad.datamodel.TLcdDataProperty;
import com.luciad.datamodel.TLcdDataType;
import com.luciad.format.xml.bind.ILcdXMLDocumentContext;
import com.luciad.format.xml.bind.ILcdXMLUnmarshaller;
import com.luciad.format.xml.bind.schema.dataobject.TLcdXMLDataObjectMappingLibrary;
import com.luciad.format.xml.bind.schema.dataobject.TLcdXMLDataObjectSchemaHandler;
import com.luciad.format.xml.bind.schema.dataobject.TLcdXMLSchemaMappingAnnotation;
import com.luciad.internal.format.xml.bind.schema.dataobject.TLinXMLSchemaChoiceAnnotationFactory;
import com.luciad.io.ILcdInputStreamFactory;
import com.luciad.io.ILcdInputStreamFactoryCapable;
import com.luciad.io.TLcdInputStreamFactory;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.function.BiConsumer;

import javax.xml.datatype.DatatypeConfigurationException;
import javax.xml.datatype.DatatypeFactory;
import javax.xml.datatype.XMLGregorianCalendar;
import javax.xml.namespace.NamespaceContext;
import javax.xml.namespace.QName;
import javax.xml.stream.XMLStreamException;
import javax.xml.stream.XMLStreamReader;

public class TLcdXMLSchemaBasedDecoder implements ILcdInputStreamFactoryCapable {

  private final TLcdXMLSchemaBasedMapping fMapping;
  private final TLcdXMLTypeUnmarshallerProvider fTypeUnmarshallerProvider = new TLcdXMLTypeUnmarshallerProvider();
  private final TLcdXMLSchemaBasedUnmarshallerProvider fUnmarshallerProvider = new TLcdXMLSchemaBasedUnmarshallerProvider();
  private final Set<TLcdDataModel> fConfiguredModels = new HashSet<>();
  private ILcdInputStreamFactory fInputStreamFactory = new TLcdInputStreamFactory();

  public TLcdXMLSchemaBasedDecoder() {
    this(new TLcdXMLDataObjectSchemaHandler(), new TLcdXMLSchemaBasedMapping());
  }

  public TLcdXMLSchemaBasedDecoder(TLcdXMLDataObjectSchemaHandler aHandler, TLcdXMLSchemaBasedMapping aMapping) {
    fMapping = aMapping;
    fTypeUnmarshallerProvider.setMapping(aMapping);
    if (aHandler != null) {
      aHandler.setDecoder(this);
    }
  }

  /** A decoder configured by the given libraries, in their order. */
  public TLcdXMLSchemaBasedDecoder(List<? extends ILcdXMLSchemaBasedDecoderLibrary> aLibraries, TLcdXMLDataObjectSchemaHandler aHandler) {
    this(aHandler, new TLcdXMLSchemaBasedMapping());
    for (ILcdXMLSchemaBasedDecoderLibrary library : aLibraries) {
      library.configureDecoder(this);
    }
  }

  public TLcdXMLSchemaBasedMapping getMapping() {
    return fMapping;
  }

  public TLcdXMLTypeUnmarshallerProvider getTypeUnmarshallerProvider() {
    return fTypeUnmarshallerProvider;
  }

  public TLcdXMLSchemaBasedUnmarshallerProvider getUnmarshallerProvider() {
    return fUnmarshallerProvider;
  }

  public void registerNamespaceURI(String aNamespace) {
    fMapping.registerNamespaceURI(aNamespace);
  }

  @Override
  public void setInputStreamFactory(ILcdInputStreamFactory aInputStreamFactory) {
    fInputStreamFactory = aInputStreamFactory;
  }

  @Override
  public ILcdInputStreamFactory getInputStreamFactory() {
    return fInputStreamFactory;
  }

  /**
   * Configures the decoder for a data model (its dependencies first): runs the mapping and decoder libraries of its
   * TLcdXMLSchemaMappingAnnotation, and registers generic unmarshallers for the types of data-object mapping libraries.
   */
  public void configure(TLcdDataModel aDataModel) {
    forEachNewModel(aDataModel, fConfiguredModels, (model, annotation) -> {
      if (annotation.getMappingLibrary() != null) {
        annotation.getMappingLibrary().configureMapping(fMapping);
        for (TLcdDataType type : dataObjectTypes(annotation)) {
          fTypeUnmarshallerProvider.registerTypeUnmarshaller(typeIdOf(type), ILcdDataObject.class, new DataObjectTypeUnmarshaller(this, type));
        }
      }
      if (annotation.getDecoderLibrary() != null) {
        annotation.getDecoderLibrary().configureDecoder(this);
      }
    });
  }

  /**
   * Hands a data model not configured yet, after its dependencies, with its TLcdXMLSchemaMappingAnnotation (if it has
   * one) to the action; shared by the decoder and the encoder.
   */
  static void forEachNewModel(TLcdDataModel aDataModel, Set<TLcdDataModel> aConfiguredModels,
                              BiConsumer<TLcdDataModel, TLcdXMLSchemaMappingAnnotation> aAction) {
    if (aDataModel == null || !aConfiguredModels.add(aDataModel)) {
      return;
    }
    for (TLcdDataModel dependency : aDataModel.getDependencies()) {
      forEachNewModel(dependency, aConfiguredModels, aAction);
    }
    TLcdXMLSchemaMappingAnnotation annotation = aDataModel.getAnnotation(TLcdXMLSchemaMappingAnnotation.class);
    if (annotation != null) {
      aAction.accept(aDataModel, annotation);
    }
  }

  /** The types that get generic data-object (un)marshallers: the concrete complex types of a data-object mapping library. */
  static List<TLcdDataType> dataObjectTypes(TLcdXMLSchemaMappingAnnotation aAnnotation) {
    List<TLcdDataType> types = new ArrayList<>();
    if (aAnnotation.getMappingLibrary() instanceof TLcdXMLDataObjectMappingLibrary) {
      for (TLcdDataType type : ((TLcdXMLDataObjectMappingLibrary) aAnnotation.getMappingLibrary()).getDataModel().getDeclaredTypes()) {
        if (!type.isPrimitive() && !type.isAbstract()) {
          types.add(type);
        }
      }
    }
    return types;
  }

  /** Reads the document: the root element goes to its unmarshaller; null if none knows the root element. */
  public Object decode(String aSourceName) throws IOException, XMLStreamException {
    try (InputStream in = fInputStreamFactory.createInputStream(aSourceName)) {
      return decode(in);
    }
  }

  public Object decode(InputStream aInputStream) throws XMLStreamException {
    XMLStreamReader reader = standin.xml.StaxInput.reader(aInputStream);
    try {
      reader.nextTag();
      QName root = reader.getName();
      XMLDocumentContext context = new XMLDocumentContext();
      ILcdXMLUnmarshaller<?> unmarshaller = fUnmarshallerProvider.getUnmarshaller(root, Object.class);
      if (unmarshaller != null) {
        return unmarshaller.unmarshal(reader, context);
      }
      ILcdXMLTypeUnmarshaller<?> typeUnmarshaller = fTypeUnmarshallerProvider.getMostSpecificTypeUnmarshaller(typeIdForElement(fMapping, root));
      return typeUnmarshaller == null ? null : typeUnmarshaller.unmarshalType(null, reader, context);
    } finally {
      reader.close();
    }
  }

  /** Reads the document from the stream; the result if it is an instance of one of aClasses, else null. */
  public Object decode(String aSourceName, InputStream aInputStream, List<Class> aClasses) throws IOException, XMLStreamException {
    Object result = decode(aInputStream);
    for (Class aClass : aClasses) {
      if (aClass.isInstance(result)) {
        return result;
      }
    }
    return null;
  }

  /**
   * Reads the element the reader is on (left on its end tag): through the unmarshaller registered for its name, else
   * the type unmarshaller of its type, else as simple content when aClass is a simple class; else skips it (null).
   */
  public Object unmarshalElement(QName aName, Class<?> aClass, XMLStreamReader aReader, ILcdXMLDocumentContext aContext) throws XMLStreamException {
    ILcdXMLUnmarshaller<?> unmarshaller = fUnmarshallerProvider.getUnmarshaller(aName, aClass);
    if (unmarshaller != null) {
      return unmarshaller.unmarshal(aReader, aContext);
    }
    ILcdXMLTypeUnmarshaller<?> typeUnmarshaller = fTypeUnmarshallerProvider.getTypeUnmarshaller(typeIdForElement(fMapping, aName), aClass);
    if (typeUnmarshaller != null) {
      return typeUnmarshaller.unmarshalType(null, aReader, aContext);
    }
    if (isSimple(aClass) || aClass == Object.class) {
      return convert(readText(aReader), aClass, aReader.getNamespaceContext());
    }
    skipElement(aReader);
    return null;
  }

  /** The schema type id of an element: the registered element's, else the anonymous type of the global element. */
  public static TLcdXMLSchemaTypeIdentifier typeIdForElement(TLcdXMLSchemaBasedMapping aMapping, QName aName) {
    TLcdXMLSchemaElement element = aMapping == null ? null : aMapping.getSchemaSet().getElement(aName);
    if (element != null && element.getType() != null) {
      return ((TLcdXMLSchemaType) element.getType()).getIdentifier();
    }
    return TLcdXMLSchemaTypeIdentifier.newInstance(null, new QName[]{aName}, null);
  }

  /** The schema type id of a data type: "_X" is the anonymous type of global element X, else a named type. */
  public static TLcdXMLSchemaTypeIdentifier typeIdOf(TLcdDataType aType) {
    String ns = aType.getDataModel().getName();
    String name = aType.getName();
    return name.startsWith("_") ? TLcdXMLSchemaTypeIdentifier.newInstance(null, new QName[]{new QName(ns, name.substring(1))}, null)
                                : TLcdXMLSchemaTypeIdentifier.newGlobalTypeInstance(new QName(ns, name));
  }

  static boolean isSimple(Class<?> aClass) {
    return aClass == String.class || aClass == Boolean.class || Number.class.isAssignableFrom(aClass) || aClass == QName.class
           || Calendar.class.isAssignableFrom(aClass) || aClass == XMLGregorianCalendar.class || aClass == boolean.class;
  }

  /** The text of the element the reader is on, child elements skipped; the reader is left on its end tag. */
  public static String readText(XMLStreamReader aReader) throws XMLStreamException {
    StringBuilder text = new StringBuilder();
    int event = aReader.next();
    while (event != XMLStreamReader.END_ELEMENT) {
      if (event == XMLStreamReader.CHARACTERS || event == XMLStreamReader.CDATA || event == XMLStreamReader.SPACE) {
        text.append(aReader.getText());
      } else if (event == XMLStreamReader.START_ELEMENT) {
        skipElement(aReader);
      }
      event = aReader.next();
    }
    return text.toString().trim();
  }

  /** Skips the element the reader is on (a start tag) up to and including its end tag. */
  public static void skipElement(XMLStreamReader aReader) throws XMLStreamException {
    int depth = 1;
    while (depth > 0) {
      int event = aReader.next();
      if (event == XMLStreamReader.START_ELEMENT) {
        depth++;
      } else if (event == XMLStreamReader.END_ELEMENT) {
        depth--;
      }
    }
  }

  /** Reads the element the reader is on, with all its content, into a DOM element; the reader is left on its end tag. */
  public static org.w3c.dom.Element readElement(XMLStreamReader aReader) throws XMLStreamException {
    try {
      javax.xml.parsers.DocumentBuilderFactory factory = javax.xml.parsers.DocumentBuilderFactory.newInstance();
      factory.setNamespaceAware(true);
      org.w3c.dom.Document document = factory.newDocumentBuilder().newDocument();
      org.w3c.dom.Element root = readElement(document, aReader);
      document.appendChild(root);
      return root;
    } catch (javax.xml.parsers.ParserConfigurationException e) {
      throw new IllegalStateException(e);
    }
  }

  private static org.w3c.dom.Element readElement(org.w3c.dom.Document aDocument, XMLStreamReader aReader) throws XMLStreamException {
    String prefix = aReader.getPrefix();
    String ns = aReader.getNamespaceURI();
    org.w3c.dom.Element element = aDocument.createElementNS(ns == null || ns.isEmpty() ? null : ns,
                                                           prefix == null || prefix.isEmpty() ? aReader.getLocalName() : prefix + ":" + aReader.getLocalName());
    for (int i = 0; i < aReader.getNamespaceCount(); i++) {
      String p = aReader.getNamespacePrefix(i);
      element.setAttributeNS(javax.xml.XMLConstants.XMLNS_ATTRIBUTE_NS_URI, p == null || p.isEmpty() ? "xmlns" : "xmlns:" + p, aReader.getNamespaceURI(i));
    }
    for (int i = 0; i < aReader.getAttributeCount(); i++) {
      String ans = aReader.getAttributeNamespace(i);
      String ap = aReader.getAttributePrefix(i);
      element.setAttributeNS(ans == null || ans.isEmpty() ? null : ans, ap == null || ap.isEmpty() ? aReader.getAttributeLocalName(i) : ap + ":" + aReader.getAttributeLocalName(i), aReader.getAttributeValue(i));
    }
    int event = aReader.next();
    while (event != XMLStreamReader.END_ELEMENT) {
      if (event == XMLStreamReader.START_ELEMENT) {
        element.appendChild(readElement(aDocument, aReader));
      } else if (event == XMLStreamReader.CHARACTERS || event == XMLStreamReader.CDATA || event == XMLStreamReader.SPACE) {
        element.appendChild(aDocument.createTextNode(aReader.getText()));
      }
      event = aReader.next();
    }
    return element;
  }

  /** Moves to the next start or end tag, skipping text, comments and processing instructions. */
  public static int nextTag(XMLStreamReader aReader) throws XMLStreamException {
    int event = aReader.next();
    while (event != XMLStreamReader.START_ELEMENT && event != XMLStreamReader.END_ELEMENT) {
      event = aReader.next();
    }
    return event;
  }

  static Object convert(String aText, Class<?> aClass, NamespaceContext aNamespaces) {
    if (aClass == Boolean.class || aClass == boolean.class) {
      return TLcdXMLBuiltInDatatypeConverter.parseBoolean(aText);
    } else if (aClass == Double.class) {
      return Double.valueOf(aText);
    } else if (aClass == Long.class) {
      return Long.valueOf(aText);
    } else if (aClass == Integer.class) {
      return Integer.valueOf(aText);
    } else if (aClass == QName.class) {
      int colon = aText.indexOf(':');
      String prefix = colon < 0 ? "" : aText.substring(0, colon);
      String ns = aNamespaces == null ? null : aNamespaces.getNamespaceURI(prefix);
      return new QName(ns == null ? "" : ns, aText.substring(colon + 1), prefix);
    } else if (Calendar.class.isAssignableFrom(aClass) || aClass == XMLGregorianCalendar.class) {
      try {
        XMLGregorianCalendar calendar = DatatypeFactory.newInstance().newXMLGregorianCalendar(aText);
        return aClass == XMLGregorianCalendar.class ? calendar : calendar.toGregorianCalendar();
      } catch (DatatypeConfigurationException e) {
        throw new IllegalStateException(e);
      }
    }
    return aText;
  }

  /** Generic reader of a data object of one data type (element local name = property name). */
  private static final class DataObjectTypeUnmarshaller implements ILcdXMLTypeUnmarshaller<ILcdDataObject> {

    private final TLcdXMLSchemaBasedDecoder fDecoder;
    private final TLcdDataType fType;

    DataObjectTypeUnmarshaller(TLcdXMLSchemaBasedDecoder aDecoder, TLcdDataType aType) {
      fDecoder = aDecoder;
      fType = aType;
    }

    @Override
    @SuppressWarnings("unchecked")
    public <R> R unmarshalType(Object aObject, XMLStreamReader aReader, ILcdXMLDocumentContext aContext) throws XMLStreamException {
      ILcdDataObject object = aObject != null ? (ILcdDataObject) aObject : fType.newInstance();
      TLcdDataType type = object.getDataType();
      for (int i = 0; i < aReader.getAttributeCount(); i++) {
        TLcdDataProperty property = type.getProperty(aReader.getAttributeLocalName(i));
        if (property != null && property.getType().isPrimitive()) {
          object.setValue(property, convert(aReader.getAttributeValue(i), property.getType().getInstanceClass(), aReader.getNamespaceContext()));
        }
      }
      while (nextTag(aReader) == XMLStreamReader.START_ELEMENT) {
        String local = aReader.getLocalName();
        TLcdDataProperty property = null;
        TLcdDataType valueType = null;
        for (TLcdDataProperty p : type.getProperties()) {
          TLcdDataType choiceType = TLinXMLSchemaChoiceAnnotationFactory.getChoiceType(p, local);
          if (p.getName().equals(local) || choiceType != null) {
            property = p;
            valueType = choiceType != null ? choiceType : p.getType();
            break;
          }
        }
        if (property == null) {
          skipElement(aReader);
          continue;
        }
        Object value = readValue(valueType, aReader, aContext);
        if (property.getCollectionType() != null) {
          if (value instanceof List && !(valueType.getInstanceClass() != null && List.class.isAssignableFrom(valueType.getInstanceClass()))) {
            ((List<Object>) object.getValue(property)).addAll((List<Object>) value);
          } else {
            ((List<Object>) object.getValue(property)).add(value);
          }
        } else {
          object.setValue(property, value);
        }
      }
      return (R) object;
    }

    private Object readValue(TLcdDataType aType, XMLStreamReader aReader, ILcdXMLDocumentContext aContext) throws XMLStreamException {
      QName name = aReader.getName();
      ILcdXMLUnmarshaller<?> unmarshaller = fDecoder.getUnmarshallerProvider().getUnmarshaller(name, Object.class);
      if (unmarshaller != null) {
        return unmarshaller.unmarshal(aReader, aContext);
      }
      if (aType.isPrimitive()) {
        return convert(readText(aReader), aType.getInstanceClass(), aReader.getNamespaceContext());
      }
      TLcdDataType type = aType;
      if (type.isAbstract()) {
        TLcdDataType byElement = fType.getDataModel().getType("_" + name.getLocalPart());
        if (byElement == null || !aType.isAssignableFrom(byElement)) {
          skipElement(aReader);
          return null;
        }
        type = byElement;
      }
      return new DataObjectTypeUnmarshaller(fDecoder, type).unmarshalType(null, aReader, aContext);
    }
  }
}
