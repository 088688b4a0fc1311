// Stand-in for the host toolkit's interval under its plain name; joins the Interval stand-in by subtyping.
package com.luciad.util;

public interface ILcdInterval extends Interval {
}
