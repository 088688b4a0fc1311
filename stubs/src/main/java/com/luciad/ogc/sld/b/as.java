// Stand-in for the host toolkit's SLD online resource under its short name.
package com.luciad.ogc.sld.b;

import com.luciad.ogc.sld.model.OnlineResource;

public class as extends OnlineResource {
}
