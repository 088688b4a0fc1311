/*
 * Describes a SwitchableStyle as an indexed list of child elements. f gives the count, p gives the
 * element name for an index, and n gives the value for the same index. Index 0 is the name, index
 * 1 is the feature constraints, and each later index is one style, so p and n must keep the same
 * layout.
 */
package com.luciad.wms.sld.xml;

import com.luciad.format.xml.K;
import com.luciad.format.xml.m;
import com.luciad.format.xml.q;
import com.luciad.format.xml.t;
import com.luciad.format.xml.b.e;
import com.luciad.format.xml.b.i;
import com.luciad.format.xml.b.j;
import com.luciad.wms.sld.model.NamedEntity;
import com.luciad.wms.sld.model.SwitchableStyle;

@Deprecated
class FeatureRuleInfo extends e
{

  public FeatureRuleInfo(j library, m mapping, i typeInfo, K typeName, K elementNames[])
  {
    super(library, typeInfo, typeName, elementNames);
  }

  protected boolean h(q element, t context)
  {
    return true;
  }

  public int f(q element, t context)
  {
    // name and feature constraints, followed by the styles
    return 2 + ((SwitchableStyle)context.bcX()).getStyleCount();
  }

  public K p(q element, t context, int i)
  {
    SwitchableStyle switchablestyle = (SwitchableStyle)context.bcX();
    switch(i) {
      default:
        // For index 2 and above, the style at i - 2 is used: NamedEntity styles map to NAMED_STYLE
        // and any other style to USER_STYLE. With three styles, f returns 5 and index 4 gives
        // style 2.
        return switchablestyle.getStyle(i - 2) instanceof NamedEntity ? SldConstants.NAMED_STYLE : SldConstants.USER_STYLE;
      case 0:
        return SldConstants.NAME;
      case 1:
        return SldConstants.LAYER_FEATURE_CONSTRAINTS;
    }
  }

  protected Object n(q element, t context, int i)
  {
    SwitchableStyle switchablestyle = (SwitchableStyle)context.bcX();
    switch(i) {
      default:
        return switchablestyle.getStyle(i - 2);
      case 0:
        return switchablestyle.getName();
      case 1:
        return switchablestyle.getFeatureConstraints();
    }
  }

  public static com.luciad.internal.ogc.util.b.e infoFactory = new FeatureRuleInfoFactory();

}
