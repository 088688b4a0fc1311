// Stand-in for the host toolkit's legacy writer mapping under its short name.
package com.luciad.format.xml;

public interface m {
}
