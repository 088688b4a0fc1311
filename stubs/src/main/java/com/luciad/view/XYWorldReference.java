// Stand-in for the host toolkit's XY world reference: the 2D world a view paints in. Every reference stand-in is one.
package com.luciad.view;

public interface XYWorldReference extends C, ViewReference, XYZWorldReference {
}
