package com.luciad.internal.samples.wms.common;

import com.luciad.model.DefaultModel;
import com.luciad.model.TLcdModelDescriptor;
import com.luciad.model.m;

import java.util.Enumeration;

/**
 * Turns a decoded feature info model into the model that is shown: the same reference and
 * elements, under the given display name.
 */
class FeatureInfoModelFactory {
    private FeatureInfoModelFactory() {
    }

    static m toFeatureInfoModel(m aModel, String aDisplayName) {
        DefaultModel model = new DefaultModel(aModel.getModelReference(), new TLcdModelDescriptor("getFeatureInfo", "GetFeatureInfo", aDisplayName));
        Enumeration elements = aModel.elements();
        while (elements.hasMoreElements()) {
            model.addElement(elements.nextElement(), 0);
        }
        return model;
    }
}
