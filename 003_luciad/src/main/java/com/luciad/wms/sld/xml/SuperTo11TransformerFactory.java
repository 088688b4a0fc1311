/*
 * Builds a TLcdTransformer that converts objects from the SLD super data model into the SLD 1.1
 * data model. createSuperTo11Transformer creates the transformer and builds a mapping on top of
 * the shared SE super-to-1.1 mapping. It adds SLD-specific type and property mappings and then
 * configures the transformer with the finished mapping.
 */
package com.luciad.wms.sld.xml;

import com.luciad.datamodel.TLcdDataModel;
import com.luciad.datamodel.transformation.TLcdDataModelMapping;
import com.luciad.datamodel.transformation.TLcdDataTypeMapping;
import com.luciad.datamodel.transformation.TLcdTransformer;
import com.luciad.internal.ogc.sld.model11.TLinSLD11DataTypes;
import com.luciad.internal.ogc.sld.xml.TLinSEDataModelTransformationFactory;
import com.luciad.wms.sld.model.TLcdSLDDataTypes;

class SuperTo11TransformerFactory {

  /**
   * configure is called only after createSuperTo11Mapping has added every type and property
   * mapping, so the transformer is set up from the complete mapping.
   */
  public static TLcdTransformer createSuperTo11Transformer() {
    TLcdTransformer result = new TLcdTransformer();

    TLcdDataModelMapping mapping = createSuperTo11Mapping(result);
    mapping.configure(result);

    return result;
  }

  /**
   * Starts from the SE mapping created for the same transformer and adds the SLD types to it. Each
   * mapProperty pair gives the super-model property name followed by its 1.1 name; for example,
   * UserStyle's Default becomes IsDefault. NamedLayerType is the only type here given an explicit
   * 1.1 target type.
   */
  private static TLcdDataModelMapping createSuperTo11Mapping(TLcdTransformer aTransformer) {
    TLcdDataModelMapping mapping = TLinSEDataModelTransformationFactory.createSuperTo11Mapping(aTransformer);

    TLcdDataModel sldSuper = TLcdSLDDataTypes.getDataModel();
    TLcdDataModel se11 = TLinSLD11DataTypes.getDataModel();

    // SLD-specific mappings

    // Map the SLD-super data model onto the SLD 1.1 data model.
    mapping.mapDataModel(sldSuper, new TLcdDataModel[]{se11});

    mapping.mapType(TLcdSLDDataTypes.NamedLayerType, TLinSLD11DataTypes.NamedLayer);
    // Renamed property
    mapping.mapType(TLcdSLDDataTypes.StyledLayerDescriptor)
           .mapProperty("Layer", "NamedLayer_UserLayer");

    // Renamed properties
    TLcdDataTypeMapping userLayerMapping = mapping.mapType(TLcdSLDDataTypes.UserLayer);
    userLayerMapping.mapProperty("LayerFeatureConstraints", "LayerFeatureConstraints_LayerCoverageConstraints");
    userLayerMapping.mapProperty("NamedStyle_UserStyle", "UserStyle");

    // Renamed properties
    TLcdDataTypeMapping userStyleMapping = mapping.mapType(TLcdSLDDataTypes.UserStyle);
    userStyleMapping.mapProperty("Default", "IsDefault");
    userStyleMapping.mapProperty("FeatureTypeStyle", "FeatureTypeStyle_CoverageStyle_OnlineResource");

    return mapping;
  }
}
