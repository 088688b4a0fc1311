// Stand-in for the host toolkit's XML binding context (readable name used by decoders and encoders).
package com.luciad.format.xml.bind;

public interface XMLBindingContext {
}
