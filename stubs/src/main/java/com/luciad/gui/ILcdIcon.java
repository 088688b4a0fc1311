// Stand-in for the host toolkit's icon under its plain name; joins the Icon stand-in by subtyping.
package com.luciad.gui;

public interface ILcdIcon extends Icon {
}
