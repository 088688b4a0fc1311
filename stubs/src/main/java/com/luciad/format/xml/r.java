// Stand-in for the host toolkit's legacy object factory under its short name.
package com.luciad.format.xml;

public interface r {
}
