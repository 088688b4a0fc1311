/*
 * Builds a TLcdSLDLayerFeatureConstraints from parsed child elements. For each finished child, the
 * framework calls handleChild, which takes the object under construction from the document
 * context. When the child is named FeatureTypeConstraint, handleChild appends the decoded
 * TLcdSLDFeatureTypeConstraint to it. The static FACTORY creates readers bound to the
 * LayerFeatureConstraints element name.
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
import com.luciad.wms.sld.model.TLcdSLDFeatureTypeConstraint;
import com.luciad.wms.sld.model.TLcdSLDLayerFeatureConstraints;

/**
 * Element reader and type builder for the XML type sld:LayerFeatureConstraintsType.
 */
@Deprecated
class LayerFeatureConstraintsReader extends ALcdXMLTypedElementReader {

  static ILinXMLElementReaderFactory FACTORY = new ILinXMLElementReaderFactory() {

    /**
     * @see ILinXMLElementReaderFactory
     */
    public ILcdXMLElementReader createElementReader(
        ILcdXMLTypedElementReaderProvider aTypeReaderProvider,
        ILcdXMLObjectFactoryProvider aTypeFactoryProvider,
        ILcdXMLSchemaProvider aSchemaProvider) {

      // Each new reader receives this factory's getType() result (null) and getElementNames(), so
      // readers are keyed by element name only.
      return new LayerFeatureConstraintsReader(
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
          SLDNames.LAYER_FEATURE_CONSTRAINTS  // XMLType sld:LayerFeatureConstraintsType
      };
    }

  };

  /**
   * Constructor.
   */
  public LayerFeatureConstraintsReader(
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

    // The object being built for the enclosing element comes from the document context, not from
    // the arguments.
    Object current_object = getCurrentObject(aXMLDocumentContext);
    TLcdSLDLayerFeatureConstraints feature_type_constraints = (TLcdSLDLayerFeatureConstraints) current_object;

    // The name of the child that just finished; it tells what aObject holds.
    TLcdXMLName element_name = aXMLNameStack.peekName();

    if (SLDNames.FEATURE_TYPE_CONSTRAINT.equals(element_name)) {
      // The cast assumes the child reader produced a TLcdSLDFeatureTypeConstraint; any other type
      // throws ClassCastException.
      TLcdSLDFeatureTypeConstraint ftc = (TLcdSLDFeatureTypeConstraint) aObject;
      // Each matching child is appended, so constraints keep document order.
      feature_type_constraints.addFeatureTypeContraint(ftc);
    } else {
      // Any other child element is rejected with an IllegalArgumentException that names it.
      throw new IllegalArgumentException("Unexpected element " + element_name);
    }
  }
}
