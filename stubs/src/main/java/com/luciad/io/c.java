// Stand-in for the host toolkit's output stream factory under its short name.
package com.luciad.io;

public interface c extends ILcdOutputStreamFactory {
}
