package com.luciad.internal.samples.common;

/**
 * Where a screen resolution is taken from.
 */
public enum DpiSource {
  /**
   * The screen's own resolution, or 96 DPI without a screen.
   */
  DEFAULT
}
