package com.luciad.wms.client.model;

import com.luciad.util.Filter;

/**
 * Matches the query parameters reported as reserved by {@link CachingWMSProxy}.
 */
class QueryParamFilter implements Filter<String> {

  public boolean matches(String query) {
    return CachingWMSProxy.isReservedParameter(query);
  }

  /**
   * Anything other than a String fails with a ClassCastException.
   */
  public boolean accept(Object aObjectToEvaluate) {
    return matches((String) aObjectToEvaluate);
  }
}
