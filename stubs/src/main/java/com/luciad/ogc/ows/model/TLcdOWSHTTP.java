// Stand-in for the host toolkit's OWS HTTP endpoints: the Get and Post request methods.
package com.luciad.ogc.ows.model;

import java.util.ArrayList;
import java.util.List;

public class TLcdOWSHTTP {
  private final List<TLcdOWSRequestMethod> fGets = new ArrayList<>();
  private final List<TLcdOWSRequestMethod> fPosts = new ArrayList<>();

  public void addGet(TLcdOWSRequestMethod aGet) {
    fGets.add(aGet);
  }

  public int getGetCount() {
    return fGets.size();
  }

  public TLcdOWSRequestMethod getGet(int aIndex) {
    return fGets.get(aIndex);
  }

  public void addPost(TLcdOWSRequestMethod aPost) {
    fPosts.add(aPost);
  }

  public int getPostCount() {
    return fPosts.size();
  }

  public TLcdOWSRequestMethod getPost(int aIndex) {
    return fPosts.get(aIndex);
  }
}
