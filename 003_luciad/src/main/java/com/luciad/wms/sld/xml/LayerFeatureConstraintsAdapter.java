/*
 * Exposes a TLcdSLDLayerFeatureConstraints to the index-based XML element adapter. The content
 * count equals the number of feature type constraints, and each index maps to a
 * FeatureTypeConstraint element whose content is the constraint at that position. Both the count
 * and the content are read from the object on top of the object stack, so that object must be the
 * constraints object when these methods are called. The static adapterFactory ties this Java class
 * to the LayerFeatureConstraints element name and builds adapters from the providers it is given.
 */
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
import com.luciad.wms.sld.model.TLcdSLDLayerFeatureConstraints;

/**
 * Element adapter for the XML type sld:LayerFeatureConstraintsType.
 */
@Deprecated
class LayerFeatureConstraintsAdapter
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

      // Builds an adapter from the providers and names the framework supplies for the registered
      // element.
      return new LayerFeatureConstraintsAdapter(
          aXMLTypedElementAdapterProvider,
          aXMLElementNameProvider,
          aSchemaProvider,
          aTypeName,
          aElementNames);
    }

    /**
     * @see ILinXMLTypedElementAdapterFactory
     */
    public Class getJavaClass() {
      // The class adapters from this factory expect to find on top of the object stack.
      return TLcdSLDLayerFeatureConstraints.class;
    }

    /**
     * @see ILinXMLTypedElementAdapterFactory
     */
    public TLcdXMLName getXMLType() {
      // No XML type name is given, so matching relies on the element names below.
      return null;
    }

    /**
     * @see ILinXMLTypedElementAdapterFactory
     */
    public TLcdXMLName[] getXMLElementNames() {
      // A new array on each call, holding only the LayerFeatureConstraints element name.
      return new TLcdXMLName[]{
          SLDNames.LAYER_FEATURE_CONSTRAINTS  // XMLType sld:LayerFeatureConstraintsType
      };
    }
  };

  /**
   * Constructor.
   */
  public LayerFeatureConstraintsAdapter(
      ILcdXMLTypedElementAdapterProvider aXMLTypedElementAdapterProvider,
      ILcdXMLElementNameProvider aXMLElementNameProvider,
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

    // Returns true for every object, regardless of how many constraints it holds.
    return true;
  }


  /**
   * @see ALcdXMLTypedIndexBasedElementAdapter
   */
  public int getTypeContentCount(
      ILcdXMLNameStack aXMLNameStack,
      ILcdXMLObjectStack aXMLObjectStack) {

    // sld:FeatureTypeConstraint.
    Object object = aXMLObjectStack.peekObject();
    // The cast throws ClassCastException if a different object type is on top of the stack.
    TLcdSLDLayerFeatureConstraints lfc = (TLcdSLDLayerFeatureConstraints) object;
    // An object holding two constraints yields 2 here, so the valid indices for getTypeContent are
    // 0 and 1; an empty object yields 0.
    return lfc.getFeatureTypeConstraintCount();
  }

  /**
   * @see ALcdXMLTypedIndexBasedElementAdapter
   */
  public TLcdXMLName getTypeContentSubstitutionGroup(
      ILcdXMLNameStack aXMLNameStack,
      ILcdXMLObjectStack aXMLObjectStack,
      int aIndex) {

    //Substitution of sld:FeatureTypeConstraint.
    return SLDNames.FEATURE_TYPE_CONSTRAINT;
  }

  /**
   * Returns the object providing the elements content at the given index.
   */
  protected Object getTypeContent(
      ILcdXMLNameStack aXMLNameStack,
      ILcdXMLObjectStack aXMLObjectStack,
      int aIndex) {

    // sld:FeatureTypeConstraint.
    Object object = aXMLObjectStack.peekObject();
    TLcdSLDLayerFeatureConstraints lfc = (TLcdSLDLayerFeatureConstraints) object;
    // aIndex is passed through unchanged, so it must lie in the range 0 to count-1 given by
    // getTypeContentCount.
    return lfc.getFeatureTypeConstraint(aIndex);
  }
}
