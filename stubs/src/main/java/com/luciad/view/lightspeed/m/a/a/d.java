// Stand-in for the host toolkit's terrain renderer.
package com.luciad.view.lightspeed.m.a.a;

public interface d {
}
