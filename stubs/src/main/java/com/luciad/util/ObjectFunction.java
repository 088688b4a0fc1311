// Stand-in for the host toolkit's object function (the same thing as Function).
package com.luciad.util;

public interface ObjectFunction extends Function {
}
