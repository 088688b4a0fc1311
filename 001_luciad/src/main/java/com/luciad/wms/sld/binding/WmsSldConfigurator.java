package com.luciad.wms.sld.binding;

import com.luciad.format.xml.bind.schema.aq;
import com.luciad.format.xml.bind.schema.c;

/**
 * Configures a GetMap data model for the WMS profile of SLD; its types come with the SLD data model.
 */
public class WmsSldConfigurator implements c {
  @Override
  public void configureDecoder(aq aDecoderContext) {
  }
}
