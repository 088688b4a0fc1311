/*
 * Model descriptor that adds nothing to its base; the constructor forwards source, type and
 * display names unchanged.
 */
package com.luciad.wms.client.model;

import com.luciad.model.TLcdModelDescriptor;

public class TLcdWMSProxyModelDescriptor  extends TLcdModelDescriptor {

  public TLcdWMSProxyModelDescriptor( String aSourceName, String aTypeName, String aDisplayName ) {
    super( aSourceName, aTypeName, aDisplayName );
  }

}
