// Stand-in for the host toolkit's bounds under its short name (a Bounds).
package com.luciad.shape;

public interface i extends Bounds {
}
