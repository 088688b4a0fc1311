// Stand-in for the host toolkit's model-to-world transformation interface: configured with a model and a world reference.
package com.luciad.transformation;

import com.luciad.model.ILcdModelReference;
import com.luciad.view.ILcdXYWorldReference;

public interface ILcdModelXYWorldTransformation {
  void setModelReference(ILcdModelReference aModelReference);

  void setXYWorldReference(ILcdXYWorldReference aXYWorldReference);
}
