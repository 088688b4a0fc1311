/*
 * Fills a SwitchableStyle from parsed child elements. Each call to a receives one child's element
 * name and decoded value, casts the object returned by bb(context) to SwitchableStyle, and routes
 * the value to the matching setter or adder. Any name outside the accepted set ends parsing with
 * IllegalArgumentException.
 */
package com.luciad.wms.sld.xml;

import com.luciad.format.xml.K;
import com.luciad.format.xml.e;
import com.luciad.format.xml.q;
import com.luciad.format.xml.s;
import com.luciad.format.xml.b.a;
import com.luciad.format.xml.b.i;
import com.luciad.format.xml.b.k;
import com.luciad.internal.ogc.util.b.d;
import com.luciad.wms.sld.model.DescriptorGroup;
import com.luciad.wms.sld.model.LayerStyleType;
import com.luciad.wms.sld.model.SwitchableStyle;

@Deprecated
class FeatureRuleHandler extends a
{

  public FeatureRuleHandler(k library, s source, i typeInfo,
                            K typeName, K elementNames[])
  {
    super(library, source, typeInfo, typeName, elementNames);
  }

  /**
   * Dispatch is by element name alone, so children may arrive in any order. NAMED_STYLE and
   * USER_STYLE both go through addStyle, one call per element, so styles are added in the order
   * they are seen.
   */
  public void a(q element, Object value, e context)
  {
    SwitchableStyle switchablestyle = (SwitchableStyle)bb(context);
    K elementName = element.adg();
    if(SldConstants.NAME.equals(elementName))
      switchablestyle.setName((String)value);
    else
    if(SldConstants.LAYER_FEATURE_CONSTRAINTS.equals(elementName))
      switchablestyle.setFeatureConstraints((DescriptorGroup)value);
    else
    if(SldConstants.NAMED_STYLE.equals(elementName) || SldConstants.USER_STYLE.equals(elementName))
      switchablestyle.addStyle((LayerStyleType)value);
    else
      throw new IllegalArgumentException((new StringBuilder()).append("Unexpected element ").append(elementName).toString());
  }

  /**
   * Shared by all instances; it is created once, when the class is loaded.
   */
  static d handlerFactory = new LayerDecoderFactory();

}
