/*
 * Reads a TLcdSLDFeatureTypeConstraint from a StAX stream in sequence order. The order is an
 * optional FeatureTypeName, then an optional OGC Filter, then any number of Extent elements.
 * initialize looks up the Extent unmarshaller and stores it in extentUnmarshaller, which the
 * Extent loop uses, so it must run before any constraint with extents is read.
 * unmarshalTypePrivate casts the untyped object and delegates.
 */
package com.luciad.wms.sld.xml;

import com.luciad.format.xml.bind.ILcdXMLDocumentContext;
import com.luciad.format.xml.bind.ILcdXMLUnmarshaller;
import com.luciad.format.xml.bind.schema.TLcdXMLSchemaBasedDecoder;
import com.luciad.internal.format.xml.bind.schema.dataobject.ALinXMLTypeUnmarshaller;
import com.luciad.internal.ogc.filter.xml.TLinOGCFilterConstants;
import com.luciad.internal.ogc.sld.xml.TLinSLDConstants;
import com.luciad.ogc.filter.model.TLcdOGCFilter;
import com.luciad.wms.sld.model.TLcdSLDExtent;
import com.luciad.wms.sld.model.TLcdSLDFeatureTypeConstraint;

import javax.xml.stream.XMLStreamException;
import javax.xml.stream.XMLStreamReader;

class FeatureTypeConstraintUnmarshaller extends ALinXMLTypeUnmarshaller<TLcdSLDFeatureTypeConstraint> {
  /**
   * Assigned only in initialize; shared by every Extent element this unmarshaller reads.
   */
  private ILcdXMLUnmarshaller<TLcdSLDExtent> extentUnmarshaller;

  public FeatureTypeConstraintUnmarshaller(TLcdXMLSchemaBasedDecoder aUnmarshallerContext) {
    super(aUnmarshallerContext, TLcdSLDFeatureTypeConstraint.class, null, null, false);
  }

  /**
   * A passed-in constraint is filled in place; with null a new one is created. Either way, that
   * instance is returned.
   */
  protected TLcdSLDFeatureTypeConstraint unmarshalFeatureTypeConstraint(TLcdSLDFeatureTypeConstraint aObject, XMLStreamReader aReader, ILcdXMLDocumentContext aContext) throws XMLStreamException {
    // Create the object if it is not provided.
    TLcdSLDFeatureTypeConstraint object = aObject == null ? new TLcdSLDFeatureTypeConstraint() : aObject;

    // Read base type attributes/elements.
    if (unmarshalBaseType(object, aReader, aContext)) {
      // Read in element FeatureTypeName
      if (isSubstitutableBy(aReader, TLinSLDConstants.SLD.Name.FeatureTypeName)) {
        // Each optional element is read only when the current element can substitute for the
        // expected name. A missing name therefore leaves the field unset and reading continues
        // with the filter check. The name is decoded through the current element's QName and a
        // target class rather than a cached unmarshaller.
        object.setFeatureTypeName((String) unmarshalElement(aReader.getName(), String.class, aReader, aContext));
      }

      // Read in element Filter from OGC filters namespace
      if (isSubstitutableBy(aReader, TLinOGCFilterConstants.OGC.Name.Filter)) {
        // The result of unmarshalElement is cast to TLcdOGCFilter, so the decoder must yield that
        // class for a Filter element.
        object.setOGCFilter((TLcdOGCFilter) unmarshalElement(aReader.getName(), TLcdOGCFilter.class, aReader, aContext));
      }

      // Read in unbounded element Extent
      while (isSubstitutableBy(aReader, TLinSLDConstants.SLD.Name.Extent)) {
        // The loop runs while the current element still matches Extent. For example, three Extent
        // siblings give getExtentCount() of 3, added in document order.
        object.addExtent((TLcdSLDExtent) unmarshalElement(extentUnmarshaller, aReader, aContext));
      }
    }
    return object;
  }

  public void initialize() {
    // Retrieve unmarshaller for element <b>Extent</b> for Java class <b>TLcdSLDExtent</b>
    extentUnmarshaller = getUnmarshaller(TLinSLDConstants.SLD.Elem._Extent, TLcdSLDExtent.class);
  }

  protected Object unmarshalTypePrivate(Object o, XMLStreamReader reader, ILcdXMLDocumentContext context) throws XMLStreamException {
    return unmarshalFeatureTypeConstraint((TLcdSLDFeatureTypeConstraint) o, reader, context);

  }
}
