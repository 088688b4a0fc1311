/*
 * Registers a JSON codec for WMS data sources as an ILinDataSourceCodec service at priority 20000,
 * under the type name "wMSDataSource"; the base class does the encoding and decoding.
 */
package com.luciad.internal.wms.client.model;

import com.luciad.internal.model.ALinDataSourceJsonCodec;
import com.luciad.internal.model.ILinDataSourceCodec;
import com.luciad.util.service.ServiceProvider;
import com.luciad.wms.client.model.TLcdWMSDataSource;

@ServiceProvider(
    service = {ILinDataSourceCodec.class},
    priority = 20000
)
public class TLinWMSDataSourceJsonCodec extends ALinDataSourceJsonCodec<TLcdWMSDataSource> {
  public TLinWMSDataSourceJsonCodec() {
    super("wMSDataSource", TLcdWMSDataSource.class);
  }
}
