package com.luciad.wms.client.model;

import java.util.ArrayList;

/**
 * This class represents an extent of the available values for a given dimension for a service,
 * as advertised in the capabilities.
 * This extent can be a list of values or a list of intervals.
 * Intervals and values cannot be mixed in this list.
 */
public final class DimensionExtent {

  /**
   * Holds String values; intervals holds String[3] entries of lower bound, upper bound and
   * resolution. At most one of the two lists is non-empty, because of canAddValue and
   * canAddInterval.
   */
  private ArrayList values = new ArrayList();
  private ArrayList intervals = new ArrayList();

  /**
   * Getter for the string denoting for a value in the list of values.
   * This method returns the value represented by the index.
   * Indices are 0-bases and should be in the range [0,{@link #getValueCount()}-1].
   *
   * @param aIndex zero-based index denoted a value an a value list index. See {@link #getValueCount()}.
   * @return a values string
   */
  public String getValue(int aIndex) {
    // Only addValue fills this list, and only with Strings.
    return (String) values.get(aIndex);
  }

  /**
   * Get the number of values represented by the value list of this extent.
   *
   * @return number of values.
   */
  public int getValueCount() {
    return values.size();
  }

  /**
   * Return true when the given value can be added to the list of values of this extent object.
   *
   * @return true when it is allowed to add a values string to the value list.
   */
  public boolean canAddValue(String aValue) {
    // A value is accepted only while there are no intervals, and null is always rejected.
    return (getIntervalCount() == 0 && aValue != null);
  }

  /**
   * Add a values string to the end of the list of values.
   *
   * @param aValue string representing an extent dimension value.
   */
  public void addValue(String aValue) {
    if (canAddValue(aValue)) {
      values.add(aValue);
    } else {
      // Also thrown for a null value, even though the message only speaks of mixing.
      throw new IllegalStateException(
          "Intervals and values cannot be mixed in one dimension! Remove all intervals before adding values.");
    }
  }

  /**
   * Remove the value at position aIndex from the list of values.
   *
   * @param aIndex zero-based index referring to the index of the value list
   * @throws IndexOutOfBoundsException on exception.
   */
  public void removeValue(int aIndex) {
    // Removing the last value makes intervals addable again.
    values.remove(aIndex);
  }

  /**
   * This method returns one of the available intervals for this extent.
   * Each interval consists of a lower bound (String), an upper bound (String)
   * and a resolution (String).
   *
   * @param aIndex Index in the range [0,{@link #getIntervalCount()}-1].
   * @return String array consisting of 3 elements.
   */
  public String[] getInterval(int aIndex) {
    // Returns the stored array itself, so changing it changes this extent.
    return (String[]) intervals.get(aIndex);
  }

  /**
   * Get the number of intervals of this extent.
   *
   * @return the number of intervals.
   */
  public int getIntervalCount() {
    return intervals.size();
  }

  /**
   * Returns true when it is possible to add this interval to this extent.
   *
   * @param aInterval String array of 3 non-null elements referring to an interval.
   */
  public boolean canAddInterval(String[] aInterval) {
    // Needs exactly three non-null strings and no values already present.
    return (getValueCount() == 0 && aInterval != null && aInterval.length == 3 &&
            aInterval[0] != null && aInterval[1] != null && aInterval[2] != null);
  }

  /**
   * Add a new interval at the end of the list of intervals.
   * Each interval consists of a lower bound (String), an upper bound (String)
   * and a resolution (String).
   *
   * @param aInterval an array of three non-null elements referring to an interval.
   */
  public void addInterval(String[] aInterval) {
    if (canAddInterval(aInterval)) {
      // The array is stored as given and not copied, so later edits by the caller show through.
      intervals.add(aInterval);
    } else {
      throw new IllegalStateException(
          "Intervals and values cannot be mixed in one dimension! Remove all values before adding intervals."
      );
    }
  }

  /**
   * Remove an interval from the list of intervals of this extent object.
   *
   * @param aIndex the zero-based index of an interval
   * @see #getIntervalCount()
   * @see #addInterval(String[])
   */
  public void removeInterval(int aIndex) {
    intervals.remove(aIndex);
  }

}
