// Stand-in for the host toolkit's point under its short name (a Point).
package com.luciad.shape;

public interface D extends Point {
}
