// Stand-in for the host toolkit's GL drawable (plain: nothing is drawn).
package com.luciad.view.opengl.binding;

public interface Drawable extends com.luciad.view.opengl.context.DrawContext {
}
