/*
 * Decodes a layer element into a SwitchableStyle. It reuses the object passed in or creates one,
 * reads the name, then an optional DescriptorGroup for the feature constraints, then any number of
 * style elements, each added in document order. The DescriptorGroup binding is fetched in
 * initialize, which has to run before decoding or the constraint branch works with a null binding.
 */
package com.luciad.wms.sld.xml;

import com.luciad.format.xml.bind.c;
import com.luciad.format.xml.bind.j;
import com.luciad.format.xml.bind.schema.aq;
import com.luciad.internal.format.xml.bind.schema.a.d;
import com.luciad.internal.ogc.sld.e.x;
import com.luciad.internal.ogc.sld.e.z;
import com.luciad.wms.sld.model.DescriptorGroup;
import com.luciad.wms.sld.model.LayerStyleType;
import com.luciad.wms.sld.model.SwitchableStyle;

import javax.xml.stream.XMLStreamException;
import javax.xml.stream.XMLStreamReader;

/**
 * Unmarshaller for {@link SwitchableStyle}.
 */
class LayerDecoder extends d<SwitchableStyle> {
  /**
   * Set by initialize; null until then.
   */
  private j<DescriptorGroup> styleBinding;

  public LayerDecoder(aq aSchema) {
    super(aSchema, SwitchableStyle.class, null, null, false);
  }

  @Override
  protected SwitchableStyle a(SwitchableStyle aDecodedObject, XMLStreamReader aReader,
                                         c aContext) throws XMLStreamException {
    // Create the object to decode data in
    SwitchableStyle switchableStyle = aDecodedObject == null ? new SwitchableStyle() : aDecodedObject;

    // When f returns false nothing is parsed and the object is returned with only the state it
    // came in with.
    if (f(switchableStyle, aReader, aContext)) {
      // Parse the name
      switchableStyle.setName((String) a(aReader.getName(), String.class, aReader, aContext));

      // Parse the descriptor group
      if (b(aReader, z.LeW)) {
        // Read only when the next element is the constraint element; otherwise the feature
        // constraints stay as they were.
        switchableStyle.setFeatureConstraints((DescriptorGroup) a(styleBinding, aReader, aContext));
      }

      // Parse the style type, handling the case where multiple could exist
      while (b(aReader, z.Leu) || b(aReader, z.Lfb)) {
        LayerStyleType lSTd = (LayerStyleType) a(aReader.getName(), LayerStyleType.class,
                                                         aReader, aContext);
        switchableStyle.addStyle(lSTd);
      }
    }

    return switchableStyle;
  }

  @Override
  public void initialize() {
    this.styleBinding = c(x.Lds, DescriptorGroup.class);
  }

  @Override
  protected Object e(Object aUnmarshalledValue, XMLStreamReader aReader,
                             c aContext)
      throws XMLStreamException {
    // Casts the untyped value and reuses the typed decoder; a value that is not a SwitchableStyle
    // throws ClassCastException.
    return a((SwitchableStyle) aUnmarshalledValue, aReader, aContext);
  }
}
