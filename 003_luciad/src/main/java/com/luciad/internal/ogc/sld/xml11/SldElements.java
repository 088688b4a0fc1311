/*
 * Builds one schema element descriptor for each element it lists, global or local, and keeps each
 * in a package-visible static field for other classes in the package to read. The static block
 * runs ElementInitializer once, when SldElements is first initialized, and that method fills every
 * field, so reading any field makes the whole set get built. Each descriptor pairs an identifier
 * with the schema type of the element's content. The identifier names either a top-level element
 * or an element reached by a path under a named complex type. The content type comes from Types,
 * from the built-in XSD types or from the OWS constants.
 */
package com.luciad.internal.ogc.sld.xml11;

import com.luciad.format.xml.bind.schema.TLcdXMLBuiltInConstants;
import com.luciad.format.xml.bind.schema.TLcdXMLSchemaElement;
import com.luciad.format.xml.bind.schema.TLcdXMLSchemaElementIdentifier;
import com.luciad.internal.format.ows.xml.TLinOWSConstants;
import com.luciad.internal.ogc.sld.xml11.Sld11.Sld11Names.QNames;
import com.luciad.internal.ogc.sld.xml11.Sld11.Sld11Names.Types;

import javax.xml.namespace.QName;

/**
 * @exclude Lists all schema elements
 */
class SldElements {

  static {
    // The fields below have no initializers, so the values assigned here stay. Giving any of them
    // an initializer such as "= null" would make it run after this block, in textual order, and
    // wipe the value set here.
    ElementInitializer.initialize();
  }

