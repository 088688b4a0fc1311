// Stand-in for the host toolkit's Lightspeed query: a request handed to a layer's painter, which answers with a result.
package com.luciad.view.lightspeed.h;

public abstract class a<T> implements com.luciad.view.lightspeed.query.Query<T> {
  protected a() {
  }

  public abstract Object getResult();
}
