// Stand-in for the host toolkit's association set: values looked up by key.
package com.luciad.util;

public interface ILcdAssocSet {
  Object getValue(Object aKey);
}
