package com.luciad.shape;

// Stand-in for the host toolkit's bounds under its short name (a Bounds).
public interface i extends Bounds {
}
