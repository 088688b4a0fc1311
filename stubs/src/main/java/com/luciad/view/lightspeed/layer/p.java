// Stand-in for the host toolkit's Lightspeed layer under its short name.
package com.luciad.view.lightspeed.layer;

public interface p extends Layer, com.luciad.view.s {
}