  /**
   * Holds the assignments in a nested class whose one caller is this static block. Its method
   * writes straight into the outer class's static fields.
   */
  static class ElementInitializer {
    static void initialize() {
      // newGlobalElementInstance names a top-level element by its QName alone. newInstance takes
      // the enclosing type's QName plus the path of element names beneath it. The third
      // constructor argument is null for every element here.
      _Extent = new TLcdXMLSchemaElement(TLcdXMLSchemaElementIdentifier.newGlobalElementInstance(QNames.Extent), Types._Extent, null);
      // ElevationType_Value and the global _Value share the Value name but are distinct elements:
      // this one sits inside ElevationType and holds an xsd:double, while _Value below is a
      // top-level element typed xsd:string.
      ElevationType_Value = new TLcdXMLSchemaElement(TLcdXMLSchemaElementIdentifier.newInstance(QNames.ElevationType, new QName[] {QNames.Value}), TLcdXMLBuiltInConstants.XSD.Type.double_, null);
      _RangeAxis = new TLcdXMLSchemaElement(TLcdXMLSchemaElementIdentifier.newGlobalElementInstance(QNames.RangeAxis), Types._RangeAxis, null);
      _UseSLDLibrary = new TLcdXMLSchemaElement(TLcdXMLSchemaElementIdentifier.newGlobalElementInstance(QNames.UseSLDLibrary), Types._UseSLDLibrary, null);
      IntervalType_Max = new TLcdXMLSchemaElement(TLcdXMLSchemaElementIdentifier.newInstance(QNames.IntervalType, new QName[] {QNames.Max}), TLcdXMLBuiltInConstants.XSD.Type.double_, null);
      GetMapType_CRS = new TLcdXMLSchemaElement(TLcdXMLSchemaElementIdentifier.newInstance(QNames.GetMapType, new QName[] {QNames.CRS}), TLcdXMLBuiltInConstants.XSD.Type.string, null);
      IntervalType_Min = new TLcdXMLSchemaElement(TLcdXMLSchemaElementIdentifier.newInstance(QNames.IntervalType, new QName[] {QNames.Min}), TLcdXMLBuiltInConstants.XSD.Type.double_, null);
      _Service = new TLcdXMLSchemaElement(TLcdXMLSchemaElementIdentifier.newGlobalElementInstance(QNames.Service), Types._Service, null);
      _TimePeriod = new TLcdXMLSchemaElement(TLcdXMLSchemaElementIdentifier.newGlobalElementInstance(QNames.TimePeriod), TLcdXMLBuiltInConstants.XSD.Type.string, null);
      _CoverageConstraint = new TLcdXMLSchemaElement(TLcdXMLSchemaElementIdentifier.newGlobalElementInstance(QNames.CoverageConstraint), Types._CoverageConstraint, null);
      _StyledLayerDescriptor = new TLcdXMLSchemaElement(TLcdXMLSchemaElementIdentifier.newGlobalElementInstance(QNames.StyledLayerDescriptor), Types._StyledLayerDescriptor, null);
      GetMapType_Exceptions = new TLcdXMLSchemaElement(TLcdXMLSchemaElementIdentifier.newInstance(QNames.GetMapType, new QName[] {QNames.Exceptions}), Types.ExceptionsType, null);
      // A two-step path: Width is an element inside Size, which is itself an element of
      // OutputType. OutputType_Size_Height below uses the same path shape, and both carry
      // xsd:positiveInteger.
      OutputType_Size_Width = new TLcdXMLSchemaElement(TLcdXMLSchemaElementIdentifier.newInstance(QNames.OutputType, new QName[] {QNames.Size, QNames.Width}), TLcdXMLBuiltInConstants.XSD.Type.positiveInteger, null);
      _LayerFeatureConstraints = new TLcdXMLSchemaElement(TLcdXMLSchemaElementIdentifier.newGlobalElementInstance(QNames.LayerFeatureConstraints), Types._LayerFeatureConstraints, null);
      _LayerCoverageConstraints = new TLcdXMLSchemaElement(TLcdXMLSchemaElementIdentifier.newGlobalElementInstance(QNames.LayerCoverageConstraints), Types._LayerCoverageConstraints, null);
      _InlineFeature = new TLcdXMLSchemaElement(TLcdXMLSchemaElementIdentifier.newGlobalElementInstance(QNames.InlineFeature), Types._InlineFeature, null);
      _NamedLayer = new TLcdXMLSchemaElement(TLcdXMLSchemaElementIdentifier.newGlobalElementInstance(QNames.NamedLayer), Types._NamedLayer, null);
      GetMapType_Elevation = new TLcdXMLSchemaElement(TLcdXMLSchemaElementIdentifier.newInstance(QNames.GetMapType, new QName[] {QNames.Elevation}), Types.ElevationType, null);
      _GetMap = new TLcdXMLSchemaElement(TLcdXMLSchemaElementIdentifier.newGlobalElementInstance(QNames.GetMap), Types.GetMapType, null);
      // The content type is read from the OWS constants rather than from Types, so building this
      // element also reads a field of that class.
      GetMapType_BoundingBox = new TLcdXMLSchemaElement(TLcdXMLSchemaElementIdentifier.newInstance(QNames.GetMapType, new QName[] {QNames.BoundingBox}), TLinOWSConstants.OWS.Type.BoundingBoxType, null);
      OutputType_Transparent = new TLcdXMLSchemaElement(TLcdXMLSchemaElementIdentifier.newInstance(QNames.OutputType, new QName[] {QNames.Transparent}), TLcdXMLBuiltInConstants.XSD.Type.boolean_, null);
      _Value = new TLcdXMLSchemaElement(TLcdXMLSchemaElementIdentifier.newGlobalElementInstance(QNames.Value), TLcdXMLBuiltInConstants.XSD.Type.string, null);
      // Size gets its own descriptor with content type Types.SizeType, while its children Width
      // and Height are declared separately with paths that run through Size.
      OutputType_Size = new TLcdXMLSchemaElement(TLcdXMLSchemaElementIdentifier.newInstance(QNames.OutputType, new QName[] {QNames.Size}), Types.SizeType, null);
      _UserLayer = new TLcdXMLSchemaElement(TLcdXMLSchemaElementIdentifier.newGlobalElementInstance(QNames.UserLayer), Types._UserLayer, null);
      _UserStyle = new TLcdXMLSchemaElement(TLcdXMLSchemaElementIdentifier.newGlobalElementInstance(QNames.UserStyle), Types._UserStyle, null);
      ElevationType_Interval = new TLcdXMLSchemaElement(TLcdXMLSchemaElementIdentifier.newInstance(QNames.ElevationType, new QName[] {QNames.Interval}), Types.IntervalType, null);
      _FeatureTypeConstraint = new TLcdXMLSchemaElement(TLcdXMLSchemaElementIdentifier.newGlobalElementInstance(QNames.FeatureTypeConstraint), Types._FeatureTypeConstraint, null);
      OutputType_BGcolor = new TLcdXMLSchemaElement(TLcdXMLSchemaElementIdentifier.newInstance(QNames.OutputType, new QName[] {QNames.BGcolor}), TLcdXMLBuiltInConstants.XSD.Type.string, null);
      GetMapType_Output = new TLcdXMLSchemaElement(TLcdXMLSchemaElementIdentifier.newInstance(QNames.GetMapType, new QName[] {QNames.Output}), Types.OutputType, null);
      // Time inside GetMapType is typed xsd:dateTime, while the global _TimePeriod element above
      // is plain xsd:string.
      GetMapType_Time = new TLcdXMLSchemaElement(TLcdXMLSchemaElementIdentifier.newInstance(QNames.GetMapType, new QName[] {QNames.Time}), TLcdXMLBuiltInConstants.XSD.Type.dateTime, null);
      _IsDefault = new TLcdXMLSchemaElement(TLcdXMLSchemaElementIdentifier.newGlobalElementInstance(QNames.IsDefault), TLcdXMLBuiltInConstants.XSD.Type.boolean_, null);
      _CoverageExtent = new TLcdXMLSchemaElement(TLcdXMLSchemaElementIdentifier.newGlobalElementInstance(QNames.CoverageExtent), Types._CoverageExtent, null);
      _RemoteOWS = new TLcdXMLSchemaElement(TLcdXMLSchemaElementIdentifier.newGlobalElementInstance(QNames.RemoteOWS), Types._RemoteOWS, null);
      OutputType_Size_Height = new TLcdXMLSchemaElement(TLcdXMLSchemaElementIdentifier.newInstance(QNames.OutputType, new QName[] {QNames.Size, QNames.Height}), TLcdXMLBuiltInConstants.XSD.Type.positiveInteger, null);
      _NamedStyle = new TLcdXMLSchemaElement(TLcdXMLSchemaElementIdentifier.newGlobalElementInstance(QNames.NamedStyle), Types._NamedStyle, null);
    }
  }

