// Stand-in for the host toolkit's interval (scale ranges).
package com.luciad.util;

public interface Interval {
}
