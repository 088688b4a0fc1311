/*
 * Decodes a feature-info response through a GmlModelDecoder, then keeps the result only when its
 * first element's content has a non-blank HTML body. A result whose content is null, empty, lacks
 * either body tag or has only whitespace between them becomes null. Callers must therefore treat
 * null as "no feature info".
 */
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
    public m decode(InputStream inputStream, String format, D location, ILcdModelReference modelReference, String displayName) throws IOException {
        return GmlFeatureInfoDecoder.filterEmptyBody(this.decoder.decode(inputStream, format, location, modelReference, displayName));
    }

    private static m filterEmptyBody(m model) {
        // Only the first element is inspected; any later elements are kept or dropped together
        // with it.
        ILcdDataObject featureInfo = (ILcdDataObject)model.elements().nextElement();
        byte[] content = (byte[])featureInfo.getValue(FeatureInfoModelDefinition.CONTENT);
        if (content != null && content.length != 0) {
            // Decodes with the platform default charset, unlike the UTF-8 text decoder.
            String text = new String(content);
            String bodyStart = "<body>";
            String bodyEnd = "</body>";
            int bodyStartIndex = text.indexOf(bodyStart);
            int bodyEndIndex = text.indexOf(bodyEnd);
            if (bodyStartIndex != -1 && bodyEndIndex != -1) {
                // Example: "<html><body> \n</body></html>" trims to an empty body, so null is
                // returned.
                String body = text.substring(bodyStartIndex + bodyStart.length(), bodyEndIndex).trim();
                if (body.length() == 0) {
                    return null;
                }
                return model;
            }
            return null;
        }
        return null;
    }
}
