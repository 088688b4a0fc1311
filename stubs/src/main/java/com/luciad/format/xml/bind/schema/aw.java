// Stand-in for the host toolkit's element-unmarshaller registry view of a schema context.
package com.luciad.format.xml.bind.schema;

import javax.xml.namespace.QName;

public final class aw {
  private final aq context;

  aw(aq aContext) {
    context = aContext;
  }

  public void a(QName aName, Class aClass, com.luciad.format.xml.bind.j aUnmarshaller) {
    context.register(aName, aClass, aUnmarshaller);
  }
}
