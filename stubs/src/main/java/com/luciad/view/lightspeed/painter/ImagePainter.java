// Stand-in for the host toolkit's Lightspeed image painter.
package com.luciad.view.lightspeed.painter;

public interface ImagePainter extends StyledPainter {
}
