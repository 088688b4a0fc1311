/*
 * Builds the schema type descriptors and gathers them into the public SchemaTypes set. The static
 * block first runs SchemaTypeInitializer, which creates the set and assigns each type field, and
 * only then adds the fields to the set. Named global types use newGlobalTypeInstance. The
 * anonymous type of an element is identified through that element's name, with a null parent type
 * for top-level elements.
 */
package com.luciad.internal.ogc.sld.xml11;

import com.luciad.format.xml.bind.schema.TLcdXMLSchemaType;
import com.luciad.format.xml.bind.schema.TLcdXMLSchemaTypeIdentifier;
import com.luciad.internal.ogc.sld.xml11.Sld11.Sld11Names.QNames;

import java.util.HashSet;

import javax.xml.namespace.QName;

/**
 * @exclude Lists all schema types
 */
public class SldSchemaTypes {

  static {
    // Must run before the adds, because it creates both the SchemaTypes set and every field added
    // below. Reversing the order would call add on a null set and throw NullPointerException.
    SchemaTypeInitializer.initialize();
    // Each type built in initialize is added here. A type created there but left out of this list
    // would still be reachable through its field but missing from SchemaTypes.
    SldSchemaTypes.SchemaTypes.add(SldSchemaTypes._RangeAxis);
    SldSchemaTypes.SchemaTypes.add(SldSchemaTypes._UseSLDLibrary);
    SldSchemaTypes.SchemaTypes.add(SldSchemaTypes.IntervalType);
    SldSchemaTypes.SchemaTypes.add(SldSchemaTypes.ExceptionsType);
    SldSchemaTypes.SchemaTypes.add(SldSchemaTypes._Service);
    SldSchemaTypes.SchemaTypes.add(SldSchemaTypes._NamedStyle);
    SldSchemaTypes.SchemaTypes.add(SldSchemaTypes._CoverageExtent);
    SldSchemaTypes.SchemaTypes.add(SldSchemaTypes.OutputType);
    SldSchemaTypes.SchemaTypes.add(SldSchemaTypes._NamedLayer);
    SldSchemaTypes.SchemaTypes.add(SldSchemaTypes._Extent);
    SldSchemaTypes.SchemaTypes.add(SldSchemaTypes._UserLayer);
    SldSchemaTypes.SchemaTypes.add(SldSchemaTypes._CoverageConstraint);
    SldSchemaTypes.SchemaTypes.add(SldSchemaTypes._UserStyle);
    SldSchemaTypes.SchemaTypes.add(SldSchemaTypes._RemoteOWS);
    SldSchemaTypes.SchemaTypes.add(SldSchemaTypes.SizeType);
    SldSchemaTypes.SchemaTypes.add(SldSchemaTypes.GetMapType);
    SldSchemaTypes.SchemaTypes.add(SldSchemaTypes._LayerCoverageConstraints);
    SldSchemaTypes.SchemaTypes.add(SldSchemaTypes._LayerFeatureConstraints);
    SldSchemaTypes.SchemaTypes.add(SldSchemaTypes._InlineFeature);
    SldSchemaTypes.SchemaTypes.add(SldSchemaTypes._StyledLayerDescriptor);
    SldSchemaTypes.SchemaTypes.add(SldSchemaTypes.ElevationType);
    SldSchemaTypes.SchemaTypes.add(SldSchemaTypes._FeatureTypeConstraint);
  }

