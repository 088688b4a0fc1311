/*
 * Serves a response buffered as bytes under one name and passes any other name to a
 * TLcdInputStreamFactory, so that a decoder can open the response more than once.
 */
package com.luciad.internal.samples.wms.common;

import com.luciad.io.ILcdInputStreamFactory;
import com.luciad.io.TLcdInputStreamFactory;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;

// Serves the buffered response data for the response name and delegates all other names.
class BufferedResponseStreamFactory
implements ILcdInputStreamFactory {
    final String responseName;
    final byte[] responseData;
    final TLcdInputStreamFactory inputStreamFactory;
    final WMSFeatureInfoGMLDecoder outerDecoder;

    BufferedResponseStreamFactory(WMSFeatureInfoGMLDecoder decoder, String responseName, byte[] data, TLcdInputStreamFactory inputStreamFactory) {
        this.outerDecoder = decoder;
        this.responseName = responseName;
        this.responseData = data;
        this.inputStreamFactory = inputStreamFactory;
    }

    @Override
    public InputStream createInputStream(String name) throws IOException {
        if (name.equals(this.responseName)) {
            // Each call gets a new stream over the same array and starts at the first byte;
            // WMSFeatureInfoGMLDecoder relies on this to hand the full response to the text
            // decoder after the GML decoder has read it.
            return new ByteArrayInputStream(this.responseData);
        }
        return this.inputStreamFactory.createInputStream(name);
    }
}
