// Stand-in for the host toolkit's legacy object factory: creates the object an element is read into.
package com.luciad.format.xml;

import com.luciad.util.SourceLocation;

public interface XmlObjectFactory extends r {
  Object createInstance(XmlContext aContext, SourceLocation aLocation, XmlAttributes aAttributes);
}
