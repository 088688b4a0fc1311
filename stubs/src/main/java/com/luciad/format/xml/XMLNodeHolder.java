// Stand-in for the host toolkit's legacy node holder: the value being written.
package com.luciad.format.xml;

public interface XMLNodeHolder {
  Object getObject();
}
