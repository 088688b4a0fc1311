// Stand-in for the host toolkit's layer of a view: a labelled model.
package com.luciad.view;

import com.luciad.model.Model;

public interface s {
  Model getModel();

  String getLabel();
}
