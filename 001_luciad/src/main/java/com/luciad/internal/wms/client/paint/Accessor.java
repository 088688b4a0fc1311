package com.luciad.internal.wms.client.paint;

import com.luciad.wms.client.lightspeed.TileRequest;
import com.luciad.wms.client.model.QueryPosition;

/**
 * Lets the painters outside the request's package hand a pick result to a TileRequest.
 */
public interface Accessor {
  void setResult(TileRequest aRequest, QueryPosition aResult);
}
