package com.luciad.wms.sld.xml;

import com.luciad.format.xml.ILcdXMLDocumentContext;
import com.luciad.format.xml.ILcdXMLNameStack;
import com.luciad.format.xml.ILcdXMLObjectFactory;
import com.luciad.format.xml.TLcdXMLName;
import com.luciad.internal.ogc.util.xml.TLinXMLObjectFactoryLibrary;
import com.luciad.util.ILcdAssocSet;
import com.luciad.util.logging.ILcdLogger;
import com.luciad.util.logging.TLcdLoggerFactory;
import com.luciad.wms.sld.model.TLcdSLDExtent;
import com.luciad.wms.sld.model.TLcdSLDFeatureTypeConstraint;
import com.luciad.wms.sld.model.TLcdSLDLayerFeatureConstraints;
import com.luciad.wms.sld.model.TLcdSLDNamedLayer;
import com.luciad.wms.sld.model.TLcdSLDNamedStyle;
import com.luciad.wms.sld.model.TLcdSLDRemoteOWS;
import com.luciad.wms.sld.model.TLcdSLDStyledLayerDescriptor;
import com.luciad.wms.sld.model.TLcdSLDUserLayer;
import com.luciad.wms.sld.model.TLcdSLDUserStyle;

/**
 * This class helps to use XML representation of StyledLayerDescriptor.
 * It maps XML types and XML element names to the <code>ILcdXMLObjectFactory</code>
 * interfaces that can create the objects that represent XML types and XML elements.
 *
 * @see ILcdXMLObjectFactory
 */
@Deprecated
public class TLcdSLDStyledLayerDescriptorObjectFactoryLibrary10{

  private static ILcdLogger sLogger = TLcdLoggerFactory.getLogger(TLcdSLDStyledLayerDescriptorObjectFactoryLibrary10.class.getName());
  /**
   * Every factory in the static block below is registered with a null XML type and a single SLD
   * element name, so lookups by type alone do not find them.
   */
  private static final TLinXMLObjectFactoryLibrary fObjectFactoryLibrary = new TLinXMLObjectFactoryLibrary();

  static {
    // StyledLayerDescriptor
    fObjectFactoryLibrary.registerObjectFactory(null, new TLcdXMLName[]{
                              SLDNames.STYLED_LAYER_DESCRIPTOR
                          },
                          new ClassInstanceObjectFactory(TLcdSLDStyledLayerDescriptor.class));

    // NamedLayer
    fObjectFactoryLibrary.registerObjectFactory(null, new TLcdXMLName[]{
                              SLDNames.NAMED_LAYER
                          },
                          new ClassInstanceObjectFactory(TLcdSLDNamedLayer.class));

    // UserLayer
    fObjectFactoryLibrary.registerObjectFactory(null, new TLcdXMLName[]{
                              SLDNames.USER_LAYER
                          },
                          new ClassInstanceObjectFactory(TLcdSLDUserLayer.class));

    // NamedStyle
    fObjectFactoryLibrary.registerObjectFactory(null, new TLcdXMLName[]{
                              SLDNames.NAMED_STYLE
                          },
                          new ClassInstanceObjectFactory(TLcdSLDNamedStyle.class));

    // UserStyle
    fObjectFactoryLibrary.registerObjectFactory(null, new TLcdXMLName[]{
                              SLDNames.USER_STYLE
                          },
                          new ClassInstanceObjectFactory(TLcdSLDUserStyle.class));

    // RemoteOWS
    fObjectFactoryLibrary.registerObjectFactory(null, new TLcdXMLName[]{
                              SLDNames.REMOTE_OWS
                          },
                          new ClassInstanceObjectFactory(TLcdSLDRemoteOWS.class));

    // FeatureTypeConstraint
    fObjectFactoryLibrary.registerObjectFactory(null, new TLcdXMLName[]{
                              SLDNames.FEATURE_TYPE_CONSTRAINT
                          },
                          new ClassInstanceObjectFactory(TLcdSLDFeatureTypeConstraint.class));

    // LayerFeatureConstraints
    fObjectFactoryLibrary.registerObjectFactory(null, new TLcdXMLName[]{
                              SLDNames.LAYER_FEATURE_CONSTRAINTS
                          },
                          new ClassInstanceObjectFactory(TLcdSLDLayerFeatureConstraints.class));

    // Extent
    fObjectFactoryLibrary.registerObjectFactory(null, new TLcdXMLName[]{
                              SLDNames.EXTENT
                          },
                          new ClassInstanceObjectFactory(TLcdSLDExtent.class));
  }

