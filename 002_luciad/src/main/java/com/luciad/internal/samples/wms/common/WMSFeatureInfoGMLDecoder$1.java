package com.luciad.internal.samples.wms.common;

import com.luciad.io.ILcdInputStreamFactory;
import com.luciad.io.TLcdInputStreamFactory;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;

// Serves the buffered response data for the response name and delegates all other names.
class WMSFeatureInfoGMLDecoder$1
implements ILcdInputStreamFactory {
    final String val$response;
    final byte[] val$responseData;
    final TLcdInputStreamFactory val$inputStreamFactory;
    final WMSFeatureInfoGMLDecoder outerDecoder;

    WMSFeatureInfoGMLDecoder$1(WMSFeatureInfoGMLDecoder wmsFeatureInfoGMLDecoder, String string, byte[] byArray, TLcdInputStreamFactory tLcdInputStreamFactory) {
        this.outerDecoder = wmsFeatureInfoGMLDecoder;
        this.val$response = string;
        this.val$responseData = byArray;
        this.val$inputStreamFactory = tLcdInputStreamFactory;
    }

    @Override
    public InputStream createInputStream(String string) throws IOException {
        // Match is exact and case-sensitive.
        if (string.equals(this.val$response)) {
            // A fresh stream per call, so the buffered response can be read from the start any
            // number of times.
            return new ByteArrayInputStream(this.val$responseData);
        }
        return this.val$inputStreamFactory.createInputStream(string);
    }
}
