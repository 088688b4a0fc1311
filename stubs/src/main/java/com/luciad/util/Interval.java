package com.luciad.util;

// Stand-in for the host toolkit's interval (scale ranges).
public interface Interval {
}
