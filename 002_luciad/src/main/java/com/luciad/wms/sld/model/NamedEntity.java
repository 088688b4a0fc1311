package com.luciad.wms.sld.model;

import com.luciad.datamodel.TLcdDataType;

/**
 * A named entity that references a specific style definition.
 */
public class NamedEntity extends NamedStyle {

  public NamedEntity() {
  }

  public NamedEntity(String entityName) {
    // Only the name is set; it identifies the referenced style.
    setName(entityName);
  }

  public NamedEntity(TLcdDataType dataType) {
    super(dataType);
  }
}
