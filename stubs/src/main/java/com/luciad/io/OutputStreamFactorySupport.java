// Stand-in for the host toolkit's output-stream-factory-capable type (readable name).
package com.luciad.io;

public interface OutputStreamFactorySupport {
}
