/*
 * Builds the fixed set of SLD schema type descriptors. A nested initializer creates one
 * TLcdXMLSchemaType per static field, and the static block then gathers them into SchemaTypes.
 * Element-scoped types are keyed by a single element QName, while LayerStyleType, LayerType and
 * NamedLayerType are keyed as global types. Some types take another descriptor as their second
 * constructor argument, so the creation order inside initialize matters.
 */
package com.luciad.internal.wms.sld.superxml;

import com.luciad.format.xml.bind.schema.TLcdXMLSchemaType;
import com.luciad.format.xml.bind.schema.TLcdXMLSchemaTypeIdentifier;

import java.util.HashSet;

import javax.xml.namespace.QName;

public class SldSchemaTypes {

  /**
   * Null until initialize runs. Because it is a HashSet, the final size depends on
   * TLcdXMLSchemaType equality rather than on the twelve add calls.
   */
  public static HashSet<TLcdXMLSchemaType> SchemaTypes;

  static TLcdXMLSchemaType _LayerFeatureConstraints;
  static TLcdXMLSchemaType LayerStyleType;
  static TLcdXMLSchemaType _UserStyle;
  static TLcdXMLSchemaType _NamedStyle;
  static TLcdXMLSchemaType _InlineFeature;
  static TLcdXMLSchemaType _Extent;
  static TLcdXMLSchemaType LayerType;
  static TLcdXMLSchemaType _RemoteOWS;
  static TLcdXMLSchemaType _UserLayer;
  static TLcdXMLSchemaType NamedLayerType;
  static TLcdXMLSchemaType _FeatureTypeConstraint;
  static TLcdXMLSchemaType _StyledLayerDescriptor;

  static class SchemaTypeInitializer {
    /**
     * Assigns every field, including the set itself, so it must run before anything reads or adds
     * to them.
     */
    static void initialize() {
      SchemaTypes = new HashSet<TLcdXMLSchemaType>();
      _LayerFeatureConstraints = new TLcdXMLSchemaType(TLcdXMLSchemaTypeIdentifier.newInstance(null, new QName[] { TLinSLDConstants.SLD.Name.LayerFeatureConstraints }, null), null);
      // Must be created before _UserStyle and _NamedStyle, which pass it as their second argument;
      // creating it later would hand them null.
      LayerStyleType = new TLcdXMLSchemaType(TLcdXMLSchemaTypeIdentifier.newGlobalTypeInstance(TLinSLDConstants.SLD.Name.LayerStyleType), null);
      _UserStyle = new TLcdXMLSchemaType(TLcdXMLSchemaTypeIdentifier.newInstance(null, new QName[] { TLinSLDConstants.SLD.Name.UserStyle }, null), LayerStyleType);
      _NamedStyle = new TLcdXMLSchemaType(TLcdXMLSchemaTypeIdentifier.newInstance(null, new QName[] { TLinSLDConstants.SLD.Name.NamedStyle }, null), LayerStyleType);
      _InlineFeature = new TLcdXMLSchemaType(TLcdXMLSchemaTypeIdentifier.newInstance(null, new QName[] { TLinSLDConstants.SLD.Name.InlineFeature }, null), null);
      _Extent = new TLcdXMLSchemaType(TLcdXMLSchemaTypeIdentifier.newInstance(null, new QName[] { TLinSLDConstants.SLD.Name.Extent }, null), null);
      // Likewise must precede _UserLayer and NamedLayerType, which both reference it.
      LayerType = new TLcdXMLSchemaType(TLcdXMLSchemaTypeIdentifier.newGlobalTypeInstance(TLinSLDConstants.SLD.Name.LayerType), null);
      _RemoteOWS = new TLcdXMLSchemaType(TLcdXMLSchemaTypeIdentifier.newInstance(null, new QName[] { TLinSLDConstants.SLD.Name.RemoteOWS }, null), null);
      _UserLayer = new TLcdXMLSchemaType(TLcdXMLSchemaTypeIdentifier.newInstance(null, new QName[] { TLinSLDConstants.SLD.Name.UserLayer }, null), LayerType);
      NamedLayerType = new TLcdXMLSchemaType(TLcdXMLSchemaTypeIdentifier.newGlobalTypeInstance(TLinSLDConstants.SLD.Name.NamedLayerType), LayerType);
      _FeatureTypeConstraint = new TLcdXMLSchemaType(TLcdXMLSchemaTypeIdentifier.newInstance(null, new QName[] { TLinSLDConstants.SLD.Name.FeatureTypeConstraint }, null), null);
      _StyledLayerDescriptor = new TLcdXMLSchemaType(TLcdXMLSchemaTypeIdentifier.newInstance(null, new QName[] { TLinSLDConstants.SLD.Name.StyledLayerDescriptor }, null), null);
    }
  }

  static {
    // Runs first because SchemaTypes is still null before this call, and the add calls below would
    // throw NullPointerException.
    SchemaTypeInitializer.initialize();

    SchemaTypes.add(_LayerFeatureConstraints);
    SchemaTypes.add(LayerStyleType);
    SchemaTypes.add(_UserStyle);
    SchemaTypes.add(_NamedStyle);
    SchemaTypes.add(_InlineFeature);
    SchemaTypes.add(_Extent);
    SchemaTypes.add(LayerType);
    SchemaTypes.add(_RemoteOWS);
    SchemaTypes.add(_UserLayer);
    SchemaTypes.add(NamedLayerType);
    SchemaTypes.add(_FeatureTypeConstraint);
    SchemaTypes.add(_StyledLayerDescriptor);
  }

}