  /**
   * Each field is null until the static block has run. The fields are not final, so code in this
   * package can still reassign them.
   */
  static TLcdXMLSchemaElement _Extent;

  static TLcdXMLSchemaElement ElevationType_Value;

  static TLcdXMLSchemaElement _RangeAxis;

  static TLcdXMLSchemaElement _UseSLDLibrary;

  static TLcdXMLSchemaElement IntervalType_Max;

  static TLcdXMLSchemaElement GetMapType_CRS;

  static TLcdXMLSchemaElement IntervalType_Min;

  static TLcdXMLSchemaElement _Service;

  static TLcdXMLSchemaElement _TimePeriod;

  static TLcdXMLSchemaElement _CoverageConstraint;

  static TLcdXMLSchemaElement _StyledLayerDescriptor;

  static TLcdXMLSchemaElement GetMapType_Exceptions;

  static TLcdXMLSchemaElement OutputType_Size_Width;

  static TLcdXMLSchemaElement _LayerFeatureConstraints;

  static TLcdXMLSchemaElement _LayerCoverageConstraints;

  static TLcdXMLSchemaElement _InlineFeature;

  static TLcdXMLSchemaElement _NamedLayer;

  static TLcdXMLSchemaElement GetMapType_Elevation;

  static TLcdXMLSchemaElement _GetMap;

  static TLcdXMLSchemaElement GetMapType_BoundingBox;

  static TLcdXMLSchemaElement OutputType_Transparent;

  static TLcdXMLSchemaElement _Value;

  static TLcdXMLSchemaElement OutputType_Size;

  static TLcdXMLSchemaElement _UserLayer;

  static TLcdXMLSchemaElement _UserStyle;

  static TLcdXMLSchemaElement ElevationType_Interval;

  static TLcdXMLSchemaElement _FeatureTypeConstraint;

  static TLcdXMLSchemaElement OutputType_BGcolor;

  static TLcdXMLSchemaElement GetMapType_Output;

  static TLcdXMLSchemaElement GetMapType_Time;

  static TLcdXMLSchemaElement _IsDefault;

  static TLcdXMLSchemaElement _CoverageExtent;

  static TLcdXMLSchemaElement _RemoteOWS;

  static TLcdXMLSchemaElement OutputType_Size_Height;

  /**
   * A new element needs both a field here and an assignment in ElementInitializer.initialize,
   * because nothing else in this class creates the descriptors.
   */
  static TLcdXMLSchemaElement _NamedStyle;
}
