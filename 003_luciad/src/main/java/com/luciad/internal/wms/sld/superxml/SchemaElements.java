/*
 * Builds and holds the seventeen global element declarations of the SLD super schema as
 * package-private static fields. Each field starts null and is filled once, when the class is
 * first initialized, by the static block handing off to ElementInitializer. Every element pairs a
 * qualified name from TLinSLDConstants.SLD.Name with a content type, which is either one of the
 * SLD schema types from SLD.Type or an XSD built-in type. TLinSLDConstants.SLD.Elem publishes
 * these same objects by copying the field references.
 */
package com.luciad.internal.wms.sld.superxml;

import com.luciad.format.xml.bind.schema.TLcdXMLBuiltInConstants.XSD;
import com.luciad.format.xml.bind.schema.TLcdXMLSchemaElement;
import com.luciad.format.xml.bind.schema.TLcdXMLSchemaElementIdentifier;
import com.luciad.internal.wms.sld.superxml.TLinSLDConstants.SLD;

/**
 * A static accessor class for the schema elements.
 */
class SchemaElements {

  /**
   * These cannot be final, because Java lets a static final field be assigned only in its own
   * class's initializer, not from the nested ElementInitializer.
   */
  static TLcdXMLSchemaElement _Value;
  static TLcdXMLSchemaElement _LayerFeatureConstraints;
  static TLcdXMLSchemaElement _RemoteOWS;
  static TLcdXMLSchemaElement _StyledLayerDescriptor;
  static TLcdXMLSchemaElement _FeatureTypeName;
  static TLcdXMLSchemaElement _UserStyle;
  static TLcdXMLSchemaElement _FeatureTypeConstraint;
  static TLcdXMLSchemaElement _Abstract;
  static TLcdXMLSchemaElement _NamedStyle;
  static TLcdXMLSchemaElement _Service;
  static TLcdXMLSchemaElement _Default;
  static TLcdXMLSchemaElement _UserLayer;
  static TLcdXMLSchemaElement _Extent;
  static TLcdXMLSchemaElement _InlineFeature;
  static TLcdXMLSchemaElement _Title;
  static TLcdXMLSchemaElement _Name;
  static TLcdXMLSchemaElement _NamedLayer;

  static {
    // Runs when SchemaElements is first initialized, for example on the first read of a
    // TLinSLDConstants.SLD.Elem field. The fields stay null until this call returns, so it must
    // stay in the static block ahead of any use.
    ElementInitializer.initialize();
  }

  /**
   * Holds the construction code. Because initialize reads SLD.Name and SLD.Type, its first call
   * also initializes those classes.
   */
  static class ElementInitializer {
    static void initialize() {
      // Every element is created the same way: newGlobalElementInstance turns the QName into a
      // top-level element identifier, the second argument gives the element's content type, and
      // the third is passed as null for all seventeen.
      _Value = new TLcdXMLSchemaElement(
          TLcdXMLSchemaElementIdentifier.newGlobalElementInstance( SLD.Name.Value ),
          XSD.Type.string,
          null );

      _LayerFeatureConstraints = new TLcdXMLSchemaElement(
          TLcdXMLSchemaElementIdentifier.newGlobalElementInstance( SLD.Name.LayerFeatureConstraints ),
          SLD.Type._LayerFeatureConstraints,
          null );

      _RemoteOWS = new TLcdXMLSchemaElement(
          TLcdXMLSchemaElementIdentifier.newGlobalElementInstance( SLD.Name.RemoteOWS ),
          SLD.Type._RemoteOWS,
          null );

      _StyledLayerDescriptor = new TLcdXMLSchemaElement(
          TLcdXMLSchemaElementIdentifier.newGlobalElementInstance( SLD.Name.StyledLayerDescriptor ),
          SLD.Type._StyledLayerDescriptor,
          null );

      // FeatureTypeName takes XSD QName content, unlike the text elements Value, Abstract,
      // Service, Title and Name, which use XSD string.
      _FeatureTypeName = new TLcdXMLSchemaElement(
          TLcdXMLSchemaElementIdentifier.newGlobalElementInstance( SLD.Name.FeatureTypeName ),
          XSD.Type.QName,
          null );

      _UserStyle = new TLcdXMLSchemaElement(
          TLcdXMLSchemaElementIdentifier.newGlobalElementInstance( SLD.Name.UserStyle ),
          SLD.Type._UserStyle,
          null );

      _FeatureTypeConstraint = new TLcdXMLSchemaElement(
          TLcdXMLSchemaElementIdentifier.newGlobalElementInstance( SLD.Name.FeatureTypeConstraint ),
          SLD.Type._FeatureTypeConstraint,
          null );

      _Abstract = new TLcdXMLSchemaElement(
          TLcdXMLSchemaElementIdentifier.newGlobalElementInstance( SLD.Name.Abstract ),
          XSD.Type.string,
          null );

      _NamedStyle = new TLcdXMLSchemaElement(
          TLcdXMLSchemaElementIdentifier.newGlobalElementInstance( SLD.Name.NamedStyle ),
          SLD.Type._NamedStyle,
          null );

      _Service = new TLcdXMLSchemaElement(
          TLcdXMLSchemaElementIdentifier.newGlobalElementInstance( SLD.Name.Service ),
          XSD.Type.string,
          null );

      // Default is the only element here with boolean content.
      _Default = new TLcdXMLSchemaElement(
          TLcdXMLSchemaElementIdentifier.newGlobalElementInstance( SLD.Name.Default ),
          XSD.Type.boolean_,
          null );

      _UserLayer = new TLcdXMLSchemaElement(
          TLcdXMLSchemaElementIdentifier.newGlobalElementInstance( SLD.Name.UserLayer ),
          SLD.Type._UserLayer,
          null );

      _Extent = new TLcdXMLSchemaElement(
          TLcdXMLSchemaElementIdentifier.newGlobalElementInstance( SLD.Name.Extent ),
          SLD.Type._Extent,
          null );

      _InlineFeature = new TLcdXMLSchemaElement(
          TLcdXMLSchemaElementIdentifier.newGlobalElementInstance( SLD.Name.InlineFeature ),
          SLD.Type._InlineFeature,
          null );

      _Title = new TLcdXMLSchemaElement(
          TLcdXMLSchemaElementIdentifier.newGlobalElementInstance( SLD.Name.Title ),
          XSD.Type.string,
          null );

      _Name = new TLcdXMLSchemaElement(
          TLcdXMLSchemaElementIdentifier.newGlobalElementInstance( SLD.Name.Name ),
          XSD.Type.string,
          null );

      // NamedLayer is typed by NamedLayerType, whereas the other nine schema-typed elements use
      // the underscore-prefixed entries of SLD.Type.
      _NamedLayer = new TLcdXMLSchemaElement(
          TLcdXMLSchemaElementIdentifier.newGlobalElementInstance( SLD.Name.NamedLayer ),
          SLD.Type.NamedLayerType,
          null );
    }
  }
}
