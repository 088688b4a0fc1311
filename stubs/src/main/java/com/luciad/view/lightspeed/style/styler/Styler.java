// Stand-in for the host toolkit's Lightspeed styler.
package com.luciad.view.lightspeed.style.styler;

public interface Styler extends com.luciad.view.lightspeed.k.c.r {
}
