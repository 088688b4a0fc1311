// Stand-in for the host toolkit's OpenGL profile a painter needs.
package com.luciad.view.lightspeed;

public interface OpenGLProfile {
}
