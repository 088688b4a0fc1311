// Stand-in for the host toolkit's view world reference (another name of the XY world reference).
package com.luciad.view;

public interface View extends ILcdXYWorldReference {
}
