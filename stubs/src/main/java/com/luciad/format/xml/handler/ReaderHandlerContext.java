// Stand-in for the host toolkit's legacy reader handler context (the short-named element parser lookup k extends
// it).
package com.luciad.format.xml.handler;

public interface ReaderHandlerContext {
}
