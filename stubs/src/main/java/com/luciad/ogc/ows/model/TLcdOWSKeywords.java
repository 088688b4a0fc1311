// Stand-in for the host toolkit's OWS keyword list.
package com.luciad.ogc.ows.model;

import java.util.ArrayList;
import java.util.List;

public class TLcdOWSKeywords {
  private final List<String> fKeywords = new ArrayList<>();

  public void addKeyword(String aKeyword) {
    fKeywords.add(aKeyword);
  }

  public void removeKeyword(int aIndex) {
    fKeywords.remove(aIndex);
  }

  public int getKeywordCount() {
    return fKeywords.size();
  }

  public String getKeyword(int aIndex) {
    return fKeywords.get(aIndex);
  }
}