  static class SchemaTypeInitializer {
    static void initialize() {
      // The set is created here rather than at its declaration because a field initializer would
      // run after the static block and replace the filled set with an empty one.
      SchemaTypes = new HashSet<TLcdXMLSchemaType>();
      // An anonymous type is identified by a null first argument plus a one-name path naming the
      // global element that declares it, here RangeAxis. The last argument is null for every type
      // here.
      _RangeAxis = new TLcdXMLSchemaType(TLcdXMLSchemaTypeIdentifier.newInstance(null, new QName[] {QNames.RangeAxis}, null), null);
      _UseSLDLibrary = new TLcdXMLSchemaType(TLcdXMLSchemaTypeIdentifier.newInstance(null, new QName[] {QNames.UseSLDLibrary}, null), null);
      IntervalType = new TLcdXMLSchemaType(TLcdXMLSchemaTypeIdentifier.newGlobalTypeInstance(QNames.IntervalType), null);
      ExceptionsType = new TLcdXMLSchemaType(TLcdXMLSchemaTypeIdentifier.newGlobalTypeInstance(QNames.ExceptionsType), null);
      _Service = new TLcdXMLSchemaType(TLcdXMLSchemaTypeIdentifier.newInstance(null, new QName[] {QNames.Service}, null), null);
      _NamedStyle = new TLcdXMLSchemaType(TLcdXMLSchemaTypeIdentifier.newInstance(null, new QName[] {QNames.NamedStyle}, null), null);
      _CoverageExtent = new TLcdXMLSchemaType(TLcdXMLSchemaTypeIdentifier.newInstance(null, new QName[] {QNames.CoverageExtent}, null), null);
      OutputType = new TLcdXMLSchemaType(TLcdXMLSchemaTypeIdentifier.newGlobalTypeInstance(QNames.OutputType), null);
      _NamedLayer = new TLcdXMLSchemaType(TLcdXMLSchemaTypeIdentifier.newInstance(null, new QName[] {QNames.NamedLayer}, null), null);
      _Extent = new TLcdXMLSchemaType(TLcdXMLSchemaTypeIdentifier.newInstance(null, new QName[] {QNames.Extent}, null), null);
      _UserLayer = new TLcdXMLSchemaType(TLcdXMLSchemaTypeIdentifier.newInstance(null, new QName[] {QNames.UserLayer}, null), null);
      _CoverageConstraint = new TLcdXMLSchemaType(TLcdXMLSchemaTypeIdentifier.newInstance(null, new QName[] {QNames.CoverageConstraint}, null), null);
      _UserStyle = new TLcdXMLSchemaType(TLcdXMLSchemaTypeIdentifier.newInstance(null, new QName[] {QNames.UserStyle}, null), null);
      _RemoteOWS = new TLcdXMLSchemaType(TLcdXMLSchemaTypeIdentifier.newInstance(null, new QName[] {QNames.RemoteOWS}, null), null);
      // Unlike the other anonymous types, this identifier names OutputType as the parent, so it
      // stands for the type of the local Size element within OutputType rather than of a top-level
      // element.
      SizeType = new TLcdXMLSchemaType(TLcdXMLSchemaTypeIdentifier.newInstance(QNames.OutputType, new QName[] {QNames.Size}, null), null);
      GetMapType = new TLcdXMLSchemaType(TLcdXMLSchemaTypeIdentifier.newGlobalTypeInstance(QNames.GetMapType), null);
      _LayerCoverageConstraints = new TLcdXMLSchemaType(TLcdXMLSchemaTypeIdentifier.newInstance(null, new QName[] {QNames.LayerCoverageConstraints}, null), null);
      _LayerFeatureConstraints = new TLcdXMLSchemaType(TLcdXMLSchemaTypeIdentifier.newInstance(null, new QName[] {QNames.LayerFeatureConstraints}, null), null);
      _InlineFeature = new TLcdXMLSchemaType(TLcdXMLSchemaTypeIdentifier.newInstance(null, new QName[] {QNames.InlineFeature}, null), null);
      _StyledLayerDescriptor = new TLcdXMLSchemaType(TLcdXMLSchemaTypeIdentifier.newInstance(null, new QName[] {QNames.StyledLayerDescriptor}, null), null);
      ElevationType = new TLcdXMLSchemaType(TLcdXMLSchemaTypeIdentifier.newGlobalTypeInstance(QNames.ElevationType), null);
      _FeatureTypeConstraint = new TLcdXMLSchemaType(TLcdXMLSchemaTypeIdentifier.newInstance(null, new QName[] {QNames.FeatureTypeConstraint}, null), null);
    }
  }

  /**
   * Iterating a HashSet does not follow the order of the adds above. The field is public and not
   * final, so any caller can change the set or replace it.
   */
  public static HashSet<TLcdXMLSchemaType> SchemaTypes;

  static TLcdXMLSchemaType _RangeAxis;

  static TLcdXMLSchemaType _UseSLDLibrary;

  static TLcdXMLSchemaType IntervalType;

  static TLcdXMLSchemaType ExceptionsType;

  static TLcdXMLSchemaType _Service;

  static TLcdXMLSchemaType _NamedStyle;

  static TLcdXMLSchemaType _CoverageExtent;

  static TLcdXMLSchemaType OutputType;

  static TLcdXMLSchemaType _NamedLayer;

  static TLcdXMLSchemaType _Extent;

  static TLcdXMLSchemaType _UserLayer;

  static TLcdXMLSchemaType _CoverageConstraint;

  static TLcdXMLSchemaType _UserStyle;

  static TLcdXMLSchemaType _RemoteOWS;

  static TLcdXMLSchemaType SizeType;

  static TLcdXMLSchemaType GetMapType;

  static TLcdXMLSchemaType _LayerCoverageConstraints;

  static TLcdXMLSchemaType _LayerFeatureConstraints;

  static TLcdXMLSchemaType _InlineFeature;

  static TLcdXMLSchemaType _StyledLayerDescriptor;

  static TLcdXMLSchemaType ElevationType;

  /**
   * Like every other type field, it is assigned only in SchemaTypeInitializer.initialize and added
   * to SchemaTypes in the static block.
   */
  static TLcdXMLSchemaType _FeatureTypeConstraint;

}
