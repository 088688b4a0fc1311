// Stand-in for the host toolkit's fallback transformation marker.
package com.luciad.view.lightspeed.transformation;

public interface FallbackTransformation {
}
