// Stand-in for the host toolkit's model descriptor under its plain name; joins ModelDescriptor by subtyping.
package com.luciad.model;

public interface ILcdModelDescriptor extends ModelDescriptor {
  String getSourceName();
}
