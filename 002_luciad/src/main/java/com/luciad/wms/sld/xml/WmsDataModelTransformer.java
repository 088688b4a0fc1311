/*
 * Builds a TLcdTransformer that maps this package's SLD data model onto the OGC SLD data model. It
 * starts from the super-to-1.1 mapping bound to the same transformer and maps the whole data
 * model. It then maps the named layer type to its OGC counterpart and renames the properties whose
 * names differ between the two models. configure then installs the finished mapping on the
 * transformer.
 */
package com.luciad.wms.sld.xml;

import com.luciad.datamodel.TLcdDataModel;
import com.luciad.datamodel.transformation.TLcdDataModelMapping;
import com.luciad.datamodel.transformation.TLcdDataTypeMapping;
import com.luciad.datamodel.transformation.TLcdTransformer;
import com.luciad.internal.ogc.sld.xml.TLinSEDataModelTransformationFactory;
import com.luciad.wms.sld.model.SldDataModel;

class WmsDataModelTransformer {

  public static TLcdTransformer createTransformer() {
    TLcdTransformer transformer = new TLcdTransformer();
    TLcdDataModelMapping mapping = buildMapping(transformer);
    mapping.configure(transformer);
    return transformer;
  }

  private static TLcdDataModelMapping buildMapping(TLcdTransformer aTransformer) {
    // The base mapping is created with the same transformer that configure later receives, so both
    // work on one instance.
    TLcdDataModelMapping mapping = TLinSEDataModelTransformationFactory.createSuperTo11Mapping(aTransformer);

    TLcdDataModel wmsDataModel = SldDataModel.getDataModel();
    TLcdDataModel ogcSldDataModel = com.luciad.internal.ogc.sld.datamodel.SldDataModel.getDataModel();
    mapping.mapDataModel(wmsDataModel, ogcSldDataModel);

    mapping.mapType(SldDataModel.namedLayerType, com.luciad.internal.ogc.sld.datamodel.SldDataModel.namedLayerType);

    // For example, a descriptor's Layer property is mapped to the OGC property
    // NamedLayer_UserLayer.
    mapping.mapType(SldDataModel.styledLayerDescriptorType).mapProperty("Layer", "NamedLayer_UserLayer");

    TLcdDataTypeMapping userLayerMapping = mapping.mapType(SldDataModel.userLayerType);
    // User layer constraints and styles are mapped to the combined OGC properties named here.
    userLayerMapping.mapProperty("LayerFeatureConstraints", "LayerFeatureConstraints_LayerCoverageConstraints");
    userLayerMapping.mapProperty("NamedStyle_UserStyle", "UserStyle");

    TLcdDataTypeMapping userStyleMapping = mapping.mapType(SldDataModel.userStyleType);
    // Default becomes IsDefault, and FeatureTypeStyle becomes the combined OGC style property.
    userStyleMapping.mapProperty("Default", "IsDefault");
    userStyleMapping.mapProperty("FeatureTypeStyle", "FeatureTypeStyle_CoverageStyle_OnlineResource");

    return mapping;
  }
}
