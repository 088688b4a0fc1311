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
    public m decode(InputStream inputStream, String string, D d, ILcdModelReference iLcdModelReference, String string2) throws IOException {
        // The decoded model is modified in place and returned.
        m m2 = this.decoder.decode(inputStream, string, d, iLcdModelReference, string2);
        Enumeration enumeration = m2.elements();
        while (enumeration.hasMoreElements()) {
            ILcdDataObject iLcdDataObject = (ILcdDataObject)enumeration.nextElement();
            byte[] byArray = (byte[])iLcdDataObject.getValue(FeatureInfoModelDefinition.CONTENT);
            // The content bytes are decoded as UTF-8 so that multi-byte characters are preserved.
            String string3 = new String(byArray, StandardCharsets.UTF_8);
            iLcdDataObject.setValue(FeatureInfoModelDefinition.CONTENT_TEXT, string3);
        }
        return m2;
    }
}
