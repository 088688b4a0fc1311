// Stand-in for the host toolkit's texture interpolation mode.
package com.luciad.util;

public enum TextureMode {
  DEFAULT
}
