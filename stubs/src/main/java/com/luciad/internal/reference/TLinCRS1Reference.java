// Stand-in for the host toolkit's CRS:1 (image pixel) reference, which no bounding box is read in.
package com.luciad.internal.reference;

public class TLinCRS1Reference {
}
