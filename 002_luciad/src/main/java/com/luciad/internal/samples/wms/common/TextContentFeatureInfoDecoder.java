/*
 * Decodes a feature-info response through a GmlModelDecoder, then copies each element's raw
 * content bytes into its CONTENT_TEXT property as a string. The same result is returned, changed
 * in place, so its elements carry both the bytes and their text.
 */
package com.luciad.internal.samples.wms.common;

import com.luciad.datamodel.ILcdDataObject;
import com.luciad.model.ILcdModelReference;
import com.luciad.model.m;
import com.luciad.shape.D;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.Enumeration;

class TextContentFeatureInfoDecoder
implements FeatureInfoDecoder {
    private final FeatureInfoDecoder decoder = new GmlModelDecoder();

    TextContentFeatureInfoDecoder() {
    }

    @Override
    public m decode(InputStream inputStream, String format, D location, ILcdModelReference modelReference, String displayName) throws IOException {
        m model = this.decoder.decode(inputStream, format, location, modelReference, displayName);
        Enumeration elements = model.elements();
        while (elements.hasMoreElements()) {
            ILcdDataObject featureInfo = (ILcdDataObject)elements.nextElement();
            byte[] content = (byte[])featureInfo.getValue(FeatureInfoModelDefinition.CONTENT);
            // The content bytes are decoded as UTF-8 so that multi-byte characters are preserved.
            String text = new String(content, StandardCharsets.UTF_8);
            // Overwrites any value already held in CONTENT_TEXT, the property declared as Name.
            featureInfo.setValue(FeatureInfoModelDefinition.CONTENT_TEXT, text);
        }
        return model;
    }
}
