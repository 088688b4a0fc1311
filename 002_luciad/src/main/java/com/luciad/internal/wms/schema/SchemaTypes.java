/*
 * Exposes the WMS schema type instances as one public set, allTypes, which is built once when the
 * class is initialized. The static block first delegates to SchemaTypeInitializer, which creates
 * the set and assigns the 34 package-private fields, and then adds each field to the set;
 * reversing those steps would fail on a null set.
 */
package com.luciad.internal.wms.schema;

import com.luciad.format.xml.bind.schema.aC;

import java.util.HashSet;

/**
 * Holds the schema type constraints of the WMS schema; all of them are collected in {@link #allTypes}.
 */
public class SchemaTypes {
  /**
   * Because this is a HashSet, iteration order does not follow the field numbering, and instances
   * that aC's equals treats as equal would be stored only once.
   */
  public static HashSet<aC> allTypes;

  static aC schemaType01;
  static aC schemaType02;
  static aC schemaType03;
  static aC schemaType04;
  static aC schemaType05;
  static aC schemaType06;
  static aC schemaType07;
  static aC schemaType08;
  static aC schemaType09;
  static aC schemaType10;
  static aC schemaType11;
  static aC schemaType12;
  static aC schemaType13;
  static aC schemaType14;
  static aC schemaType15;
  static aC schemaType16;
  static aC schemaType17;
  static aC schemaType18;
  static aC schemaType19;
  static aC schemaType20;
  static aC schemaType21;
  static aC schemaType22;
  static aC schemaType23;
  static aC schemaType24;
  static aC schemaType25;
  static aC schemaType26;
  static aC schemaType27;
  static aC schemaType28;
  static aC schemaType29;
  static aC schemaType30;
  static aC schemaType31;
  static aC schemaType32;
  static aC schemaType33;
  static aC schemaType34;

  static {
    // This call must come before the add calls, because it creates allTypes and assigns every
    // field; running it in the static block means the set is full before any caller can reach it.
    SchemaTypeInitializer.initialize();
    allTypes.add(schemaType01);
    allTypes.add(schemaType02);
    allTypes.add(schemaType03);
    allTypes.add(schemaType04);
    allTypes.add(schemaType05);
    allTypes.add(schemaType06);
    allTypes.add(schemaType07);
    allTypes.add(schemaType08);
    allTypes.add(schemaType09);
    allTypes.add(schemaType10);
    allTypes.add(schemaType11);
    allTypes.add(schemaType12);
    allTypes.add(schemaType13);
    allTypes.add(schemaType14);
    allTypes.add(schemaType15);
    allTypes.add(schemaType16);
    allTypes.add(schemaType17);
    allTypes.add(schemaType18);
    allTypes.add(schemaType19);
    allTypes.add(schemaType20);
    allTypes.add(schemaType21);
    allTypes.add(schemaType22);
    allTypes.add(schemaType23);
    allTypes.add(schemaType24);
    allTypes.add(schemaType25);
    allTypes.add(schemaType26);
    allTypes.add(schemaType27);
    allTypes.add(schemaType28);
    allTypes.add(schemaType29);
    allTypes.add(schemaType30);
    allTypes.add(schemaType31);
    allTypes.add(schemaType32);
    allTypes.add(schemaType33);
    allTypes.add(schemaType34);
  }
}
