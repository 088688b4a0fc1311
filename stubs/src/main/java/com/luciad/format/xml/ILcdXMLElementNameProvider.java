// Stand-in for the host toolkit's provider of the element name of an object (older XML framework).
package com.luciad.format.xml;

public interface ILcdXMLElementNameProvider {
}
