package com.luciad.wms.client.model;

import java.io.IOException;

/**
 * An operation on a model that may fail with an IOException.
 */
@FunctionalInterface
interface ModelConsumer<T> {
  void accept(T aModel) throws IOException;
}
