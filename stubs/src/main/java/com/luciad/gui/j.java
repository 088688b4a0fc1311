// Stand-in for the host toolkit's icon under its short name.
package com.luciad.gui;

public interface j extends Icon {
}
