/*
 * Decodes a TLcdSLDNamedLayer from a StAX XMLStreamReader by consuming child elements in schema
 * order: the Name, an optional LayerFeatureConstraints, then any run of NamedStyle or UserStyle
 * elements. initialize must run before any decoding, because it resolves the constraints
 * unmarshaller that unmarshalNamedLayer reads from a field. unmarshalTypePrivate is the untyped
 * entry point; it casts and delegates to unmarshalNamedLayer, which fills either a supplied layer
 * or a new one.
 */
package com.luciad.wms.sld.xml;

import com.luciad.format.xml.bind.ILcdXMLDocumentContext;
import com.luciad.format.xml.bind.ILcdXMLUnmarshaller;
import com.luciad.format.xml.bind.schema.TLcdXMLSchemaBasedDecoder;
import com.luciad.internal.format.xml.bind.schema.dataobject.ALinXMLTypeUnmarshaller;
import com.luciad.internal.ogc.sld.xml.TLinSLDConstants;
import com.luciad.wms.sld.model.ALcdSLDLayerStyle;
import com.luciad.wms.sld.model.TLcdSLDLayerFeatureConstraints;
import com.luciad.wms.sld.model.TLcdSLDNamedLayer;

import javax.xml.stream.XMLStreamException;
import javax.xml.stream.XMLStreamReader;

/**
 * <p>A component for unmarshalling objects of type {@link com.luciad.wms.sld.model.TLcdSLDNamedLayer}.</p>
 * <p>An application does not normally need to use this component directly.</p>
 */
class NamedLayerUnmarshaller extends ALinXMLTypeUnmarshaller<TLcdSLDNamedLayer> {

  /**
   * This field is assigned only in initialize and stays null until that call.
   */
  private ILcdXMLUnmarshaller<TLcdSLDLayerFeatureConstraints> layerFeatureConstraintsUnmarshaller;

  public NamedLayerUnmarshaller(TLcdXMLSchemaBasedDecoder aUnmarshallerContext) {
    super(aUnmarshallerContext, TLcdSLDNamedLayer.class, null, null, false);
  }

  protected TLcdSLDNamedLayer unmarshalNamedLayer(TLcdSLDNamedLayer aObject, XMLStreamReader aReader, ILcdXMLDocumentContext aContext) throws XMLStreamException {
    // A caller-supplied layer is filled in place; only a null argument leads to a new layer.
    TLcdSLDNamedLayer object = (aObject == null) ? new TLcdSLDNamedLayer() : aObject;
    if (unmarshalBaseType(object, aReader, aContext)) {

      // Unmarshal the name (required)
      object.setName((String) unmarshalElement(aReader.getName(), String.class, aReader, aContext));

      // Unmarshal the feature constraints (optional)
      if (isSubstitutableBy(aReader, TLinSLDConstants.SLD.Name.LayerFeatureConstraints)) {
        // The constraints element is decoded through the unmarshaller cached by initialize rather
        // than looked up by element name.
        object.setLayerFeatureConstraint((TLcdSLDLayerFeatureConstraints) unmarshalElement(layerFeatureConstraintsUnmarshaller, aReader, aContext));
      }

      // Unmarshal the styles  (0 or more)
      while (isSubstitutableBy(aReader, TLinSLDConstants.SLD.Name.NamedStyle) || isSubstitutableBy(aReader, TLinSLDConstants.SLD.Name.UserStyle)) {
        // The loop runs while the current element can substitute for NamedStyle or UserStyle. Each
        // style is decoded by its actual element name and appended, so document order is kept, and
        // zero matching elements add no styles.
        object.addLayerStyle((ALcdSLDLayerStyle) unmarshalElement(aReader.getName(), ALcdSLDLayerStyle.class, aReader, aContext));
      }

      return object;
    }
    // When the base-type step returns false, the layer comes back with no children read.
    return object;
  }

  @Override
  public void initialize() {
    // The constraints unmarshaller is resolved once, by element and class, and reused for every
    // layer decoded.
    layerFeatureConstraintsUnmarshaller = getUnmarshaller(TLinSLDConstants.SLD.Elem._LayerFeatureConstraints, TLcdSLDLayerFeatureConstraints.class);
  }

  @Override
  protected Object unmarshalTypePrivate(Object object, XMLStreamReader reader, ILcdXMLDocumentContext context) throws XMLStreamException {
    return unmarshalNamedLayer((TLcdSLDNamedLayer) object, reader, context);
  }
}
