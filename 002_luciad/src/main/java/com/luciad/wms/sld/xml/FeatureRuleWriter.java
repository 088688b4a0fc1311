/*
 * Writes a SwitchableStyle to an XMLStreamWriter. When i returns true, it writes the name under
 * z.LeR, then the feature constraints under z.LeW, then every style in index order. e is the
 * untyped entry point that casts and forwards to a.
 */
package com.luciad.wms.sld.xml;

import com.luciad.format.xml.bind.c;
import com.luciad.format.xml.bind.schema.ar;
import com.luciad.internal.ogc.m.a;
import com.luciad.internal.ogc.sld.e.z;
import com.luciad.wms.sld.model.LayerStyleType;
import com.luciad.wms.sld.model.SwitchableStyle;
import com.luciad.wms.sld.model.UserStyle2;

import javax.xml.namespace.QName;
import javax.xml.stream.XMLStreamException;
import javax.xml.stream.XMLStreamWriter;

class FeatureRuleWriter extends a<SwitchableStyle>
{

  public FeatureRuleWriter(ar schema)
  {
    super(schema, SwitchableStyle.class, null, null);
  }

  public void a(SwitchableStyle switchablestyle, XMLStreamWriter xmlstreamwriter, c context)
      throws XMLStreamException
  {
    if(i(switchablestyle, xmlstreamwriter, context))
    {
      c(switchablestyle.getName(), z.LeR, xmlstreamwriter, context);
      b(switchablestyle.getFeatureConstraints(), z.LeW, xmlstreamwriter, context);
      for(int i = 0; i < switchablestyle.getStyleCount(); i++)
      {
        LayerStyleType layerstyletype = switchablestyle.getStyle(i);
        c(layerstyletype, elementNameFor(layerstyletype), xmlstreamwriter, context);
      }

    }
  }

  /**
   * UserStyle2 instances are written under z.Lfb; every other LayerStyleType, including null, is
   * written under z.Leu.
   */
  private QName elementNameFor(LayerStyleType layerstyletype)
  {
    return layerstyletype instanceof UserStyle2 ? z.Lfb : z.Leu;
  }

  public void e(Object obj, XMLStreamWriter xmlstreamwriter, c context)
      throws XMLStreamException
  {
    a((SwitchableStyle)obj, xmlstreamwriter, context);
  }
}
