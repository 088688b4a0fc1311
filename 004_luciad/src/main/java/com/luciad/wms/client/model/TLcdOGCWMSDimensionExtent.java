package com.luciad.wms.client.model;

import java.util.ArrayList;

/**
 * Represents a dimension extent value. This object could either contain a collection of values, or a collection of
 * intervals.
 */
public final class TLcdOGCWMSDimensionExtent {
  /**
   * Invariant: at most one of values and intervals is non-empty. The add methods enforce this, and
   * removing every entry of one kind allows the other kind to be added.
   */
  private ArrayList values = new ArrayList();
  private ArrayList intervals = new ArrayList();

  /**
   * Returns the value at the given index
   *
   * @param aIndex the given index.
   * @return the value at the given index.
   * @see #getValueCount()
   */
  public String getValue(int aIndex) {
    return (String) values.get(aIndex);
  }

  /**
   * Returns the number of single values for this dimension.
   *
   * @return the number of single values for this dimension.
   * @see #getValue(int)
   */
  public int getValueCount() {
    return values.size();
  }

  /**
   * Checks whether an extra value can be added to this dimension.
   *
   * @param aValue the extra value.
   * @return <code>true</code> if the value can be added, otherwise <code>false</code> if.
   * @see #addValue(String)
   */
  public boolean canAddValue(String aValue) {
    // The value itself is never checked, so null and duplicate values are accepted. Only an
    // existing interval blocks the addition.
    return getIntervalCount() == 0;
  }

  /**
   * Adds an extra value to this dimension.
   *
   * @param aValue the extra value.
   * @throws IllegalStateException when unable to add the value to this dimension.
   * @see #canAddValue(String)
   */
  public void addValue(String aValue) {
    if (canAddValue(aValue)) {
      values.add(aValue);
    } else {
      throw new IllegalStateException("Intervals and values cannot be mixed in one dimension! " +
                                      "Remove all intervals before adding values.");
    }
  }

  /**
   * Removes the value at the give index.
   *
   * @param aIndex the given index.
   * @see #addValue(String)
   */
  public void removeValue(int aIndex) { values.remove(aIndex); }

  /**
   * Return the interval at the given index, this interval is modeled by an String-array of length three with the min,
   * max, resolution Values of this interval
   *
   * @param aIndex the given index.
   * @return Return the interval at the given index.
   */
  public String[] getInterval(int aIndex) {
    return (String[]) intervals.get(aIndex);
  }

  /**
   * Returns the number of interval values for this dimension.
   *
   * @return the number of interval values for this dimension.
   * @see #getInterval(int)
   */
  public int getIntervalCount() {
    return intervals.size();
  }

  /**
   * Checks whether the interval can be added to this dimension.
   *
   * @param aInterval the given interval.
   * @return <code>true</code> whether the interval can be added to this dimension, otherwise <code>false</code>.
   * @see #addInterval(String[])
   */
  public boolean canAddInterval(String[] aInterval) {
    if (getValueCount() != 0) {
      return false;
    }
    // An interval must be exactly three entries, {min, max, resolution}, none of them null; any
    // other shape is refused.
    if (aInterval == null || aInterval.length != 3 || aInterval[0] == null || aInterval[1] == null || aInterval[2] == null) {
      return false;
    }
    return true;
  }

  /**
   * Adds an interval to this dimension; this method should only be called when canAddInterval(String[]) returns true.
   * <p/>
   * The interval array to be added should contain exactly 3 elements.
   *
   * @param aInterval the given interval.
   * @throws IllegalStateException when unable to add the interval to this dimension.
   * @see #canAddInterval(String[])
   */
  public void addInterval(String[] aInterval) {
    if (canAddInterval(aInterval)) {
      // The array is stored by reference, so later changes to the caller's array show through
      // getInterval.
      intervals.add(aInterval);
    } else {
      throw new IllegalStateException("Intervals and values cannot be mixed in one dimension! Remove all values before adding intervals.");
    }
  }

  /**
   * Removes the interval at the given index
   *
   * @param aIndex the index.
   * @see #addInterval(String[])
   */
  public void removeInterval(int aIndex) {
    intervals.remove(aIndex);
  }
}
