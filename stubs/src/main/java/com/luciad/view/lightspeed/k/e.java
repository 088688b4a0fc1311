// Stand-in for the host toolkit's Lightspeed style.
package com.luciad.view.lightspeed.k;

public interface e {
}
