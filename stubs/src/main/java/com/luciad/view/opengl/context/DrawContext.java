// Stand-in for the host toolkit's GL draw context (plain: nothing is drawn).
package com.luciad.view.opengl.context;

public interface DrawContext {
}
