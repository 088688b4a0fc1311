package com.luciad.reference;

// Stand-in for the host toolkit's grid reference: a projected reference.
public interface GridReference extends GeoReference {
}
