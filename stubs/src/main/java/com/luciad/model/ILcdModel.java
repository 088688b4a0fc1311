// Stand-in for the host toolkit's model under its plain name; joins Model by subtyping (its own descriptor and listener types).
package com.luciad.model;

public interface ILcdModel extends Model {
  ILcdModelDescriptor getModelDescriptor();

  void addModelListener(ILcdModelListener aModelListener);

  void removeModelListener(ILcdModelListener aModelListener);

  default void addModelListener(ModelListener aListener) {
    addModelListener((ILcdModelListener) aListener);
  }

  default void removeModelListener(ModelListener aListener) {
    removeModelListener((ILcdModelListener) aListener);
  }
}
