// Stand-in for the host toolkit's function under its plain name; joins the Function stand-in by subtyping.
package com.luciad.util;

public interface ILcdFunction extends Function {
}
