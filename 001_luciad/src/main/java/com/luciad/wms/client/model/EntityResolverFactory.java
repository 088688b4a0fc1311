package com.luciad.wms.client.model;

import org.xml.sax.ext.EntityResolver2;

/**
 * Creates the entity resolver used while reading capabilities, typically wrapping the given one.
 */
interface EntityResolverFactory {
  EntityResolver2 createResolver(EntityResolver2 aDefaultResolver);
}
