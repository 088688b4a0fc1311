// Stand-in for the host toolkit's icon.
package com.luciad.gui;

public interface Icon {
}
