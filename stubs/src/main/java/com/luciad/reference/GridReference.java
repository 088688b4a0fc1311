// Stand-in for the host toolkit's grid reference: a projected reference.
package com.luciad.reference;

public interface GridReference extends GeoReference, a, com.luciad.view.GeoReference {
}
