// Stand-in for the host toolkit's schema location annotation factory under its short name.
package com.luciad.internal.format.xml.bind.schema.a;

import com.luciad.internal.format.xml.bind.schema.annotation.SchemaLocationAnnotationFactory;

import java.net.URL;
import java.util.Collection;

public class G extends SchemaLocationAnnotationFactory {

  public G(String aNamespace, URL aSchemaLocation, Collection<?> aTypes) {
    super(aNamespace, aSchemaLocation, aTypes);
  }
}
