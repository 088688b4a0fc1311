package com.luciad.gui;

// Stand-in for the host toolkit's icon under its short name.
public interface j extends Icon {
}
