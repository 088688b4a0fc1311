// Stand-in for the host toolkit's type encoder registry of an encoder schema context.
package com.luciad.format.xml.bind.schema;

import com.luciad.format.xml.bind.XmlMarshaller;

import javax.xml.namespace.QName;

public interface TypeEncoderRegistry {
  void registerEncoder(QName aTypeName, Class aClass, XmlMarshaller aEncoder);
}
