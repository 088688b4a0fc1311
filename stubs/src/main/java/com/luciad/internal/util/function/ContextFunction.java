package com.luciad.internal.util.function;

// Stand-in for the host toolkit's function of a context and a value.
public interface ContextFunction<C, V, R> {
  Object apply(Object aContext, Object aValue);
}
