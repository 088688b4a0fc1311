package com.luciad.wms.sld.xml;

import com.luciad.format.xml.ILcdXMLElementAdapter;
import com.luciad.format.xml.ILcdXMLElementNameProvider;
import com.luciad.format.xml.ILcdXMLNameStack;
import com.luciad.format.xml.ILcdXMLObjectStack;
import com.luciad.format.xml.TLcdXMLName;
import com.luciad.format.xml.schema.ALcdXMLTypedIndexBasedElementAdapter;
import com.luciad.format.xml.schema.ILcdXMLSchemaProvider;
import com.luciad.format.xml.schema.ILcdXMLTypedElementAdapterProvider;
import com.luciad.internal.ogc.util.xml.ILinXMLTypedElementAdapterFactory;
import com.luciad.wms.sld.model.TLcdSLDFeatureTypeConstraint;

/**
 * Element adapter for the XML type sld:FeatureTypeConstraintType.
 */
@Deprecated
class FeatureTypeConstraintAdapter
    extends ALcdXMLTypedIndexBasedElementAdapter {

  /**
   * The ILinXMLTypedElementAdapterFactory instance, knowing which Java class this adapter handles
   * and which XML element names map to it.
   */
  public static ILinXMLTypedElementAdapterFactory adapterFactory = new ILinXMLTypedElementAdapterFactory() {

    /**
     * @see ILinXMLTypedElementAdapterFactory
     */
    public ILcdXMLElementAdapter createElementAdapter(
        ILcdXMLTypedElementAdapterProvider aXMLTypedElementAdapterProvider,
        ILcdXMLElementNameProvider aXMLElementNameProvider,
        ILcdXMLSchemaProvider aSchemaProvider,
        TLcdXMLName aTypeName,
        TLcdXMLName[] aElementNames) {

      return new FeatureTypeConstraintAdapter(
          aXMLTypedElementAdapterProvider,
          aSchemaProvider,
          aTypeName,
          aElementNames);

    }

    /**
     * @see ILinXMLTypedElementAdapterFactory
     */
    public Class getJavaClass() {
      return TLcdSLDFeatureTypeConstraint.class;
    }

    /**
     * @see ILinXMLTypedElementAdapterFactory
     */
    public TLcdXMLName getXMLType() {
      // No XML type is given, so this adapter is matched only by its Java class and its element
      // name.
      return null;
    }

    /**
     * @see ILinXMLTypedElementAdapterFactory
     */
    public TLcdXMLName[] getXMLElementNames() {
      return new TLcdXMLName[]{
          SLDNames.FEATURE_TYPE_CONSTRAINT
      };
    }
  };

  /**
   * Constructor.
   */
  public FeatureTypeConstraintAdapter(
      ILcdXMLTypedElementAdapterProvider aXMLTypedElementAdapterProvider,
      ILcdXMLSchemaProvider aXMLSchemaProvider,
      TLcdXMLName aXMLName,
      TLcdXMLName[] aXMLNames) {
    super(aXMLTypedElementAdapterProvider,
          aXMLSchemaProvider,
          aXMLName,
          aXMLNames
    );
  }

  /**
   * @see ALcdXMLTypedIndexBasedElementAdapter
   */
  protected boolean containsEmptyTypeContent(
      ILcdXMLNameStack aXMLNameStack,
      ILcdXMLObjectStack aXMLObjectStack) {

    // Returns true for every object, whatever content it has.
    return true;

  }


  /**
   * @see ALcdXMLTypedIndexBasedElementAdapter
   */
  public int getTypeContentCount(
      ILcdXMLNameStack aXMLNameStack,
      ILcdXMLObjectStack aXMLObjectStack) {

    // The top of the object stack must be a TLcdSLDFeatureTypeConstraint; anything else fails with
    // a ClassCastException.
    Object object = aXMLObjectStack.peekObject();
    TLcdSLDFeatureTypeConstraint ftc = (TLcdSLDFeatureTypeConstraint) object;
    // One slot for the feature type name, one for the OGC filter, then one per extent. For
    // example, 3 extents give 5 slots: index 0 is the name, 1 is the filter, and 2 to 4 are
    // extents 0 to 2.
    return 2 + ftc.getExtentCount(); // one for the feature name, and one for OGC Filter
  }

  /**
   * @see ALcdXMLTypedIndexBasedElementAdapter
   */
  public TLcdXMLName getTypeContentSubstitutionGroup(
      ILcdXMLNameStack aXMLNameStack,
      ILcdXMLObjectStack aXMLObjectStack,
      int aIndex) {

    // This index layout must match getTypeContent and getTypeContentCount: 0 is the name, 1 is the
    // filter, and every higher index is an extent.
    switch (aIndex) {
      case 0:    // Substitution of 'FeatureTypeName' in sld:FeatureTypeConstraintType.
        return SLDNames.FEATURE_TYPE_NAME;
      case 1:
        return SLDNames.OGC_FILTER;
      default:    // Substitution of 'Extent' in sld:FeatureTypeConstraintType.
        return SLDNames.EXTENT;
    }
  }

  /**
   * Returns the object providing the elements content at the given index.
   */
  protected Object getTypeContent(
      ILcdXMLNameStack aXMLNameStack,
      ILcdXMLObjectStack aXMLObjectStack,
      int aIndex) {

    Object object = aXMLObjectStack.peekObject();
    TLcdSLDFeatureTypeConstraint ftc = (TLcdSLDFeatureTypeConstraint) object;

    switch (aIndex) {
      case 0: // Substitution of 'FeatureTypeName' in sld:FeatureTypeConstraintType.
        return ftc.getFeatureTypeName();
      case 1: // Substitution of the OGC filter in sld:FeatureTypeConstraintType.
        return ftc.getOGCFilter();
      default:    // Substitution of 'Extent' in sld:FeatureTypeConstraintType.
        // Shifts past the two fixed slots, so index 2 maps to extent 0.
        return ftc.getExtent(aIndex - 2);
    }
  }
}
