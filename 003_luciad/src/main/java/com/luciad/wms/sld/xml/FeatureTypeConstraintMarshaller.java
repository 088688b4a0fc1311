/*
 * Writes a TLcdSLDFeatureTypeConstraint as XML through a StAX writer. After the base-type part it
 * emits the feature type name when one is set, then the OGC filter, then one Extent element per
 * extent. marshalTypePrivate is the untyped entry point; it casts its argument and delegates to
 * marshalFeatureTypeConstraint.
 */
package com.luciad.wms.sld.xml;

import com.luciad.format.xml.bind.ILcdXMLDocumentContext;
import com.luciad.format.xml.bind.schema.TLcdXMLSchemaBasedEncoder;
import com.luciad.internal.ogc.filter.xml.TLinOGCFilterConstants;
import com.luciad.internal.ogc.sld.xml.TLinSLDConstants;
import com.luciad.internal.ogc.xml.ALinOGCTypeMarshaller;
import com.luciad.wms.sld.model.TLcdSLDFeatureTypeConstraint;

import javax.xml.stream.XMLStreamException;
import javax.xml.stream.XMLStreamWriter;

class FeatureTypeConstraintMarshaller extends ALinOGCTypeMarshaller<TLcdSLDFeatureTypeConstraint> {
  public FeatureTypeConstraintMarshaller(TLcdXMLSchemaBasedEncoder aMarshallerContext) {
    super(aMarshallerContext, TLcdSLDFeatureTypeConstraint.class, null, null);
  }

  public void marshalFeatureTypeConstraint(TLcdSLDFeatureTypeConstraint aObject, XMLStreamWriter aWriter, ILcdXMLDocumentContext aContext) throws XMLStreamException {

    // Child elements are written only when marshalBaseType returns true; on false this method
    // writes nothing further.
    if (marshalBaseType(aObject, aWriter, aContext)) {
      // Write out element FeatureTypeName
      if (aObject.getFeatureTypeName() != null) {
        // The name element is skipped entirely when the name is null.
        marshalElementWithBetterNameOrNot(aObject.getFeatureTypeName(), TLinSLDConstants.SLD.Name.FeatureTypeName, aWriter, aContext);
      }

      // Write out element ogc:Filter from the OGC filter namespace
      marshalElementWithBetterNameOrNot(aObject.getOGCFilter(), TLinOGCFilterConstants.OGC.Name.Filter, aWriter, aContext);

      // Write out unbounded element 'Extent'.
      for (int index = 0; index < aObject.getExtentCount(); index++) {
        // Extents are written in index order 0 to getExtentCount()-1, so a constraint with a count
        // of 0 gets no Extent element.
        marshalElementWithBetterName(aObject.getExtent(index), TLinSLDConstants.SLD.Name.Extent, aWriter, aContext);
      }
    }
  }

  public void marshalTypePrivate(Object o, XMLStreamWriter writer, ILcdXMLDocumentContext context) throws XMLStreamException {
    // An argument that is not a TLcdSLDFeatureTypeConstraint makes this cast throw
    // ClassCastException.
    marshalFeatureTypeConstraint((TLcdSLDFeatureTypeConstraint) o, writer, context);
  }
}
