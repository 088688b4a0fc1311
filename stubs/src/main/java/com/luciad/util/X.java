// Stand-in for the host toolkit's selection listener under its short name.
package com.luciad.util;

public interface X extends SelectionListener {
}
