// Stand-in for the host toolkit's selection listener.
package com.luciad.util;

public interface SelectionListener {
}
