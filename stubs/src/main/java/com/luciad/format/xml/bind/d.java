// Stand-in for the host toolkit's binding-context scope keys under a short name (lsf = the document scope).
package com.luciad.format.xml.bind;

public final class d {

  public static final Object lsf = new Object();

  private d() {
  }
}
