/*
 * Declares the one decode call that the GML, text-content and JSON feature-info decoders each
 * implement over a response stream.
 */
package com.luciad.internal.samples.wms.common;

import com.luciad.model.ILcdModelReference;
import com.luciad.model.m;
import com.luciad.shape.D;

import java.io.IOException;
import java.io.InputStream;

interface FeatureInfoDecoder {
    public m decode(InputStream inputStream, String format, D location, ILcdModelReference modelReference, String displayName) throws IOException;
}
