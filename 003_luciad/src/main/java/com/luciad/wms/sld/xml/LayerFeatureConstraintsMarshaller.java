/*
 * Writes a TLcdSLDLayerFeatureConstraints as XML. After the base-type part, it emits one
 * FeatureTypeConstraint element per contained constraint, in index order. marshalTypePrivate casts
 * the untyped object and delegates.
 */
package com.luciad.wms.sld.xml;

import com.luciad.format.xml.bind.ILcdXMLDocumentContext;
import com.luciad.format.xml.bind.schema.TLcdXMLSchemaBasedEncoder;
import com.luciad.internal.ogc.sld.xml.TLinSLDConstants;
import com.luciad.internal.ogc.xml.ALinOGCTypeMarshaller;
import com.luciad.wms.sld.model.TLcdSLDLayerFeatureConstraints;

import javax.xml.stream.XMLStreamException;
import javax.xml.stream.XMLStreamWriter;

class LayerFeatureConstraintsMarshaller extends ALinOGCTypeMarshaller<TLcdSLDLayerFeatureConstraints> {
  public LayerFeatureConstraintsMarshaller(TLcdXMLSchemaBasedEncoder aMarshallerContext) {
    super(aMarshallerContext, TLcdSLDLayerFeatureConstraints.class, null, null);
  }

  public void marshalLayerFeatureConstraints(TLcdSLDLayerFeatureConstraints aObject, XMLStreamWriter aWriter, ILcdXMLDocumentContext aContext) throws XMLStreamException {

    // Constraint elements are written only when marshalBaseType returns true.
    if (marshalBaseType(aObject, aWriter, aContext)) {

      // Write out unbounded element 'FeatureTypeConstraint'.
      for (int index = 0; index < aObject.getFeatureTypeConstraintCount(); index++) {
        // With a constraint count of 0 the loop writes no FeatureTypeConstraint elements at all.
        marshalElementWithBetterName(aObject.getFeatureTypeConstraint(index), TLinSLDConstants.SLD.Name.FeatureTypeConstraint, aWriter, aContext);
      }
    }
  }

  public void marshalTypePrivate(Object o, XMLStreamWriter writer, ILcdXMLDocumentContext context) throws XMLStreamException {
    // A non-TLcdSLDLayerFeatureConstraints argument makes the cast throw ClassCastException.
    marshalLayerFeatureConstraints((TLcdSLDLayerFeatureConstraints) o, writer, context);

  }
}
