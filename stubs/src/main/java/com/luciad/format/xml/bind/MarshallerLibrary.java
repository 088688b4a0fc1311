// Stand-in for the host toolkit's marshaller library: marshallers by element or type name and object class.
package com.luciad.format.xml.bind;

import javax.xml.namespace.QName;

public interface MarshallerLibrary {
  XmlMarshaller getMarshaller(QName aName, Class aClass);

  void registerMarshaller(QName aName, Class aClass, XmlMarshaller aMarshaller);
}
