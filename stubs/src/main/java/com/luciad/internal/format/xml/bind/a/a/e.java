// Stand-in for the host toolkit's OGC service element names (Name, Title, Abstract, Keywords, Fees, AccessConstraints).
package com.luciad.internal.format.xml.bind.a.a;

import javax.xml.namespace.QName;

public final class e {
  public static final QName zxj = new QName("Name");
  public static final QName zwS = new QName("Title");
  public static final QName zwY = new QName("Abstract");
  public static final QName zxk = new QName("Keywords");
  public static final QName zxi = new QName("Fees");
  public static final QName zxe = new QName("AccessConstraints");

  private e() {
  }
}
