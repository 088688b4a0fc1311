// Stand-in for the host toolkit's exception for a service version that cannot be negotiated.
package com.luciad.ogc.common.model;

public class UnsupportedVersionException extends OgcException {
  public UnsupportedVersionException(String aVersion) {
    super("Unsupported version: " + aVersion);
  }
}
