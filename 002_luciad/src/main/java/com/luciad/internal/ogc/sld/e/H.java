package com.luciad.internal.ogc.sld.e;

import com.luciad.datamodel.TLcdDataModel;
import com.luciad.format.xml.bind.schema.a.k;
import com.luciad.format.xml.bind.schema.aq;
import com.luciad.format.xml.bind.schema.as;
import com.luciad.format.xml.bind.schema.c;
import com.luciad.internal.format.xml.bind.schema.Q;

import java.util.List;

/**
 * Creates the decoder context of the SLD codecs.
 */
public final class H {

  private H() {
  }

  /**
   * A decoder context configured for the given data models first, then by the given configurators in list
   * order, so that a configurator can replace what a data model registered.
   */
  public static aq a(List aConfigurators, List aDataModels) {
    as settings = new as();
    Q.b(settings, true);
    aq schema = new aq(new k(), settings);
    for (Object dataModel : aDataModels) {
      schema.k((TLcdDataModel) dataModel);
    }
    for (Object configurator : aConfigurators) {
      ((c) configurator).configureDecoder(schema);
    }
    return schema;
  }
}
