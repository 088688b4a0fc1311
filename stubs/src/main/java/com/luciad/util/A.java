// Stand-in for the host toolkit's layer option bundle.
package com.luciad.util;

public interface A {
}
