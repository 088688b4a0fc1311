// Stand-in for the host toolkit's object filter of a styler: objects that have a property.
package com.luciad.view.lightspeed.g.c.b;

public class l {
  private final String property;

  private l(String aProperty) {
    property = aProperty;
  }

  public static Builder fCP() {
    return new Builder();
  }

  public static class Builder {
    private String property;

    public Builder io(String aProperty) {
      property = aProperty;
      return this;
    }

    public l fCR() {
      return new l(property);
    }
  }
}
