/*
 * Maps the WMS namespace to a classpath copy of the SLD capabilities schema once, when the class
 * loads, and every new instance hands that mapping to the inherited cache.
 */
package com.luciad.internal.wms.sld.xml;

import com.luciad.internal.ogc.util.xml.TLinOGCSchemaResourcesCachingEntityResolver;
import com.luciad.util.logging.TLcdLoggerFactory;

import java.net.URL;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * The cached entity resolver is changed to use the local copies of the schema files.
 */
public class TLinSLDWMSSchemaResourcesCachingEntityResolver
    extends TLinOGCSchemaResourcesCachingEntityResolver {

  /**
   * Keyed by namespace URI, valued by the schema's resource URL as a string, and shared read-only
   * by all instances.
   */
  private static final Map<String, String> schemaLocations;
  static {
    HashMap<String, String> definitions = new HashMap<String, String>();
    definitions.put( "http://www.opengis.net/wms",
                     findResourceUrl("net/opengis/wms/1.3.0/sld_capabilities_1_3_0.xsd")
    );

    schemaLocations = Collections.unmodifiableMap ( definitions );
  }

  public TLinSLDWMSSchemaResourcesCachingEntityResolver() {
    // The map holds one entry, so each construction makes a single registration.
    for ( Map.Entry<String, String> entry : schemaLocations.entrySet() ) {
      addCachedEntity( entry.getKey(), entry.getValue() );
    }
  }

  /**
   * Resolves the path against this class's class loader.
   */
  private static String findResourceUrl ( String aLocation ) {
    URL resource = TLinSLDWMSSchemaResourcesCachingEntityResolver.class.getClassLoader().getResource( aLocation );

    // A missing schema is logged and yields null instead of throwing, so class loading still
    // completes.
    if ( resource == null ) {
      TLcdLoggerFactory.getLogger( TLinSLDWMSSchemaResourcesCachingEntityResolver.class.getName() ).warn( "Failed to add schema location. Could not find " + aLocation + " in the classpath of this class." );
      return null;
    } else {
      return resource.toString();
    }
  }
}
