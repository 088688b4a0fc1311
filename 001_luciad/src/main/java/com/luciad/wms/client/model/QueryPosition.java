package com.luciad.wms.client.model;

/**
 * Models the position of a GetFeatureInfo query.
 */
public final class QueryPosition {

  private final int x;
  private final int y;
  private final MapImageSettings context;

  /**
   * build() checks that the coordinates were set and the context is non-null before calling this.
   */
  QueryPosition(QueryPositionBuilder builder) {
    this.x = builder.x;
    this.y = builder.y;
    this.context = builder.context;
  }

  /**
   * Gets the <code>x</code> coordinate in the WMS image coordinate system.
   * @return the <code>x</code> coordinate.
   */
  public int getX() {
    return x;
  }

  /**
   * Gets the <code>y</code> coordinate in the WMS image coordinate system.
   * @return the <code>y</code> coordinate.
   */
  public int getY() {
    return y;
  }

  /**
   * Gets the context in which the query is performed.
   * @return the context in which the query is performed.
   */
  public MapImageSettings getContext() {
    return context;
  }

  /**
   * Creates a new instance of {@link QueryPositionBuilder}.
   * @return a new instance of {@link QueryPositionBuilder}.
   */
  public static QueryPositionBuilder builder() {
    return new QueryPositionBuilder();
  }

  /**
   * Creates an instance of {@link QueryPositionBuilder} with initial values set to those
   * set up in this {@link QueryPosition}.
   * @return an instance of {@link QueryPositionBuilder} with initial values.
   */
  public QueryPositionBuilder toBuilder() {
    // The new builder shares the same context object by reference; only the coordinates are plain
    // copies.
    return builder().from(this);
  }
}