  /**
   * Creates a new instance of the given class through its no-argument constructor on every call.
   * The name stack, assoc set and document context are ignored, so the object never depends on
   * where the element occurs.
   */
  private static class ClassInstanceObjectFactory implements ILcdXMLObjectFactory{
    /**
     * Must name a class with an accessible no-argument constructor, or every createObject call
     * fails.
     */
    private Class instanceClass;

    public ClassInstanceObjectFactory(Class aClass) {
      instanceClass = aClass;
    }

    public Object createObject(ILcdXMLNameStack aXMLNameStack, ILcdAssocSet aAssocSet, ILcdXMLDocumentContext aXMLDocumentContext) {
      try {
        // Class.newInstance also passes on any checked exception the constructor throws, without
        // wrapping it.
        return instanceClass.newInstance();
      } catch (InstantiationException e) {
        // The failure is logged and then rethrown unchecked, because createObject declares no
        // checked exceptions. The parse stops rather than going on with a missing object.
        sLogger.error(e.getMessage(), e);
        throw new RuntimeException(e);
      } catch (IllegalAccessException e) {
        sLogger.error(e.getMessage(), e);
        throw new RuntimeException(e);
      }
    }
  }

  /**
   * Creates an <code>ILcdXMLObjectFactory</code> for the given XML type and XML element
   * names.
   * @param aTypeName the name of an XML type.
   * @param aElementNames an array of XML element names.
   * @return  an object factory that contains an instance of the
   * object that represents the XML type and the XML element specified.
   * @see ILcdXMLObjectFactory
   */
  public static ILcdXMLObjectFactory createObjectFactory(TLcdXMLName aTypeName, TLcdXMLName[] aElementNames) {
    // This only delegates. The factories available are exactly the ones registered in the static
    // block, and the set never changes after class initialization.
    return fObjectFactoryLibrary.createObjectFactory(aTypeName, aElementNames);
  }

  /**
   * Returns the XML element names for which an <code>ILcdXMLObjectFactory</code>
   * exists. The <code>TLcdXMLName[]</code> object can be used to create the
   * <code>ILcdXMLObjectFactory</code> using the
   * <code>createObjectFactory(TLcdXMLName aTypeName, TLcdXMLName[] aElementNames)</code>
   * method.
   * @param aIndex the index of the array of XML element names.
   * @return the array of XML element names.
   */
  public static TLcdXMLName[] getXMLElementNames(int aIndex) {
    // Pairs by index with getXMLType. Use it together with getXMLTypeCount to list every
    // registration.
    return fObjectFactoryLibrary.getXMLElementNames(aIndex);
  }

  /**
   * Returns the XML type for which an <code>ILcdXMLObjectFactory</code>
   * exists. The <code>TLcdXMLName</code> object can be used to create the
   * <code>ILcdXMLObjectFactory</code> using the
   * <code>createObjectFactory(TLcdXMLName aTypeName, TLcdXMLName[] aElementNames)</code>
   * method.
   * @param aIndex the index of the XML type.
   * @return the XML type.
   */
  public static TLcdXMLName getXMLType(int aIndex) {
    return fObjectFactoryLibrary.getXMLType(aIndex);
  }

  /**
   * Returns the number of XML types for which an <code>ILcdXMLObjectFactory</code>
   * exists.
   * @return the number of XML types for which an <code>ILcdXMLObjectFactory</code>
   * exists.
   */
  public static int getXMLTypeCount() {
    return fObjectFactoryLibrary.getXMLTypeCount();
  }


}
