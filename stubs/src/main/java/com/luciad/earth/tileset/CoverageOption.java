// Stand-in for the host toolkit's coverage option.
package com.luciad.earth.tileset;

public enum CoverageOption {
  NO
}
