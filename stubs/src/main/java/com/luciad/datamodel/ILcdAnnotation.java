// Stand-in for the host toolkit's annotation marker: anything attached to a data model, type or property.
package com.luciad.datamodel;

public interface ILcdAnnotation {
}
