// Stand-in for the host toolkit's simple model descriptor with a display name.
package com.luciad.earth.model;

public class SimpleModelDescriptor implements com.luciad.model.ModelDescriptor {
  private final String displayName;

  public SimpleModelDescriptor(String aDisplayName) {
    displayName = aDisplayName;
  }

  public String getDisplayName() {
    return displayName;
  }
}
