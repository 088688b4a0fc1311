// Stand-in for the host toolkit's output stream factory (readable name; a subtype of the short-named one).
package com.luciad.io;

public interface OutputStreamFactory extends c {
}
