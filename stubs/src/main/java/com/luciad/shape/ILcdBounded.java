// Stand-in for the host toolkit's bounded shape under its plain name; joins the Bounded stand-in by subtyping.
package com.luciad.shape;

public interface ILcdBounded extends Bounded {
  ILcdBounds getBounds();
}
