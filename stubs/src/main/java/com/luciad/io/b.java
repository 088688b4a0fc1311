// Stand-in for the host toolkit's input-stream-factory-capable type under its short name.
package com.luciad.io;

public interface b extends ILcdInputStreamFactoryCapable {
}
