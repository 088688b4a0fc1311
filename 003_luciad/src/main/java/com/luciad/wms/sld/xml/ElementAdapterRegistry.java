package com.luciad.wms.sld.xml;

import com.luciad.format.xml.ILcdXMLElementAdapter;
import com.luciad.format.xml.ILcdXMLElementNameProvider;
import com.luciad.format.xml.TLcdXMLName;
import com.luciad.format.xml.schema.ILcdXMLSchemaProvider;
import com.luciad.format.xml.schema.ILcdXMLTypedElementAdapterProvider;
import com.luciad.internal.ogc.util.xml.TLinXMLElementAdapterLibrary;

@Deprecated
class ElementAdapterRegistry {

  /**
   * Filled only by the static block below. Every method delegates to it, so the set of adapters is
   * fixed once the class is loaded.
   */
  private static final TLinXMLElementAdapterLibrary elementAdapterLibrary = new TLinXMLElementAdapterLibrary();

  static {
    // A factory not registered here is never returned by any lookup in this class.
    elementAdapterLibrary.registerTypedElementAdapterFactory(ExtentElementAdapter.elementAdapterFactory);
    elementAdapterLibrary.registerTypedElementAdapterFactory(FeatureTypeConstraintAdapter.adapterFactory);
    elementAdapterLibrary.registerTypedElementAdapterFactory(LayerFeatureConstraintsAdapter.adapterFactory);
    elementAdapterLibrary.registerTypedElementAdapterFactory(NamedLayerElementAdapter.elementAdapterFactory);
    elementAdapterLibrary.registerTypedElementAdapterFactory(NamedStyleElementAdapter.elementAdapterFactory);
    elementAdapterLibrary.registerTypedElementAdapterFactory(RemoteOWSElementAdapter.elementAdapterFactory);
    // This factory reports a null XML type, so it is found only through the StyledLayerDescriptor
    // element name.
    elementAdapterLibrary.registerTypedElementAdapterFactory(StyledLayerDescriptorAdapter.ADAPTER_FACTORY);
    elementAdapterLibrary.registerTypedElementAdapterFactory(UserLayerElementAdapter.elementAdapterFactory);
    elementAdapterLibrary.registerTypedElementAdapterFactory(UserStyleElementAdapter.elementAdapterFactory);
  }


  /**
   * Returns the Java class associated with the given index for the given
   * XML type and element names.
   *
   * @param aXMLType         the XML type.
   * @param aXMLElementNames the XML element names.
   * @param aIndex           the index of the Java class to return.
   * @return the Java class associated with the given index for the given type.
   */
  public static Class getJavaClass(TLcdXMLName aXMLType, TLcdXMLName[] aXMLElementNames, int aIndex) {
    // Pairs with getJavaClassCount for the same type and names, which gives the number of valid
    // indexes.
    return elementAdapterLibrary.getJavaClass(aXMLType, aXMLElementNames, aIndex);
  }

  /**
   * Returns the number of Java classes associated with the given
   * XML type and element names.
   *
   * @param aXMLType         the XML type.
   * @param aXMLElementNames the XML element names.
   * @return the number of Java classes associated with the given type.
   */
  public static int getJavaClassCount(TLcdXMLName aXMLType, TLcdXMLName[] aXMLElementNames) {
    return elementAdapterLibrary.getJavaClassCount(aXMLType, aXMLElementNames);
  }

  /**
   * Returns the XML type with the given index.
   *
   * @param aIndex the index of the XML type to return.
   * @return the XML type with the given index.
   */
  public static TLcdXMLName getXMLType(int aIndex) {
    // Pairs by index with getXMLElementNames. getXMLTypeCount gives the number of entries.
    return elementAdapterLibrary.getXMLType(aIndex);
  }

  /**
   * Returns the XML element names associated with the given index.
   *
   * @param aIndex the index of the element names to return.
   * @return the XML element names associated with the given index.
   */
  public static TLcdXMLName[] getXMLElementNames(int aIndex) {
    return elementAdapterLibrary.getXMLElementNames(aIndex);
  }

  /**
   * Returns the number of XML types for which an <code>ILcdXMLElementAdapter</code> exist in this library.
   *
   * @return the number of XML types for which an <code>ILcdXMLElementAdapter</code> exist in this library.
   */
  public static int getXMLTypeCount() {
    return elementAdapterLibrary.getXMLTypeCount();
  }

  /**
   * Returns the <code>ILcdXMLElementAdapter</code> for the given XML type, XML element names and Java class.
   *
   * @param aTypeName               the XML type.
   * @param aElementNames           the XML element names.
   * @param aJavaClass              the Java class.
   * @param aElementAdapterProvider a provider of the element adapters.
   * @param aElementNameProvider    a provider of XML element names.
   * @param aSchemaProvider         a provider of XML schemas.
   * @return the <code>ILcdXMLElementAdapter</code>.
   */
  public static ILcdXMLElementAdapter createElementAdapter(TLcdXMLName aTypeName, TLcdXMLName[] aElementNames, Class aJavaClass, ILcdXMLTypedElementAdapterProvider aElementAdapterProvider, ILcdXMLElementNameProvider aElementNameProvider, ILcdXMLSchemaProvider aSchemaProvider) {
    // When several adapters share a type and element names, the Java class picks the one to
    // create.
    return elementAdapterLibrary.createElementAdapter(aTypeName, aElementNames, aJavaClass, aElementAdapterProvider, aElementNameProvider, aSchemaProvider);
  }
}
