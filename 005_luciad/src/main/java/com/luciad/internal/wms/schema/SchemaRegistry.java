/*
 * Holds a shared set of WMS element schemas, built once when the class is initialized. The static
 * block first calls SchemaInitializer.initialize, which creates the set and assigns the
 * thirty-four package-private elementSchema fields. It then adds each field to the set, which
 * readers reach through the public schemas field.
 */
package com.luciad.internal.wms.schema;

import com.luciad.format.xml.bind.schema.ElementSchema;

import java.util.HashSet;

public class SchemaRegistry {

  /**
   * Holds elementSchema1 to elementSchema34 once the static block has finished. Whether entries
   * with equal paths collapse into one depends on how ElementSchema defines equality.
   */
  public static HashSet<ElementSchema> schemas;
  static ElementSchema elementSchema1;
  static ElementSchema elementSchema2;
  static ElementSchema elementSchema3;
  static ElementSchema elementSchema4;
  static ElementSchema elementSchema5;
  static ElementSchema elementSchema6;
  static ElementSchema elementSchema7;
  static ElementSchema elementSchema8;
  static ElementSchema elementSchema9;
  static ElementSchema elementSchema10;
  static ElementSchema elementSchema11;
  static ElementSchema elementSchema12;
  static ElementSchema elementSchema13;
  static ElementSchema elementSchema14;
  static ElementSchema elementSchema15;
  static ElementSchema elementSchema16;
  static ElementSchema elementSchema17;
  static ElementSchema elementSchema18;
  static ElementSchema elementSchema19;
  static ElementSchema elementSchema20;
  static ElementSchema elementSchema21;
  static ElementSchema elementSchema22;
  static ElementSchema elementSchema23;
  static ElementSchema elementSchema24;
  static ElementSchema elementSchema25;
  static ElementSchema elementSchema26;
  static ElementSchema elementSchema27;
  static ElementSchema elementSchema28;
  static ElementSchema elementSchema29;
  static ElementSchema elementSchema30;
  static ElementSchema elementSchema31;
  static ElementSchema elementSchema32;
  static ElementSchema elementSchema33;
  static ElementSchema elementSchema34;

  static {
    // Must run before the adds: until it returns, schemas and every elementSchema field are null.
    SchemaInitializer.initialize();

    // Adds in field order, but a HashSet keeps no order, so iterating schemas need not follow it.
    schemas.add(elementSchema1);
    schemas.add(elementSchema2);
    schemas.add(elementSchema3);
    schemas.add(elementSchema4);
    schemas.add(elementSchema5);
    schemas.add(elementSchema6);
    schemas.add(elementSchema7);
    schemas.add(elementSchema8);
    schemas.add(elementSchema9);
    schemas.add(elementSchema10);
    schemas.add(elementSchema11);
    schemas.add(elementSchema12);
    schemas.add(elementSchema13);
    schemas.add(elementSchema14);
    schemas.add(elementSchema15);
    schemas.add(elementSchema16);
    schemas.add(elementSchema17);
    schemas.add(elementSchema18);
    schemas.add(elementSchema19);
    schemas.add(elementSchema20);
    schemas.add(elementSchema21);
    schemas.add(elementSchema22);
    schemas.add(elementSchema23);
    schemas.add(elementSchema24);
    schemas.add(elementSchema25);
    schemas.add(elementSchema26);
    schemas.add(elementSchema27);
    schemas.add(elementSchema28);
    schemas.add(elementSchema29);
    schemas.add(elementSchema30);
    schemas.add(elementSchema31);
    schemas.add(elementSchema32);
    schemas.add(elementSchema33);
    schemas.add(elementSchema34);
  }
}
