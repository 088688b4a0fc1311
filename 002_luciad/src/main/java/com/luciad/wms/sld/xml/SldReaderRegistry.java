package com.luciad.wms.sld.xml;

import com.luciad.format.xml.K;
import com.luciad.format.xml.XmlObjectFactory;
import com.luciad.internal.ogc.util.registry.InstanceFactoryRegistry;
import com.luciad.util.logging.Logger;
import com.luciad.util.logging.LoggerFactory;
import com.luciad.wms.sld.model.DescriptorGroup;
import com.luciad.wms.sld.model.NamedDescriptor;
import com.luciad.wms.sld.model.NamedEntity;
import com.luciad.wms.sld.model.NamedLayerRef;
import com.luciad.wms.sld.model.NamedValue;
import com.luciad.wms.sld.model.SldDocument;
import com.luciad.wms.sld.model.SwitchableStyle;
import com.luciad.wms.sld.model.UserLayer2;
import com.luciad.wms.sld.model.UserStyle2;

/**
 * This class can be used to get sets of sld-handlers. This registry is a collection of static returning factories.
 */
@Deprecated
public class SldReaderRegistry {

  /**
   * Package-private so NewInstanceFactory can log instantiation failures through it.
   */
  static Logger sLogger = LoggerFactory.getLogger( SldReaderRegistry.class.getName() );

  /**
   * Filled once by the static initializer below and shared by all callers.
   */
  private static final InstanceFactoryRegistry readers = new InstanceFactoryRegistry();

  static {
    // Each entry maps one SLD element name to a factory that creates an empty instance of its
    // model class. The first argument is always null here.
    readers.register( null,
               new K[]{SldConstants.STYLED_LAYER_DESCRIPTOR},
               new NewInstanceFactory( SldDocument.class ) );

    // NamedLayer is read into SwitchableStyle. StyledLayerDescriptorElement likewise writes
    // SwitchableStyle layers as NamedLayer.
    readers.register( null,
               new K[]{SldConstants.NAMED_LAYER},
               new NewInstanceFactory( SwitchableStyle.class ) );

    readers.register( null,
               new K[]{SldConstants.USER_LAYER},
               new NewInstanceFactory( UserLayer2.class ) );

    readers.register( null,
               new K[]{SldConstants.NAMED_STYLE},
               new NewInstanceFactory( NamedEntity.class ) );

    readers.register( null,
               new K[]{SldConstants.USER_STYLE},
               new NewInstanceFactory( UserStyle2.class ) );

    // RemoteOWS is read into NamedLayerRef, the same class RemoteOwsReader produces.
    readers.register( null,
                new K[]{SldConstants.REMOTE_OWS},
                new NewInstanceFactory( NamedLayerRef.class ) );
    
    readers.register( null,
                new K[]{SldConstants.FEATURE_TYPE_CONSTRAINT},
                new NewInstanceFactory( NamedDescriptor.class ) );
    
    readers.register( null,
                new K[]{SldConstants.LAYER_FEATURE_CONSTRAINTS},
                new NewInstanceFactory( DescriptorGroup.class ) );
    
    readers.register( null,
                new K[]{SldConstants.EXTENT},
                new NewInstanceFactory( NamedValue.class ) );
  }

  /**
   * Create a parser for the given name and all the other names.
   *
   * @param aName       The name of the element.
   * @param aOtherNames optional sub-names of the element.
   * @return the factory found in this registry.
   */
  public static XmlObjectFactory createParser(K aName, K[] aOtherNames) {
    // The result comes from the static registry filled above.
    return readers.getFactory( aName, aOtherNames );
  }

  /**
   * Get all the names of the element at the given index.
   *
   * @param aIndex the index to return the names for.
   * @return all the names that this registry supports.
   */
  public static K[] getNamesAt(int aIndex) {
    // aIndex refers to the same indexing used by getNameAt and size.
    return readers.getNamesAt( aIndex );
  }

  /**
   * Get the element-name at the given index,
   *
   * @param aIndex the index of the element.
   * @return the first part of the nested qname of the element at the given index.
   */
  public static K getNameAt(int aIndex) {
    return readers.getNameAt( aIndex );
  }

  /**
   * Get the total amount of known elements.
   */
  public static int size() {
    return readers.size();
  }
}
