// Stand-in for the host toolkit's SLD/SE description: a data object with a title and an abstract.
package com.luciad.ogc.sld.model;

import com.luciad.datamodel.TLcdDataObject;
import com.luciad.datamodel.TLcdDataType;

public class TLcdSLDDescription extends TLcdDataObject {

  public TLcdSLDDescription() {
    this(TLcdSEDataTypes.DescriptionType);
  }

  public TLcdSLDDescription(TLcdDataType aType) {
    super(aType);
  }

  public String getTitle() {
    return (String) getValue("Title");
  }

  public void setTitle(String aTitle) {
    setValue("Title", aTitle);
  }

  public String getAbstract() {
    return (String) getValue("Abstract");
  }

  public void setAbstract(String aAbstract) {
    setValue("Abstract", aAbstract);
  }
}
