package com.luciad.gui;

// Stand-in for the host toolkit's icon.
public interface Icon {
}
