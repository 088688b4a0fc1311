package com.luciad.internal.samples.wms.common;

import com.luciad.io.TLcdInputStreamFactory;
import com.luciad.model.ILcdModelReference;
import com.luciad.model.m;
import com.luciad.shape.D;

import java.io.IOException;
import java.io.InputStream;

/**
 * Decodes a markup or text feature info response, for the samples outside this package. The
 * response is buffered once; an HTML answer with a non-empty body is kept as it is, any other
 * answer is kept as content with its text.
 */
public class WMSFeatureInfoGMLDecoder implements FeatureInfoDecoder {
    private static final String RESPONSE_NAME = "getFeatureInfo.response";

    public WMSFeatureInfoGMLDecoder() {
    }

    @Override
    public m decode(InputStream inputStream, String format, D location, ILcdModelReference modelReference, String displayName) throws IOException {
        BufferedResponseStreamFactory responses = new BufferedResponseStreamFactory(this, RESPONSE_NAME, inputStream.readAllBytes(), new TLcdInputStreamFactory());
        m model = new GmlFeatureInfoDecoder().decode(responses.createInputStream(RESPONSE_NAME), format, location, modelReference, displayName);
        if (model == null) {
            model = new TextContentFeatureInfoDecoder().decode(responses.createInputStream(RESPONSE_NAME), format, location, modelReference, displayName);
        }
        return model;
    }
}
