// Stand-in for the host toolkit's legacy writer handler context.
package com.luciad.format.xml.handler;

public interface WriterHandlerContext {
}
