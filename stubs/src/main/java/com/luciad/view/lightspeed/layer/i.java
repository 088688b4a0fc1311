// Stand-in for the host toolkit's Lightspeed query result.
package com.luciad.view.lightspeed.layer;

public interface i {
}
