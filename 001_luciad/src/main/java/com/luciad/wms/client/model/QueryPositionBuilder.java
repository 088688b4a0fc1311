package com.luciad.wms.client.model;

/**
 * Builder for instances of {@link QueryPosition}.
 */
public class QueryPositionBuilder {


  /**
   * Package-private so the QueryPosition constructor can read them directly.
   */
  int x;
  int y;
  MapImageSettings context;

  /**
   * Needed because the int fields default to 0 and (0, 0) is a valid position, so an unset
   * position cannot be told apart from the values alone.
   */
  private boolean coordinatesSet = false;

  QueryPositionBuilder() {
  }

  /**
   * Sets the <code>x</code> and <code>y</code> coordinates in the WMS image coordinate system.
   * @param x the <code>x</code> coordinate in the WMS image coordinate system.
   * @param y the <code>y</code> coordinate in the WMS image coordinate system.
   * @return this builder, for chaining
   */
  public QueryPositionBuilder setCoordinates(int x, int y) {
    this.x = x;
    this.y = y;
    this.coordinatesSet = true;

    return this;
  }

  /**
   * Sets the context in which a query should be performed.
   * @param context context in which a query should be performed.
   * @return this builder, for chaining
   */
  public QueryPositionBuilder setContext(MapImageSettings context) {
    // Rejecting null here means build() only sees a null context when setContext was never called.
    if (context == null) {
      throw new NullPointerException("GetMap context should not be null");
    }
    this.context = context;
    return this;
  }

  /**
   * Configures this builder with configuration of an existing {@link QueryPosition} object.
   * @param source the source to configure this builder with
   * @return this builder, for chaining
   */
  public QueryPositionBuilder from(QueryPosition source) {
    // A built QueryPosition always has a non-null context, so setContext cannot throw here.
    setCoordinates(source.getX(), source.getY());
    setContext(source.getContext());
    return this;
  }

  /**
   * Builds and returns the {@link QueryPosition} configured with this builder.
   *
   * @return the {@link QueryPosition} configured with this builder
   * @throws java.lang.IllegalStateException if either {@link #setCoordinates(int, int)} or {@link #setContext(MapImageSettings)}
   *                                         have not been invoked.
   */
  public QueryPosition build() {
    // Both checks are needed; coordinates and context have no usable defaults.
    if (!coordinatesSet) {
      throw new IllegalStateException("Query coordinates should be set. Call queryCoordinate() " +
                                      "before calling build()");
    }
    if (context == null) {
      throw new IllegalStateException("GetMap context should be set. Call getMapContext() " +
                                      "before calling build()");
    }

    return new QueryPosition(this);

  }

}
