/*
 * Serves one already open stream under a response name and passes any other name to a
 * TLcdInputStreamFactory.
 */
package com.luciad.internal.samples.wms.common;

import com.luciad.io.ILcdInputStreamFactory;
import com.luciad.io.TLcdInputStreamFactory;

import java.io.IOException;
import java.io.InputStream;

// Serves the given stream for the response name and delegates all other names.
class ResponseStreamFactory
implements ILcdInputStreamFactory {
    final String responseName;
    final InputStream data;
    final TLcdInputStreamFactory inputStreamFactory;

    ResponseStreamFactory(String responseName, InputStream data, TLcdInputStreamFactory inputStreamFactory) {
        this.responseName = responseName;
        this.data = data;
        this.inputStreamFactory = inputStreamFactory;
    }

    @Override
    public InputStream createInputStream(String name) throws IOException {
        // The match is exact and case-sensitive, and a null name throws NullPointerException.
        if (name.equals(this.responseName)) {
            // Every call returns the same stream, so it can be read only once: a second request
            // gets only what the first reader left unread.
            return this.data;
        }
        return this.inputStreamFactory.createInputStream(name);
    }
}
