// Stand-in for the host toolkit's OGC HTTP DCP: the Get and Post online resources of an operation.
package com.luciad.ogc.c.a;

import java.util.ArrayList;
import java.util.List;

public class V {
  private final List<ag> get = new ArrayList<>();
  private final List<ag> post = new ArrayList<>();

  public void addGetLocation(ag aLocation) {
    get.add(aLocation);
  }

  public void addPostLocation(ag aLocation) {
    post.add(aLocation);
  }

  public int getGetLocationCount() {
    return get.size();
  }

  public ag getGetLocation(int aIndex) {
    return get.get(aIndex);
  }

  public int getPostLocationCount() {
    return post.size();
  }

  public ag getPostLocation(int aIndex) {
    return post.get(aIndex);
  }

  /**
   * All locations, Get ones first.
   */
  public int getMethodCount() {
    return get.size() + post.size();
  }

  public ag getMethod(int aIndex) {
    return aIndex < get.size() ? get.get(aIndex) : post.get(aIndex - get.size());
  }
}
