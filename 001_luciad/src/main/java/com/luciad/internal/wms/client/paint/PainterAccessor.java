package com.luciad.internal.wms.client.paint;

import com.luciad.wms.client.lightspeed.TileRequest;

/**
 * Holds the single accessor that is registered from the lightspeed WMS classes.
 */
public final class PainterAccessor {

  /**
   * Can be set only once. A second setAccessor throws, even with the same instance.
   */
  private static Accessor accessor = null;

  public static void setAccessor(Accessor aAccessor) {
    if (accessor != null) {
      throw new IllegalStateException("Accessor already set");
    }
    accessor = aAccessor;
  }

  public static Accessor getAccessor() {
    if (accessor != null) {
      return accessor;
    }
    // creating an instance loads the class, which is expected to register the accessor
    new TileRequest(0, 0);
    // Still null if loading TileRequest registered no accessor.
    return accessor;
  }

  /**
   * This class is only used for its static methods. Therefore, it is useless to create instances of this class.
   */
  private PainterAccessor() {
  }
}
