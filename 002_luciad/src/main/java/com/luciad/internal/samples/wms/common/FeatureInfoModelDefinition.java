/*
 * Builds, once when the class initializes, a data model with a feature-info type and a primitive
 * shape type used for its location. The feature-info type holds a location, raw content bytes, a
 * content format string and a text string; the text string is exposed as CONTENT_TEXT under the
 * property name Name. The public constants let decoders read and write feature-info objects, as
 * the GML and text decoders do with CONTENT and CONTENT_TEXT. All type and property lookups run on
 * the built model, after createDataModel.
 */
package com.luciad.internal.samples.wms.common;

import com.luciad.datamodel.TLcdCoreDataTypes;
import com.luciad.datamodel.TLcdDataModel;
import com.luciad.datamodel.TLcdDataModelBuilder;
import com.luciad.datamodel.TLcdDataProperty;
import com.luciad.datamodel.TLcdDataType;
import com.luciad.datamodel.TLcdDataTypeBuilder;
import com.luciad.shape.D;
import com.luciad.util.az;

public class FeatureInfoModelDefinition {
    private static final String MODEL_NAME = "getFeatureInfo";
    private static final String FEATURE_INFO_TYPE_NAME = "getFeatureInfoType";
    public static final String SHAPE_TYPE_NAME = "ShapeType";
    public static final String LOCATION_NAME = "GetFeatureInfoLocation";
    private static final String CONTENT_NAME = "Content";
    private static final String CONTENT_FORMAT_NAME = "ContentFormat";
    private static final String TEXT_NAME = "Name";
    public static final TLcdDataModel FEATURE_INFO_MODEL;
    public static final TLcdDataType FEATURE_INFO_TYPE;
    public static final TLcdDataType SHAPE_TYPE;
    public static final TLcdDataProperty LOCATION;
    public static final TLcdDataProperty CONTENT_FORMAT;
    public static final TLcdDataProperty CONTENT_TEXT;
    public static final TLcdDataProperty CONTENT;

    static {
        TLcdDataModelBuilder modelBuilder = new TLcdDataModelBuilder(MODEL_NAME);
        TLcdDataTypeBuilder featureInfoTypeBuilder = modelBuilder.typeBuilder(FEATURE_INFO_TYPE_NAME);
        TLcdDataTypeBuilder shapeTypeBuilder = modelBuilder.typeBuilder(SHAPE_TYPE_NAME);
        // Marked primitive with instance class D, so a location value is a D instance rather than
        // a structured data object.
        shapeTypeBuilder.primitive(true).instanceClass(D.class);
        // Refers to the shape builder, not a built type, because both types are completed together
        // by createDataModel below.
        featureInfoTypeBuilder.addProperty(LOCATION_NAME, shapeTypeBuilder);
        featureInfoTypeBuilder.addProperty(CONTENT_NAME, TLcdCoreDataTypes.BYTE_ARRAY_TYPE);
        featureInfoTypeBuilder.addProperty(CONTENT_FORMAT_NAME, TLcdCoreDataTypes.STRING_TYPE);
        featureInfoTypeBuilder.addProperty(TEXT_NAME, TLcdCoreDataTypes.STRING_TYPE);
        FEATURE_INFO_MODEL = modelBuilder.createDataModel();
        FEATURE_INFO_TYPE = FEATURE_INFO_MODEL.getDeclaredType(FEATURE_INFO_TYPE_NAME);
        SHAPE_TYPE = FEATURE_INFO_MODEL.getDeclaredType(SHAPE_TYPE_NAME);
        LOCATION = FEATURE_INFO_TYPE.getDeclaredProperty(LOCATION_NAME);
        // Annotates the feature-info type with the LOCATION property; this needs the built
        // property, so it must follow the lookup above.
        FEATURE_INFO_TYPE.addAnnotation(new az(LOCATION));
        CONTENT_FORMAT = FEATURE_INFO_TYPE.getDeclaredProperty(CONTENT_FORMAT_NAME);
        CONTENT_TEXT = FEATURE_INFO_TYPE.getDeclaredProperty(TEXT_NAME);
        CONTENT = FEATURE_INFO_TYPE.getDeclaredProperty(CONTENT_NAME);
    }
}
