package com.luciad.internal.ogc.sld.binding;

import com.luciad.internal.ogc.sld.xml.SldQNames;

import javax.xml.XMLConstants;
import javax.xml.namespace.QName;

/**
 * The SLD 1.0 schema types that the SLD codecs look up marshallers and unmarshallers for.
 */
public enum SldTypes {
  STYLED_LAYER_DESCRIPTOR(new QName(SldQNames.SLD_NS, "StyledLayerDescriptor")),
  ONLINE_RESOURCE(new QName(SldQNames.SLD_NS, "OnlineResource")),
  BOOLEAN_VALUE(new QName(XMLConstants.W3C_XML_SCHEMA_NS_URI, "boolean"));

  private final QName typeName;

  SldTypes(QName aTypeName) {
    typeName = aTypeName;
  }

  public QName getTypeName() {
    return typeName;
  }
}
