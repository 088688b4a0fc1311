// Stand-in for the host toolkit's view reference: the reference a view shows its world in.
package com.luciad.view;

public interface ViewReference {
}
