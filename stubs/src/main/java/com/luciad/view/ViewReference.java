package com.luciad.view;

// Stand-in for the host toolkit's view reference: the reference a view shows its world in.
public interface ViewReference {
}
