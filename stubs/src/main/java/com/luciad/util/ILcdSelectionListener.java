// Stand-in for the host toolkit's selectionListener under its plain name; joins the SelectionListener stand-in by subtyping.
package com.luciad.util;

public interface ILcdSelectionListener extends SelectionListener {
}
