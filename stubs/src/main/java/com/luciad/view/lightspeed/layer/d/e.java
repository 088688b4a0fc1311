// Stand-in for the host toolkit's object candidate under its short name.
package com.luciad.view.lightspeed.layer.d;

public interface e {
}
