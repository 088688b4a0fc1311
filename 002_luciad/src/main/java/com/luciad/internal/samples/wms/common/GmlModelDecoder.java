package com.luciad.internal.samples.wms.common;

import com.luciad.datamodel.ILcdDataObject;
import com.luciad.model.DefaultModel;
import com.luciad.model.ILcdModelReference;
import com.luciad.model.TLcdModelDescriptor;
import com.luciad.model.m;
import com.luciad.shape.D;

import java.io.IOException;
import java.io.InputStream;

/**
 * Reads a feature info response as it is: a model with one feature info object that holds the
 * response bytes, their format and the queried location.
 */
class GmlModelDecoder implements FeatureInfoDecoder {
    GmlModelDecoder() {
    }

    @Override
    public m decode(InputStream inputStream, String format, D location, ILcdModelReference modelReference, String displayName) throws IOException {
        ILcdDataObject featureInfo = FeatureInfoModelDefinition.FEATURE_INFO_TYPE.newInstance();
        featureInfo.setValue(FeatureInfoModelDefinition.LOCATION, location);
        featureInfo.setValue(FeatureInfoModelDefinition.CONTENT, inputStream.readAllBytes());
        featureInfo.setValue(FeatureInfoModelDefinition.CONTENT_FORMAT, format);
        DefaultModel model = new DefaultModel(modelReference, new TLcdModelDescriptor("getFeatureInfo", format, displayName));
        model.addElement(featureInfo, 0);
        return model;
    }
}
