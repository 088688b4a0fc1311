package com.luciad.util;

// Stand-in for the host toolkit's object function (the same thing as Function).
public interface ObjectFunction extends Function {
}
