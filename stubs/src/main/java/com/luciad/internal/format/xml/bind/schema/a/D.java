// Stand-in for the host toolkit's choice annotation factory under its short name (a = addChoice).
package com.luciad.internal.format.xml.bind.schema.a;

import com.luciad.internal.format.xml.bind.schema.annotation.ChoiceAnnotationFactory;

public class D extends ChoiceAnnotationFactory {

  public D a(String aName, boolean aList, Object aType) {
    addChoice(aName, aList, aType);
    return this;
  }
}
