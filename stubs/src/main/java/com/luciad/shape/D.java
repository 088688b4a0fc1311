package com.luciad.shape;

// Stand-in for the host toolkit's point under its short name (a Point).
public interface D extends Point {
}
