// Stand-in for the host toolkit's keyword list (another vocabulary of it).
package com.luciad.ogc.common.model;

public class KeywordList extends com.luciad.ogc.c.a.aa {
  public void addKeyword(String aKeyword) {
    QB(aKeyword);
  }

  public int getKeywordCount() {
    return eTO();
  }

  public String getKeyword(int aIndex) {
    return Lv(aIndex);
  }
}
