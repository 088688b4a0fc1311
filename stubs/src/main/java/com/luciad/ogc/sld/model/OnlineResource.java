// Stand-in for the host toolkit's SLD online resource (the value type of OnlineResource properties).
package com.luciad.ogc.sld.model;

public class OnlineResource {
}
