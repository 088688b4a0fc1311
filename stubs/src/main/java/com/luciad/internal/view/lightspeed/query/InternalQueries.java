// Stand-in for the host toolkit's factory of internal queries.
package com.luciad.internal.view.lightspeed.query;

import com.luciad.view.lightspeed.ViewContext;
import com.luciad.view.lightspeed.query.Query;
import com.luciad.view.lightspeed.query.ShapeTouchQuery;

public final class InternalQueries {
  private InternalQueries() {
  }

  public static InternalQuery create(Query aQuery, ViewContext aContext) {
    if (aQuery instanceof ShapeTouchQuery) {
      ShapeTouchQuery query = (ShapeTouchQuery) aQuery;
      return new InternalQuery(query.getViewPoint(), query.getSensitivity(), aContext);
    }
    return new InternalQuery(null, 0, aContext);
  }
}
