/*
 * Encodes a TLcdSLDNamedLayer to a StAX XMLStreamWriter in a fixed child order: the Name, then the
 * LayerFeatureConstraints, then each layer style in list order. marshalTypePrivate is the untyped
 * entry point; it casts and delegates to marshalNamedLayer. marshalNamedLayer writes the children
 * only when marshalBaseType returns true. The element name for each style is chosen by
 * getStyleElementName from the style's runtime class.
 */
package com.luciad.wms.sld.xml;

import com.luciad.format.xml.bind.ILcdXMLDocumentContext;
import com.luciad.format.xml.bind.schema.TLcdXMLSchemaBasedEncoder;
import com.luciad.internal.ogc.sld.xml.TLinSLDConstants;
import com.luciad.internal.ogc.xml.ALinOGCTypeMarshaller;
import com.luciad.wms.sld.model.ALcdSLDLayerStyle;
import com.luciad.wms.sld.model.TLcdSLDNamedLayer;
import com.luciad.wms.sld.model.TLcdSLDUserStyle;

import javax.xml.namespace.QName;
import javax.xml.stream.XMLStreamException;
import javax.xml.stream.XMLStreamWriter;

/**
 * <p>A component for writing objects of type {@link com.luciad.wms.sld.model.TLcdSLDNamedLayer}.</p>
 * <p>An application does not normally need to use this component directly.</p>
 */
class NamedLayerMarshaller extends ALinOGCTypeMarshaller<TLcdSLDNamedLayer> {
  public NamedLayerMarshaller(TLcdXMLSchemaBasedEncoder aMarshallerContext) {
    super(aMarshallerContext, TLcdSLDNamedLayer.class, null, null);
  }

  public void marshalNamedLayer(TLcdSLDNamedLayer aObject, XMLStreamWriter aWriter, ILcdXMLDocumentContext aContext) throws XMLStreamException {
    // When the base-type step returns false, no Name, constraints or style elements are written
    // for this layer.
    if (marshalBaseType(aObject, aWriter, aContext)) {
      // Marshal the name (required)
      marshalElementWithBetterName(aObject.getName(), TLinSLDConstants.SLD.Name.Name, aWriter, aContext);
      // Marshal the feature constraints (optional)
      marshalElementWithBetterNameOrNot(aObject.getLayerFeatureConstraint(), TLinSLDConstants.SLD.Name.LayerFeatureConstraints, aWriter, aContext);
      // Marshal the styles (0 or more)
      for (int i = 0; i < aObject.getLayerStyleCount(); i++) {
        // Styles are written in index order, so the output order follows the layer's style list.
        ALcdSLDLayerStyle style = aObject.getLayerStyle(i);
        marshalElementWithBetterName(style, getStyleElementName(style), aWriter, aContext);
      }
    }
  }

  private QName getStyleElementName(ALcdSLDLayerStyle aLayerStyle) {
    // Only TLcdSLDUserStyle instances are written as UserStyle; every other style class is written
    // as NamedStyle. This test is the reverse of the element adapter's, which checks for
    // TLcdSLDNamedStyle.
    return aLayerStyle instanceof TLcdSLDUserStyle ? TLinSLDConstants.SLD.Name.UserStyle : TLinSLDConstants.SLD.Name.NamedStyle;
  }

  public void marshalTypePrivate(Object object, XMLStreamWriter writer, ILcdXMLDocumentContext context) throws XMLStreamException {
    // A non-layer argument fails the cast with a ClassCastException before anything is written.
    marshalNamedLayer((TLcdSLDNamedLayer) object, writer, context);
  }
}
