// Stand-in for the host toolkit's type-binder registry view of a schema context.
package com.luciad.format.xml.bind.schema;

import javax.xml.namespace.QName;

public final class aK {
  private final aq context;

  aK(aq aContext) {
    context = aContext;
  }

  public void a(QName aName, Class aClass, h aBinder) {
    context.register(aName, aClass, aBinder);
  }

  /**
   * The binder registered for a name and class (else for the name), or null.
   */
  @SuppressWarnings("unchecked")
  public <T> h<T> f(QName aName, Class<T> aClass) {
    return (h<T>) context.find(aName, aClass);
  }
}
