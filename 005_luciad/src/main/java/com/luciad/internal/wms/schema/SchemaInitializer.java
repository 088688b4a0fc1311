/*
 * Fills SchemaRegistry's static fields with one ElementSchema each, built from an ElementPath over
 * names taken from WmsElementNames. initialize first replaces SchemaRegistry.schemas with a new
 * empty set, then only assigns the elementSchema fields and adds nothing to the set.
 * SchemaRegistry's static block calls it and then adds each field, so the set is filled there. The
 * two classes share state through SchemaRegistry's static fields.
 */
package com.luciad.internal.wms.schema;

import com.luciad.format.xml.bind.schema.ElementPath;
import com.luciad.format.xml.bind.schema.ElementSchema;
import com.luciad.format.xml.bind.schema.ElementSchemaOptions;

import java.util.HashSet;

import javax.xml.namespace.QName;

class SchemaInitializer {
  /**
   * Calling initialize a second time would replace schemas with a new empty set and build new
   * ElementSchema objects for every field, so the entries SchemaRegistry's static block had added
   * would be lost.
   */
  static void initialize() {
    // The set is created here, before any add. SchemaRegistry's static block must therefore call
    // this method first; otherwise schemas would still be null and its first add would throw a
    // NullPointerException.
    SchemaRegistry.schemas = new HashSet();

    // Most entries use ElementPath.create with null as first and last argument and a one-name
    // array, and pass null for the options.
    SchemaRegistry.elementSchema1 = new ElementSchema(ElementPath.create(null, new QName[] {WmsElementNames.ELEMENT_SCHEMA_1_QNAME}, null), null);
    SchemaRegistry.elementSchema2 = new ElementSchema(ElementPath.create(null, new QName[] {WmsElementNames.ELEMENT_SCHEMA_2_QNAME}, null), null);
    SchemaRegistry.elementSchema3 = new ElementSchema(ElementPath.create(null, new QName[] {WmsElementNames.ELEMENT_SCHEMA_3_QNAME}, null), null);
    SchemaRegistry.elementSchema4 = new ElementSchema(ElementPath.create(null, new QName[] {WmsElementNames.ELEMENT_SCHEMA_4_QNAME}, null), null);
    SchemaRegistry.elementSchema5 = new ElementSchema(ElementPath.create(null, new QName[] {WmsElementNames.ELEMENT_SCHEMA_5_QNAME}, null), null);
    SchemaRegistry.elementSchema6 = new ElementSchema(ElementPath.create(null, new QName[] {WmsElementNames.ELEMENT_SCHEMA_6_QNAME}, null), null);
    SchemaRegistry.elementSchema7 = new ElementSchema(ElementPath.create(null, new QName[] {WmsElementNames.ELEMENT_SCHEMA_7_QNAME}, null), null);
    SchemaRegistry.elementSchema8 = new ElementSchema(ElementPath.create(null, new QName[] {WmsElementNames.ELEMENT_SCHEMA_8_QNAME}, null), null);
    SchemaRegistry.elementSchema9 = new ElementSchema(ElementPath.create(null, new QName[] {WmsElementNames.ELEMENT_SCHEMA_9_QNAME}, null), null);
    // This entry, like elementSchema15 and elementSchema29, passes
    // ElementSchemaOptions.EXTRA_OPTION instead of null.
    SchemaRegistry.elementSchema10 = new ElementSchema(ElementPath.create(null, new QName[] {WmsElementNames.ELEMENT_SCHEMA_10_QNAME}, null), ElementSchemaOptions.EXTRA_OPTION);
    SchemaRegistry.elementSchema11 = new ElementSchema(ElementPath.create(null, new QName[] {WmsElementNames.ELEMENT_SCHEMA_11_QNAME}, null), null);
    SchemaRegistry.elementSchema12 = new ElementSchema(ElementPath.create(null, new QName[] {WmsElementNames.ELEMENT_SCHEMA_12_QNAME}, null), null);
    SchemaRegistry.elementSchema13 = new ElementSchema(ElementPath.create(null, new QName[] {WmsElementNames.ELEMENT_SCHEMA_13_QNAME}, null), null);
    SchemaRegistry.elementSchema14 = new ElementSchema(ElementPath.create(null, new QName[] {WmsElementNames.ELEMENT_SCHEMA_14_QNAME}, null), null);
    SchemaRegistry.elementSchema15 = new ElementSchema(ElementPath.create(null, new QName[] {WmsElementNames.ELEMENT_SCHEMA_15_QNAME}, null), ElementSchemaOptions.EXTRA_OPTION);
    // The only path array with two names: ELEMENT_SCHEMA_31_QNAME first, then
    // ELEMENT_SCHEMA_16_QNAME. Its array therefore differs from elementSchema31's, which holds
    // ELEMENT_SCHEMA_31_QNAME alone.
    SchemaRegistry.elementSchema16 = new ElementSchema(ElementPath.create(null, new QName[] {WmsElementNames.ELEMENT_SCHEMA_31_QNAME, WmsElementNames.ELEMENT_SCHEMA_16_QNAME}, null), null);
    SchemaRegistry.elementSchema17 = new ElementSchema(ElementPath.create(null, new QName[] {WmsElementNames.ELEMENT_SCHEMA_17_QNAME}, null), null);
    SchemaRegistry.elementSchema18 = new ElementSchema(ElementPath.create(null, new QName[] {WmsElementNames.ELEMENT_SCHEMA_18_QNAME}, null), null);
    SchemaRegistry.elementSchema19 = new ElementSchema(ElementPath.create(null, new QName[] {WmsElementNames.ELEMENT_SCHEMA_19_QNAME}, null), null);
    SchemaRegistry.elementSchema20 = new ElementSchema(ElementPath.create(null, new QName[] {WmsElementNames.ELEMENT_SCHEMA_20_QNAME}, null), null);
    SchemaRegistry.elementSchema21 = new ElementSchema(ElementPath.create(null, new QName[] {WmsElementNames.ELEMENT_SCHEMA_21_QNAME}, null), null);
    SchemaRegistry.elementSchema22 = new ElementSchema(ElementPath.create(null, new QName[] {WmsElementNames.ELEMENT_SCHEMA_22_QNAME}, null), null);
    SchemaRegistry.elementSchema23 = new ElementSchema(ElementPath.create(null, new QName[] {WmsElementNames.ELEMENT_SCHEMA_23_QNAME}, null), null);
    // elementSchema24, elementSchema33 and elementSchema34 are built with ElementPath.forElement
    // on a single name rather than ElementPath.create.
    SchemaRegistry.elementSchema24 = new ElementSchema(ElementPath.forElement(WmsElementNames.ELEMENT_SCHEMA_24_QNAME), null);
    SchemaRegistry.elementSchema25 = new ElementSchema(ElementPath.create(null, new QName[] {WmsElementNames.ELEMENT_SCHEMA_25_QNAME}, null), null);
    SchemaRegistry.elementSchema26 = new ElementSchema(ElementPath.create(null, new QName[] {WmsElementNames.ELEMENT_SCHEMA_26_QNAME}, null), null);
    SchemaRegistry.elementSchema27 = new ElementSchema(ElementPath.create(null, new QName[] {WmsElementNames.ELEMENT_SCHEMA_27_QNAME}, null), null);
    SchemaRegistry.elementSchema28 = new ElementSchema(ElementPath.create(null, new QName[] {WmsElementNames.ELEMENT_SCHEMA_28_QNAME}, null), null);
    SchemaRegistry.elementSchema29 = new ElementSchema(ElementPath.create(null, new QName[] {WmsElementNames.ELEMENT_SCHEMA_29_QNAME}, null), ElementSchemaOptions.EXTRA_OPTION);
    SchemaRegistry.elementSchema30 = new ElementSchema(ElementPath.create(null, new QName[] {WmsElementNames.ELEMENT_SCHEMA_30_QNAME}, null), null);
    SchemaRegistry.elementSchema31 = new ElementSchema(ElementPath.create(null, new QName[] {WmsElementNames.ELEMENT_SCHEMA_31_QNAME}, null), null);
    SchemaRegistry.elementSchema32 = new ElementSchema(ElementPath.create(null, new QName[] {WmsElementNames.ELEMENT_SCHEMA_32_QNAME}, null), null);
    SchemaRegistry.elementSchema33 = new ElementSchema(ElementPath.forElement(WmsElementNames.ELEMENT_SCHEMA_33_QNAME), null);
    SchemaRegistry.elementSchema34 = new ElementSchema(ElementPath.forElement(WmsElementNames.ELEMENT_SCHEMA_34_QNAME), null);
  }
}
