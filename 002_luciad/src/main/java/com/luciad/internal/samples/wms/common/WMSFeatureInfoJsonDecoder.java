package com.luciad.internal.samples.wms.common;

import com.luciad.model.ILcdModelReference;
import com.luciad.model.m;
import com.luciad.shape.D;

import java.io.IOException;
import java.io.InputStream;

/**
 * Decodes a JSON feature info response into a model of its features, for the samples outside
 * this package.
 */
public class WMSFeatureInfoJsonDecoder implements FeatureInfoDecoder {
    private final FeatureInfoDecoder decoder = new JsonFeatureInfoDecoder();

    public WMSFeatureInfoJsonDecoder() {
    }

    @Override
    public m decode(InputStream inputStream, String format, D location, ILcdModelReference modelReference, String displayName) throws IOException {
        return this.decoder.decode(inputStream, format, location, modelReference, displayName);
    }
}
