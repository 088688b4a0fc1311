// Stand-in for the host toolkit's display-name provider: remembers the bundle path; display names fall back to type names.
package com.luciad.datamodel;

public class TLcdResourceBundleDataModelDisplayNameProvider {

  private final String fBundleName;

  public TLcdResourceBundleDataModelDisplayNameProvider(String aBundleName) {
    fBundleName = aBundleName;
  }
}
