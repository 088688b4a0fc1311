/*
 * Builds a fresh object of one fixed class for each element it is asked for, ignoring context,
 * location and attributes. Reflection failures are logged through SldReaderRegistry's logger and
 * rethrown unchecked.
 */
package com.luciad.wms.sld.xml;

import com.luciad.format.xml.XmlAttributes;
import com.luciad.format.xml.XmlContext;
import com.luciad.format.xml.XmlObjectFactory;
import com.luciad.util.SourceLocation;

class NewInstanceFactory implements XmlObjectFactory {

  private Class type;

  public NewInstanceFactory(Class type) {
    this.type = type;
  }

  public Object createInstance(XmlContext context, SourceLocation loc, XmlAttributes attributes) {
    try {
      // Needs an accessible no-argument constructor on the class, as every SldReaderRegistry
      // registration relies on.
      return type.newInstance();
    } catch (InstantiationException e) {
      SldReaderRegistry.sLogger.error(e.getMessage(), e);
      throw new RuntimeException(e);
    } catch (IllegalAccessException e) {
      SldReaderRegistry.sLogger.error(e.getMessage(), e);
      throw new RuntimeException(e);
    }
  }
}
