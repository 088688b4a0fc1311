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
    public m decode(InputStream inputStream, String string, D d, ILcdModelReference iLcdModelReference, String string2) throws IOException {
        // Fixed name the GeoJSON decoder is asked to open. The stream factory maps it back to the
        // given input stream, so no file with this name is read.
        String string3 = "getFeatureInfo.json";
        return FeatureInfoModelFactory.toFeatureInfoModel(JsonFeatureInfoDecoder.decodeJson(inputStream, string3), string2);
    }

    private static m decodeJson(InputStream inputStream, String string) throws IOException {
        TLcdGeoJsonModelDecoder tLcdGeoJsonModelDecoder = new TLcdGeoJsonModelDecoder();
        TLcdInputStreamFactory tLcdInputStreamFactory = new TLcdInputStreamFactory();
        // Names other than the fixed one still reach a default factory.
        tLcdGeoJsonModelDecoder.setInputStreamFactory(new WMSFeatureInfoJsonDecoder$1(string, inputStream, tLcdInputStreamFactory));
        return tLcdGeoJsonModelDecoder.decode(string);
    }
}
