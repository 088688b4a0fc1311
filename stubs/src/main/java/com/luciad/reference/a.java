// Stand-in for the host toolkit's geo reference under its short name.
package com.luciad.reference;

public interface a extends GeoReference {
}
