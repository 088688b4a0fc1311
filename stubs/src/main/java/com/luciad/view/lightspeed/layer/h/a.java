// Stand-in for the host toolkit's Lightspeed layer paint hints.
package com.luciad.view.lightspeed.layer.h;

public interface a {
}
