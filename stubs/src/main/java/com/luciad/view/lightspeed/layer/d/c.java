// Stand-in for the host toolkit's candidate context under its short name.
package com.luciad.view.lightspeed.layer.d;

public interface c {
}
