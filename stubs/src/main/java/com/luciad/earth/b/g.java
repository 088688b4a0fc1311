// Stand-in for the host toolkit's earth tile coordinate.
package com.luciad.earth.b;

public interface g {
}
