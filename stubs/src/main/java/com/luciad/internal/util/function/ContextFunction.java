// Stand-in for the host toolkit's function of a context and a value.
package com.luciad.internal.util.function;

public interface ContextFunction<C, V, R> {
  Object apply(Object aContext, Object aValue);
}
