package com.luciad.wms.client.lightspeed;

import com.luciad.internal.wms.client.paint.Accessor;
import com.luciad.wms.client.model.QueryPosition;

/**
 * The accessor TileRequest registers: it stores a pick result in the request.
 */
class c implements Accessor {
  @Override
  public void setResult(TileRequest aRequest, QueryPosition aResult) {
    aRequest.setTile(aResult);
  }
}
