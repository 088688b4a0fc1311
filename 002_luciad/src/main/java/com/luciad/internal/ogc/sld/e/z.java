/*
 * Gathers the SLD element names the bindings read and write. The first seven alias SldQNames
 * constants. The rest are built here in SLD_NS, for elements that SldQNames does not declare.
 */
package com.luciad.internal.ogc.sld.e;

import com.luciad.internal.ogc.sld.xml.SldQNames;

import javax.xml.namespace.QName;

/**
 * Names of the SLD 1.0 elements the bindings read and write (short names, with those of {@link SldQNames}).
 */
public final class z {

  public static final QName Lfi = SldQNames.STYLED_LAYER_DESCRIPTOR;
  public static final QName LeR = SldQNames.NAME;
  public static final QName Lev = SldQNames.TITLE;
  public static final QName Lex = SldQNames.ABSTRACT;
  public static final QName LeW = SldQNames.LAYER_FEATURE_CONSTRAINTS;
  public static final QName Lfb = SldQNames.USER_STYLE;
  public static final QName Lfa = SldQNames.REMOTE_OWS;
  /**
   * Leu and Led equal the type names of SldElementTypes NAMED_STYLE and EXTENT, because those
   * types are identified by their element's name in the same namespace.
   */
  public static final QName Leu = new QName(SldQNames.SLD_NS, "NamedStyle");
  public static final QName Led = new QName(SldQNames.SLD_NS, "Extent");
  public static final QName Lew = new QName(SldQNames.SLD_NS, "Service");
  public static final QName Lez = new QName(SldQNames.SLD_NS, "IsDefault");
  /**
   * LeH equals x.Lcz, since both are FeatureTypeStyle in SLD_NS.
   */
  public static final QName LeH = new QName(SldQNames.SLD_NS, "FeatureTypeStyle");
  public static final QName LfF = new QName(SldQNames.SLD_NS, "OnlineResource");
  public static final QName LfJ = new QName(SldQNames.SLD_NS, "FeatureTypeConstraint");
  public static final QName Lfw = new QName(SldQNames.SLD_NS, "FeatureTypeName");
  public static final QName Lfy = new QName(SldQNames.SLD_NS, "Value");

  private z() {
  }
}
