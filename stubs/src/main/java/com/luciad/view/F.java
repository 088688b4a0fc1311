// Stand-in for the host toolkit's XYZ world reference under its short name.
package com.luciad.view;

public interface F {
}
