// Stand-in for the host toolkit's XYZ world reference: the world a Lightspeed view paints in.
package com.luciad.view;

public interface XYZWorldReference extends F {
}
