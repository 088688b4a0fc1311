package com.luciad.internal.samples.wms.common;

import com.luciad.io.ILcdInputStreamFactory;
import com.luciad.io.TLcdInputStreamFactory;

import java.io.IOException;
import java.io.InputStream;

// Serves the given stream for the response name and delegates all other names.
class WMSFeatureInfoJsonDecoder$1
implements ILcdInputStreamFactory {
    final String val$response;
    final InputStream val$data;
    final TLcdInputStreamFactory val$inputStreamFactory;

    WMSFeatureInfoJsonDecoder$1(String string, InputStream inputStream, TLcdInputStreamFactory tLcdInputStreamFactory) {
        this.val$response = string;
        this.val$data = inputStream;
        this.val$inputStreamFactory = tLcdInputStreamFactory;
    }

    @Override
    public InputStream createInputStream(String string) throws IOException {
        if (string.equals(this.val$response)) {
            // The same stream object is returned on every call, so its bytes can be consumed only
            // once; a second open of this name continues where the first stopped.
            return this.val$data;
        }
        return this.val$inputStreamFactory.createInputStream(string);
    }
}
