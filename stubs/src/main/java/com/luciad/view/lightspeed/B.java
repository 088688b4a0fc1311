// Stand-in for the host toolkit's paint hints under its short name.
package com.luciad.view.lightspeed;

public interface B extends PaintHints {
}
