// Stand-in for the host toolkit's CRS namer under its short name.
package com.luciad.view;

public interface D extends CrsNameProvider {
}
