// Stand-in for the host toolkit's layered view (a view that holds layers).
package com.luciad.view;

public interface u {
}
