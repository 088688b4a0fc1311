// Stand-in for the host toolkit's earth tile.
package com.luciad.earth.b;

public interface a {
}
