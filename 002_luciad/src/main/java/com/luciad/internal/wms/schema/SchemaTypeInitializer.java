/*
 * Fills the static fields of SchemaTypes with 34 newly built aC instances and gives it a new,
 * empty allTypes set, which the SchemaTypes static block then fills from those fields. Each
 * instance wraps an aD value built from one or more WMS QNames, with an optional second argument.
 * This must run before anything reads those fields, which is why the SchemaTypes static block
 * calls it first.
 */
package com.luciad.internal.wms.schema;

import com.luciad.format.xml.bind.schema.aC;
import com.luciad.format.xml.bind.schema.aD;

import java.util.HashSet;

import javax.xml.namespace.QName;

class SchemaTypeInitializer {
  /**
   * Calling this again after class initialization replaces allTypes with an empty set and rebinds
   * every field to new instances, so the set holds none of them until they are added again.
   */
  static void initialize() {
    // allTypes has no initializer of its own, so this assignment is what keeps the add calls in
    // the SchemaTypes static block from failing on a null set.
    SchemaTypes.allTypes = new HashSet<>();
    SchemaTypes.schemaType01 = new aC(aD.a(null, new QName[]{WmsQNames.FEATURE_LIST_URL}, null), null);
    SchemaTypes.schemaType02 = new aC(aD.a(null, new QName[]{WmsQNames.METADATA_URL}, null), null);
    SchemaTypes.schemaType03 = new aC(aD.a(null, new QName[]{WmsQNames.EX_GEOGRAPHIC_BOUNDING_BOX}, null), null);
    // Types 04, 14 and 15 are built with aD.i on a single QName instead of the three-argument aD.a
    // form that the rest use.
    SchemaTypes.schemaType04 = new aC(aD.i(WmsQNames.OPERATION_TYPE), null);
    SchemaTypes.schemaType05 = new aC(aD.a(null, new QName[]{WmsQNames.KEYWORD_LIST}, null), null);
    SchemaTypes.schemaType06 = new aC(aD.a(null, new QName[]{WmsQNames.DATA_URL}, null), null);
    SchemaTypes.schemaType07 = new aC(aD.a(null, new QName[]{WmsQNames.HTTP}, null), null);
    // Types 08, 12 and 25 are the only ones that pass l.lty as the second aC argument; all others
    // pass null.
    SchemaTypes.schemaType08 = new aC(aD.a(null, new QName[]{WmsQNames.KEYWORD}, null), com.luciad.format.xml.bind.schema.l.lty);
    SchemaTypes.schemaType09 = new aC(aD.a(null, new QName[]{WmsQNames.CONTACT_INFORMATION}, null), null);
    SchemaTypes.schemaType10 = new aC(aD.a(null, new QName[]{WmsQNames.CONTACT_ADDRESS}, null), null);
    SchemaTypes.schemaType11 = new aC(aD.a(null, new QName[]{WmsQNames.SERVICE}, null), null);
    SchemaTypes.schemaType12 = new aC(aD.a(null, new QName[]{WmsQNames.DIMENSION}, null), com.luciad.format.xml.bind.schema.l.lty);
    SchemaTypes.schemaType13 = new aC(aD.a(null, new QName[]{WmsQNames.LAYER}, null), null);
    SchemaTypes.schemaType14 = new aC(aD.i(WmsQNames.LONGITUDE_TYPE), null);
    SchemaTypes.schemaType15 = new aC(aD.i(WmsQNames.LATITUDE_TYPE), null);
    SchemaTypes.schemaType16 = new aC(aD.a(null, new QName[]{WmsQNames.ONLINE_RESOURCE}, null), null);
    SchemaTypes.schemaType17 = new aC(aD.a(null, new QName[]{WmsQNames.STYLE_SHEET_URL}, null), null);
    SchemaTypes.schemaType18 = new aC(aD.a(null, new QName[]{WmsQNames.STYLE}, null), null);
    SchemaTypes.schemaType19 = new aC(aD.a(null, new QName[]{WmsQNames.CAPABILITY}, null), null);
    SchemaTypes.schemaType20 = new aC(aD.a(null, new QName[]{WmsQNames.POST}, null), null);
    SchemaTypes.schemaType21 = new aC(aD.a(null, new QName[]{WmsQNames.CONTACT_PERSON_PRIMARY}, null), null);
    SchemaTypes.schemaType22 = new aC(aD.a(null, new QName[]{WmsQNames.DCP_TYPE}, null), null);
    SchemaTypes.schemaType23 = new aC(aD.a(null, new QName[]{WmsQNames.WMS_CAPABILITIES}, null), null);
    // The only entry built from two QNames, SERVICE followed by NAME, in that order.
    SchemaTypes.schemaType24 = new aC(aD.a(null, new QName[]{WmsQNames.SERVICE, WmsQNames.NAME}, null), null);
    SchemaTypes.schemaType25 = new aC(aD.a(null, new QName[]{WmsQNames.IDENTIFIER}, null), com.luciad.format.xml.bind.schema.l.lty);
    SchemaTypes.schemaType26 = new aC(aD.a(null, new QName[]{WmsQNames.EXCEPTION}, null), null);
    SchemaTypes.schemaType27 = new aC(aD.a(null, new QName[]{WmsQNames.ATTRIBUTION}, null), null);
    SchemaTypes.schemaType28 = new aC(aD.a(null, new QName[]{WmsQNames.LOGO_URL}, null), null);
    SchemaTypes.schemaType29 = new aC(aD.a(null, new QName[]{WmsQNames.REQUEST}, null), null);
    SchemaTypes.schemaType30 = new aC(aD.a(null, new QName[]{WmsQNames.AUTHORITY_URL}, null), null);
    SchemaTypes.schemaType31 = new aC(aD.a(null, new QName[]{WmsQNames.LEGEND_URL}, null), null);
    SchemaTypes.schemaType32 = new aC(aD.a(null, new QName[]{WmsQNames.GET}, null), null);
    SchemaTypes.schemaType33 = new aC(aD.a(null, new QName[]{WmsQNames.BOUNDING_BOX}, null), null);
    SchemaTypes.schemaType34 = new aC(aD.a(null, new QName[]{WmsQNames.STYLE_URL}, null), null);
  }
}
