// Stand-in for the host toolkit's simple-type registration helper; simple types are read as text here.
package com.luciad.internal.ogc.m;

import com.luciad.format.xml.bind.schema.aq;

import javax.xml.namespace.QName;

public final class f {
  private f() {
  }

  public static void b(aq aSchema, QName aTypeName, Class<?> aClass) {
    // Simple-typed elements are read as text by the binders; nothing to register.
  }
}
