// Stand-in for the host toolkit's legacy Java-class to element-name table under its short name.
package com.luciad.format.xml.b;

import com.luciad.format.xml.K;
import com.luciad.format.xml.WriteEndStrategy;
import com.luciad.format.xml.XmlElementContent;
import com.luciad.format.xml.m;

import java.util.LinkedHashMap;
import java.util.Map;

public class z implements XmlElementContent, m, WriteEndStrategy {

  private final Map<Class<?>, K> fNames = new LinkedHashMap<>();

  public z(i aTypeContext) {
  }

  public void a(Class<?> aClass, K aName) {
    fNames.put(aClass, aName);
  }
}
