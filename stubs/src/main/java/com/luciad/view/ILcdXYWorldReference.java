// Stand-in for the host toolkit's XY world reference (the most general of its names).
package com.luciad.view;

public interface ILcdXYWorldReference {
  /** A copy of this reference (every reference is cloneable). */
  Object clone();
}
