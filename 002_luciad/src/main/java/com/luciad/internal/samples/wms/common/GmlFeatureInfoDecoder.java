package com.luciad.internal.samples.wms.common;

import com.luciad.datamodel.ILcdDataObject;
import com.luciad.model.ILcdModelReference;
import com.luciad.model.m;
import com.luciad.shape.D;

import java.io.IOException;
import java.io.InputStream;

class GmlFeatureInfoDecoder
implements FeatureInfoDecoder {
    private final FeatureInfoDecoder decoder = new GmlModelDecoder();

    GmlFeatureInfoDecoder() {
    }

    @Override
    public m decode(InputStream inputStream, String string, D d, ILcdModelReference iLcdModelReference, String string2) throws IOException {
        return GmlFeatureInfoDecoder.filterEmptyBody(this.decoder.decode(inputStream, string, d, iLcdModelReference, string2));
    }

    /**
     * Inspects only the first element's content. Returns null when that content is missing or
     * empty, has no body tags, or its body holds only whitespace; otherwise returns the model
     * unchanged.
     */
    private static m filterEmptyBody(m m2) {
        ILcdDataObject iLcdDataObject = (ILcdDataObject)m2.elements().nextElement();
        byte[] byArray = (byte[])iLcdDataObject.getValue(FeatureInfoModelDefinition.CONTENT);
        if (byArray != null && byArray.length != 0) {
            // Decodes with the platform default charset, unlike the UTF-8 text decoder.
            String string = new String(byArray);
            String string2 = "<body>";
            String string3 = "</body>";
            int n = string.indexOf(string2);
            int n2 = string.indexOf(string3);
            if (n != -1 && n2 != -1) {
                String string4 = string.substring(n + string2.length(), n2).trim();
                if (string4.length() == 0) {
                    return null;
                }
                return m2;
            }
            return null;
        }
        return null;
    }
}
