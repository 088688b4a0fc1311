/*
 * Decodes a JSON feature-info response with the GeoJSON model decoder, then converts the result
 * with FeatureInfoModelFactory under the given display name. The format, location and model
 * reference arguments are not used.
 */
package com.luciad.internal.samples.wms.common;

import com.luciad.format.geojson.TLcdGeoJsonModelDecoder;
import com.luciad.io.TLcdInputStreamFactory;
import com.luciad.model.ILcdModelReference;
import com.luciad.model.m;
import com.luciad.shape.D;

import java.io.IOException;
import java.io.InputStream;

class JsonFeatureInfoDecoder
implements FeatureInfoDecoder {
    JsonFeatureInfoDecoder() {
    }

    @Override
    public m decode(InputStream inputStream, String format, D location, ILcdModelReference modelReference, String displayName) throws IOException {
        // The same name is given to the stream factory together with the response stream and then
        // to decode, so the decoder's request for that source goes through the factory.
        String responseName = "getFeatureInfo.json";
        return FeatureInfoModelFactory.toFeatureInfoModel(JsonFeatureInfoDecoder.decodeJson(inputStream, responseName), displayName);
    }

    private static m decodeJson(InputStream inputStream, String responseName) throws IOException {
        TLcdGeoJsonModelDecoder geoJsonDecoder = new TLcdGeoJsonModelDecoder();
        TLcdInputStreamFactory inputStreamFactory = new TLcdInputStreamFactory();
        geoJsonDecoder.setInputStreamFactory(new ResponseStreamFactory(responseName, inputStream, inputStreamFactory));
        return geoJsonDecoder.decode(responseName);
    }
}
