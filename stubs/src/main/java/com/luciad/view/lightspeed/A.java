// Stand-in for the host toolkit's OpenGL profile under its short name.
package com.luciad.view.lightspeed;

public interface A extends OpenGLProfile {
}
