// Stand-in for the host toolkit's model content type.
package com.luciad.model;

public enum ModelContentType {
  IMAGE, UNKNOWN
}
