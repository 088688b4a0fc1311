// Stand-in for the host toolkit's simple model descriptor under its short name.
package com.luciad.earth.model;

public class e extends SimpleModelDescriptor {
  public e(String aDisplayName) {
    super(aDisplayName);
  }
}
