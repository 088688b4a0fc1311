package com.luciad.model;

// Stand-in for the host toolkit's model listener.
public interface ModelListener {
}
