// Stand-in for the host toolkit's object factory provider of the older XML framework: factory by element name.
package com.luciad.format.xml;

public interface ILcdXMLObjectFactoryProvider {
  ILcdXMLObjectFactory getObjectFactory(TLcdXMLName aElementName);
}
