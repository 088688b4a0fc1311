// Stand-in for the host toolkit's source location of a parsed element (not tracked here).
package com.luciad.util;

public interface SourceLocation {
}
