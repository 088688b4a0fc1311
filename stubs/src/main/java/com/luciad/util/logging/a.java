// Stand-in for the host toolkit's logger under its short name; joins Logger by subtyping.
package com.luciad.util.logging;

public class a extends Logger {
  a(String aName) {
    super(aName);
  }
}
