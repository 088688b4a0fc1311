/*
 * Builds a TLcdSLDFeatureTypeConstraint from parsed child elements. The framework hands each
 * finished child to handleChild, which reads the child's element name from the top of the name
 * stack and stores the value on the constraint under construction. A FeatureTypeName value becomes
 * the name, an OGC Filter becomes the filter, and each Extent is appended. The static FACTORY
 * creates readers bound to the FeatureTypeConstraint element name.
 */
package com.luciad.wms.sld.xml;

import com.luciad.format.xml.ILcdXMLDocumentContext;
import com.luciad.format.xml.ILcdXMLElementReader;
import com.luciad.format.xml.ILcdXMLNameStack;
import com.luciad.format.xml.ILcdXMLObjectFactoryProvider;
import com.luciad.format.xml.TLcdXMLName;
import com.luciad.format.xml.schema.ALcdXMLTypedElementReader;
import com.luciad.format.xml.schema.ILcdXMLSchemaProvider;
import com.luciad.format.xml.schema.ILcdXMLTypedElementReaderProvider;
import com.luciad.internal.ogc.util.xml.ILinXMLElementReaderFactory;
import com.luciad.ogc.filter.model.TLcdOGCFilter;
import com.luciad.wms.sld.model.TLcdSLDExtent;
import com.luciad.wms.sld.model.TLcdSLDFeatureTypeConstraint;

/**
 * Element reader and type builder for the XML type sld:FeatureTypeConstraintType.
 */
@Deprecated
class FeatureTypeConstraintReader extends ALcdXMLTypedElementReader {

  /**
   * Each reader it creates receives this factory's own getType() result (null) and
   * getElementNames(), so readers are keyed by element name rather than by a type name.
   */
  static ILinXMLElementReaderFactory FACTORY = new ILinXMLElementReaderFactory() {

    /**
     * @see ILinXMLElementReaderFactory
     */
    public ILcdXMLElementReader createElementReader(
        ILcdXMLTypedElementReaderProvider aTypeReaderProvider,
        ILcdXMLObjectFactoryProvider aTypeFactoryProvider,
        ILcdXMLSchemaProvider aSchemaProvider) {

      return new FeatureTypeConstraintReader(
          aTypeReaderProvider,
          aTypeFactoryProvider,
          aSchemaProvider,
          getType(),
          getElementNames());
    }

    /**
     * @see ILinXMLElementReaderFactory
     */
    public TLcdXMLName getType() {
      return null;
    }

    /**
     * @see ILinXMLElementReaderFactory
     */
    public TLcdXMLName[] getElementNames() {

      return new TLcdXMLName[]{
          SLDNames.FEATURE_TYPE_CONSTRAINT  // XMLType sld:FeatureTypeConstraintType
      };
    }
  };

  /**
   * Constructor.
   */
  public FeatureTypeConstraintReader(
      ILcdXMLTypedElementReaderProvider aXMLTypedElementReaderProvider,
      ILcdXMLObjectFactoryProvider aXMLObjectFactoryProvider,
      ILcdXMLSchemaProvider aXMLSchemaProvider,
      TLcdXMLName aXMLName,
      TLcdXMLName[] aElementNames) {

    super(aXMLTypedElementReaderProvider,
          aXMLObjectFactoryProvider,
          aXMLSchemaProvider,
          aXMLName,
          aElementNames
    );

  }

  /**
   * @see ALcdXMLTypedElementReader
   */
  public void handleChild(
      ILcdXMLNameStack aXMLNameStack,
      Object aObject,
      ILcdXMLDocumentContext aXMLDocumentContext) {

    // The constraint being built for the enclosing element comes from the document context, not
    // from the arguments.
    Object current_object = getCurrentObject(aXMLDocumentContext);
    TLcdSLDFeatureTypeConstraint ftc = (TLcdSLDFeatureTypeConstraint) current_object;

    // The just-finished child's name sits on top of the name stack, and it decides which property
    // aObject is stored into.
    TLcdXMLName element_name = aXMLNameStack.peekName();

    if (SLDNames.FEATURE_TYPE_NAME.equals(element_name)) {
      // The cast assumes the child was decoded as a String; any other type throws
      // ClassCastException.
      String feature_type_name = (String) aObject;
      // A second FeatureTypeName or Filter child replaces the earlier value through the setter,
      // whereas Extent children are added one by one.
      ftc.setFeatureTypeName(feature_type_name);
    }

    else if (SLDNames.OGC_FILTER.equals(element_name)) {
      TLcdOGCFilter filter = (TLcdOGCFilter) aObject;
      ftc.setOGCFilter(filter);
    }

    else if (SLDNames.EXTENT.equals(element_name)) {
      TLcdSLDExtent extent = (TLcdSLDExtent) aObject;
      // Extents are appended in the order the children finish, so document order is kept.
      ftc.addExtent(extent);
    }

    else {
      // Any other child name aborts reading with an IllegalArgumentException that names the
      // element, instead of being ignored.
      throw new IllegalArgumentException("Unexpected element " + element_name);
    }
  }
}
