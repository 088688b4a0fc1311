// Stand-in for the host toolkit's schema pool settings: remembers which schema data model factories add their
// schemas to the shared pool.
package com.luciad.internal.format.xml.bind.schema.pool;

import java.util.Collections;
import java.util.Map;
import java.util.WeakHashMap;

public final class SchemaPoolSettings {

  private static final SchemaPoolSettings INSTANCE = new SchemaPoolSettings();

  private final Map<Object, Boolean> fAddToPool = Collections.synchronizedMap(new WeakHashMap<>());

  private SchemaPoolSettings() {
  }

  public static SchemaPoolSettings getInstance() {
    return INSTANCE;
  }

  public void setAddToSchemaPool(Object aFactory, boolean aAdd) {
    fAddToPool.put(aFactory, aAdd);
  }
}
