// Stand-in for the host toolkit's geo reference as seen by views.
package com.luciad.view;

public interface GeoReference extends com.luciad.reference.GeoReference, XYWorldReference {
}
