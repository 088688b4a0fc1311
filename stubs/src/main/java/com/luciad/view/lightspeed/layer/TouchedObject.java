// Stand-in for the host toolkit's touched object.
package com.luciad.view.lightspeed.layer;

public interface TouchedObject {
}
