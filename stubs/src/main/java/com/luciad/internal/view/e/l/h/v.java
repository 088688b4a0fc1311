// Stand-in for the host toolkit's terrain representation of a domain object.
package com.luciad.internal.view.e.l.h;

public class v {
  private final Object domainObject;

  public v(Object aDomainObject) {
    domainObject = aDomainObject;
  }

  public Object getDomainObject() {
    return domainObject;
  }
}
