// Stand-in for the host toolkit's keyword list.
package com.luciad.ogc.c.a;

import java.util.ArrayList;
import java.util.List;

public class aa {
  private final List<String> keywords = new ArrayList<>();

  public int eTO() {
    return keywords.size();
  }

  public String Lv(int aIndex) {
    return keywords.get(aIndex);
  }

  public void Lu(int aIndex) {
    keywords.remove(aIndex);
  }

  public void QB(String aKeyword) {
    keywords.add(aKeyword);
  }
}
