// Stand-in for the host toolkit's model descriptor: source name, type name and display name.
package com.luciad.model;

public class TLcdModelDescriptor implements ILcdModelDescriptor {
  private final String fSourceName;
  private final String fTypeName;
  private final String fDisplayName;

  public TLcdModelDescriptor(String aSourceName, String aTypeName, String aDisplayName) {
    fSourceName = aSourceName;
    fTypeName = aTypeName;
    fDisplayName = aDisplayName;
  }

  public String getSourceName() {
    return fSourceName;
  }

  public String getDisplayName() {
    return fDisplayName;
  }
}
