package com.luciad.internal.ogc.sld.xml;

import com.luciad.datamodel.transformation.TLcdDataModelMapping;
import com.luciad.datamodel.transformation.TLcdTransformer;
import com.luciad.internal.ogc.se.model11.TLinSE11DataTypes;
import com.luciad.ogc.sld.model.TLcdSEDataTypes;

/**
 * Creates the mapping between the SE "super" data model and SE 1.1, the base of the SLD super to 1.1 mapping.
 */
public final class TLinSEDataModelTransformationFactory {

  private TLinSEDataModelTransformationFactory() {
  }

  /**
   * Creates a mapping that maps the SE super types to their SE 1.1 counterparts: the description by its title and
   * abstract. Feature type styles and online resources are values that pass unchanged.
   *
   * @param aTransformer the transformer the mapping is meant for
   * @return a new mapping, to which further mappings can be added
   */
  public static TLcdDataModelMapping createSuperTo11Mapping( TLcdTransformer aTransformer ) {
    TLcdDataModelMapping mapping = new TLcdDataModelMapping();
    mapping.mapType( TLcdSEDataTypes.DescriptionType, TLinSE11DataTypes.DescriptionType );
    return mapping;
  }
}
