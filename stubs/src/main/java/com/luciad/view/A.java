// Stand-in for the host toolkit's view.
package com.luciad.view;

public interface A {
}
