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
    public m decode(InputStream inputStream, String string, D d, ILcdModelReference iLcdModelReference, String string2) throws IOException {
        ILcdDataObject iLcdDataObject = FeatureInfoModelDefinition.FEATURE_INFO_TYPE.newInstance();
        iLcdDataObject.setValue(FeatureInfoModelDefinition.LOCATION, d);
        iLcdDataObject.setValue(FeatureInfoModelDefinition.CONTENT, inputStream.readAllBytes());
        iLcdDataObject.setValue(FeatureInfoModelDefinition.CONTENT_FORMAT, string);
        DefaultModel model = new DefaultModel(iLcdModelReference, new TLcdModelDescriptor("getFeatureInfo", string, string2));
        model.addElement(iLcdDataObject, 0);
        return model;
    }
}
