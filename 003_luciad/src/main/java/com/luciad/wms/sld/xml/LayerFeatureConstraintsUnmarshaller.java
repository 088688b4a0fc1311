/*
 * Reads a TLcdSLDLayerFeatureConstraints from a StAX stream as a run of FeatureTypeConstraint
 * elements. Each element is decoded by the unmarshaller that initialize looks up and stores, so
 * initialize must run before reading. unmarshalTypePrivate casts the untyped object and delegates.
 */
package com.luciad.wms.sld.xml;

import com.luciad.format.xml.bind.ILcdXMLDocumentContext;
import com.luciad.format.xml.bind.ILcdXMLUnmarshaller;
import com.luciad.format.xml.bind.schema.TLcdXMLSchemaBasedDecoder;
import com.luciad.internal.format.xml.bind.schema.dataobject.ALinXMLTypeUnmarshaller;
import com.luciad.internal.ogc.sld.xml.TLinSLDConstants;
import com.luciad.wms.sld.model.TLcdSLDFeatureTypeConstraint;
import com.luciad.wms.sld.model.TLcdSLDLayerFeatureConstraints;

import javax.xml.stream.XMLStreamException;
import javax.xml.stream.XMLStreamReader;

class LayerFeatureConstraintsUnmarshaller extends ALinXMLTypeUnmarshaller<TLcdSLDLayerFeatureConstraints> {
  /**
   * Assigned only in initialize; used for every FeatureTypeConstraint element.
   */
  private ILcdXMLUnmarshaller<TLcdSLDFeatureTypeConstraint> featureTypeConstraintUnmarshaller;

  public LayerFeatureConstraintsUnmarshaller(TLcdXMLSchemaBasedDecoder aUnmarshallerContext) {
    super(aUnmarshallerContext, TLcdSLDLayerFeatureConstraints.class, null, null, false);
  }

  /**
   * A passed-in object is filled in place; with null a new one is created, and that instance is
   * returned.
   */
  protected TLcdSLDLayerFeatureConstraints unmarshalLayerFeatureConstraints(TLcdSLDLayerFeatureConstraints aObject, XMLStreamReader aReader, ILcdXMLDocumentContext aContext) throws XMLStreamException {
    // Create the object if it is not provided.
    TLcdSLDLayerFeatureConstraints object = aObject == null ? new TLcdSLDLayerFeatureConstraints() : aObject;

    // Read base type attributes/elements.
    if (unmarshalBaseType(object, aReader, aContext)) {
      // Read in unbounded element FeatureTypeConstraint
      while (isSubstitutableBy(aReader, TLinSLDConstants.SLD.Name.FeatureTypeConstraint)) {
        // The loop runs while the current element can substitute for FeatureTypeConstraint. When
        // no element matches, the result holds no constraints.
        object.addFeatureTypeConstraint((TLcdSLDFeatureTypeConstraint) unmarshalElement(featureTypeConstraintUnmarshaller, aReader, aContext));
      }
    }
    // When unmarshalBaseType returns false, the object comes back without any constraints added
    // here.
    return object;
  }

  public void initialize() {
    // Retrieve unmarshaller for element <b>FeatureTypeConstraint</b> for Java class <b>TLcdSLDFeatureTypeConstraint</b>
    featureTypeConstraintUnmarshaller = getUnmarshaller(TLinSLDConstants.SLD.Elem._FeatureTypeConstraint, TLcdSLDFeatureTypeConstraint.class);
  }

  protected Object unmarshalTypePrivate(Object object, XMLStreamReader reader, ILcdXMLDocumentContext context) throws XMLStreamException {
    return unmarshalLayerFeatureConstraints((TLcdSLDLayerFeatureConstraints) object, reader, context);

  }
}
