/*
 * Keeps the CRS names declared for a layer in three forms: in declared order for index access,
 * upper-cased for case-insensitive lookup, and as prefixes that projection strings are matched
 * against. matches() first looks for an exact case-insensitive hit. If that fails and the input is
 * a projection string, it tries a prefix match.
 */
package com.luciad.wms.client.model;

import com.luciad.util.StringUtil;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * CRS list for WMS services.
 */
class CrsList {

  // Special keyword WKT for Well Known Text
  private static final String wktKeyword = "WKT";

  private List<String> names = new ArrayList<String>();
  private Set<String> upperCaseNames = new HashSet<String>();

  private List<String> crsNames = new ArrayList<String>();

  void addName(String pCrs) {
    names.add(pCrs);
    upperCaseNames.add(pCrs.toUpperCase());

    // Example: adding "WKT" stores the three prefixes below, so a later "PROJCS[...]" passes
    // matches() without ever being added itself.
    if (wktKeyword.equals(pCrs)) {
      crsNames.add("PROJCS");
      crsNames.add("GEOGCS");
      crsNames.add("FITTED_CS");
    } else if (LayerNode.isProjectionString(pCrs)) {
      crsNames.add(pCrs);
    }
  }

  int size() {
    return names.size();
  }

  String getName(int i) {
    return names.get(i);
  }

  boolean matches(String crs) {
    return upperCaseNames.contains(crs.toUpperCase()) || (LayerNode.isProjectionString(crs) && matchesCrsPrefix(crs));
  }

  private boolean matchesCrsPrefix(String crs) {
    for (String crsName : crsNames) {
      if (StringUtil.startsWith(crs, crsName)) {
        return true;
      }
    }
    return false;
  }
}
