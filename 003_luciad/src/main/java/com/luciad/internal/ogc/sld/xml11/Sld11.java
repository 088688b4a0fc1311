/*
 * Collects the constants used to read and write SLD 1.1 XML in one place, nested under Sld11Names.
 * Elements and Types re-export, by reference, the element and schema type descriptors held in
 * SldElements and SldSchemaTypes, so the first read of any of their fields triggers initialization
 * of that source class. QNames builds its own javax.xml.namespace.QName values from the namespace
 * string, and Values holds fixed text codes. Every class here is final with a private constructor,
 * and every field is static final and set once during class initialization, so no call order is
 * needed beyond ordinary class loading.
 */
package com.luciad.internal.ogc.sld.xml11;

import com.luciad.format.xml.bind.schema.TLcdXMLSchemaElement;
import com.luciad.format.xml.bind.schema.TLcdXMLSchemaType;

/**
 * Top-level holder that exposes only SLD_NS and the nested Sld11Names tables; it never has
 * instances.
 */
public final class Sld11 {
  /**
   * A compile-time constant, so other classes get it inlined when compiled; QNames.SLD_NS holds
   * the identical literal, and both refer to the same interned String.
   */
  public static final String SLD_NS = "http://www.opengis.net/sld";

  /**
   * Private so that the class cannot be instantiated, even from within the same package.
   */
  private Sld11() {
  }

  /**
   * Groups the four name tables; like the outer class it cannot be instantiated, and callers reach
   * members through paths such as Sld11.Sld11Names.Elements.
   */
  public static final class Sld11Names {
    private Sld11Names() {
    }

    /**
     * Each field holds the same TLcdXMLSchemaElement object that is stored in the matching
     * SldElements field, so == comparisons against either class agree. These values are not
     * compile-time constants, so reading any field here forces SldElements to initialize at run
     * time rather than being inlined.
     */
    public final static class Elements {
      /**
       * Names are kept as SldElements spells them. The same names in
       * Types refer to schema types, not elements, so do not mix the two classes.
       */
      public static final TLcdXMLSchemaElement _Extent = com.luciad.internal.ogc.sld.xml11.SldElements._Extent;
      /**
       * Kept separate from _Value further down: each is read from its own SldElements field.
       */
      public static final TLcdXMLSchemaElement ElevationType_Value = com.luciad.internal.ogc.sld.xml11.SldElements.ElevationType_Value;
      public static final TLcdXMLSchemaElement _RangeAxis = com.luciad.internal.ogc.sld.xml11.SldElements._RangeAxis;
      public static final TLcdXMLSchemaElement _UseSLDLibrary = com.luciad.internal.ogc.sld.xml11.SldElements._UseSLDLibrary;
      public static final TLcdXMLSchemaElement IntervalType_Max = com.luciad.internal.ogc.sld.xml11.SldElements.IntervalType_Max;
      public static final TLcdXMLSchemaElement GetMapType_CRS = com.luciad.internal.ogc.sld.xml11.SldElements.GetMapType_CRS;
      public static final TLcdXMLSchemaElement IntervalType_Min = com.luciad.internal.ogc.sld.xml11.SldElements.IntervalType_Min;
      public static final TLcdXMLSchemaElement _Service = com.luciad.internal.ogc.sld.xml11.SldElements._Service;
      public static final TLcdXMLSchemaElement _TimePeriod = com.luciad.internal.ogc.sld.xml11.SldElements._TimePeriod;
      public static final TLcdXMLSchemaElement _CoverageConstraint = com.luciad.internal.ogc.sld.xml11.SldElements._CoverageConstraint;
      public static final TLcdXMLSchemaElement _StyledLayerDescriptor = com.luciad.internal.ogc.sld.xml11.SldElements._StyledLayerDescriptor;
      public static final TLcdXMLSchemaElement GetMapType_Exceptions = com.luciad.internal.ogc.sld.xml11.SldElements.GetMapType_Exceptions;
      public static final TLcdXMLSchemaElement OutputType_Size_Width = com.luciad.internal.ogc.sld.xml11.SldElements.OutputType_Size_Width;
      public static final TLcdXMLSchemaElement _LayerFeatureConstraints = com.luciad.internal.ogc.sld.xml11.SldElements._LayerFeatureConstraints;
      public static final TLcdXMLSchemaElement _LayerCoverageConstraints = com.luciad.internal.ogc.sld.xml11.SldElements._LayerCoverageConstraints;
      public static final TLcdXMLSchemaElement _InlineFeature = com.luciad.internal.ogc.sld.xml11.SldElements._InlineFeature;
      public static final TLcdXMLSchemaElement _NamedLayer = com.luciad.internal.ogc.sld.xml11.SldElements._NamedLayer;
      public static final TLcdXMLSchemaElement GetMapType_Elevation = com.luciad.internal.ogc.sld.xml11.SldElements.GetMapType_Elevation;
      public static final TLcdXMLSchemaElement _GetMap = com.luciad.internal.ogc.sld.xml11.SldElements._GetMap;
      public static final TLcdXMLSchemaElement GetMapType_BoundingBox = com.luciad.internal.ogc.sld.xml11.SldElements.GetMapType_BoundingBox;
      public static final TLcdXMLSchemaElement OutputType_Transparent = com.luciad.internal.ogc.sld.xml11.SldElements.OutputType_Transparent;
      public static final TLcdXMLSchemaElement _Value = com.luciad.internal.ogc.sld.xml11.SldElements._Value;
      /**
       * OutputType_Size and its Width and Height entries are three separate descriptors, each
       * aliased from its own SldElements field.
       */
      public static final TLcdXMLSchemaElement OutputType_Size = com.luciad.internal.ogc.sld.xml11.SldElements.OutputType_Size;
      public static final TLcdXMLSchemaElement _UserLayer = com.luciad.internal.ogc.sld.xml11.SldElements._UserLayer;
      public static final TLcdXMLSchemaElement _UserStyle = com.luciad.internal.ogc.sld.xml11.SldElements._UserStyle;
      public static final TLcdXMLSchemaElement ElevationType_Interval = com.luciad.internal.ogc.sld.xml11.SldElements.ElevationType_Interval;
      public static final TLcdXMLSchemaElement _FeatureTypeConstraint = com.luciad.internal.ogc.sld.xml11.SldElements._FeatureTypeConstraint;
      public static final TLcdXMLSchemaElement OutputType_BGcolor = com.luciad.internal.ogc.sld.xml11.SldElements.OutputType_BGcolor;
      public static final TLcdXMLSchemaElement GetMapType_Output = com.luciad.internal.ogc.sld.xml11.SldElements.GetMapType_Output;
      public static final TLcdXMLSchemaElement GetMapType_Time = com.luciad.internal.ogc.sld.xml11.SldElements.GetMapType_Time;
      public static final TLcdXMLSchemaElement _IsDefault = com.luciad.internal.ogc.sld.xml11.SldElements._IsDefault;
      public static final TLcdXMLSchemaElement _CoverageExtent = com.luciad.internal.ogc.sld.xml11.SldElements._CoverageExtent;
      public static final TLcdXMLSchemaElement _RemoteOWS = com.luciad.internal.ogc.sld.xml11.SldElements._RemoteOWS;
      public static final TLcdXMLSchemaElement OutputType_Size_Height = com.luciad.internal.ogc.sld.xml11.SldElements.OutputType_Size_Height;
      public static final TLcdXMLSchemaElement _NamedStyle = com.luciad.internal.ogc.sld.xml11.SldElements._NamedStyle;

      /**
       * Private so the table is reached only through its static fields.
       */
      private Elements() {
      }

    }

    /**
     * Mirrors SldSchemaTypes the way Elements mirrors SldElements: the first field read
     * initializes SldSchemaTypes, and each entry is the very object stored there.
     */
    public final static class Types {
      /**
       * Only the reference is final: this is the same HashSet instance as
       * SldSchemaTypes.SchemaTypes, so a change made through either name is seen through both, and
       * iteration order is not defined.
       */
      public static final java.util.HashSet<com.luciad.format.xml.bind.schema.TLcdXMLSchemaType> SchemaTypes = com.luciad.internal.ogc.sld.xml11.SldSchemaTypes.SchemaTypes;
      public static final TLcdXMLSchemaType _RangeAxis = com.luciad.internal.ogc.sld.xml11.SldSchemaTypes._RangeAxis;
      public static final TLcdXMLSchemaType _UseSLDLibrary = com.luciad.internal.ogc.sld.xml11.SldSchemaTypes._UseSLDLibrary;
      /**
       * Types includes names with no matching Elements field, such as IntervalType,
       * ExceptionsType, OutputType, SizeType, GetMapType and ElevationType; they exist here only
       * as TLcdXMLSchemaType descriptors.
       */
      public static final TLcdXMLSchemaType IntervalType = com.luciad.internal.ogc.sld.xml11.SldSchemaTypes.IntervalType;
      public static final TLcdXMLSchemaType ExceptionsType = com.luciad.internal.ogc.sld.xml11.SldSchemaTypes.ExceptionsType;
      public static final TLcdXMLSchemaType _Service = com.luciad.internal.ogc.sld.xml11.SldSchemaTypes._Service;
      public static final TLcdXMLSchemaType _NamedStyle = com.luciad.internal.ogc.sld.xml11.SldSchemaTypes._NamedStyle;
      public static final TLcdXMLSchemaType _CoverageExtent = com.luciad.internal.ogc.sld.xml11.SldSchemaTypes._CoverageExtent;
      public static final TLcdXMLSchemaType OutputType = com.luciad.internal.ogc.sld.xml11.SldSchemaTypes.OutputType;
      public static final TLcdXMLSchemaType _NamedLayer = com.luciad.internal.ogc.sld.xml11.SldSchemaTypes._NamedLayer;
      public static final TLcdXMLSchemaType _Extent = com.luciad.internal.ogc.sld.xml11.SldSchemaTypes._Extent;
      public static final TLcdXMLSchemaType _UserLayer = com.luciad.internal.ogc.sld.xml11.SldSchemaTypes._UserLayer;
      public static final TLcdXMLSchemaType _CoverageConstraint = com.luciad.internal.ogc.sld.xml11.SldSchemaTypes._CoverageConstraint;
      public static final TLcdXMLSchemaType _UserStyle = com.luciad.internal.ogc.sld.xml11.SldSchemaTypes._UserStyle;
      public static final TLcdXMLSchemaType _RemoteOWS = com.luciad.internal.ogc.sld.xml11.SldSchemaTypes._RemoteOWS;
      public static final TLcdXMLSchemaType SizeType = com.luciad.internal.ogc.sld.xml11.SldSchemaTypes.SizeType;
      public static final TLcdXMLSchemaType GetMapType = com.luciad.internal.ogc.sld.xml11.SldSchemaTypes.GetMapType;
      public static final TLcdXMLSchemaType _LayerCoverageConstraints = com.luciad.internal.ogc.sld.xml11.SldSchemaTypes._LayerCoverageConstraints;
      public static final TLcdXMLSchemaType _LayerFeatureConstraints = com.luciad.internal.ogc.sld.xml11.SldSchemaTypes._LayerFeatureConstraints;
      public static final TLcdXMLSchemaType _InlineFeature = com.luciad.internal.ogc.sld.xml11.SldSchemaTypes._InlineFeature;
      public static final TLcdXMLSchemaType _StyledLayerDescriptor = com.luciad.internal.ogc.sld.xml11.SldSchemaTypes._StyledLayerDescriptor;
      public static final TLcdXMLSchemaType ElevationType = com.luciad.internal.ogc.sld.xml11.SldSchemaTypes.ElevationType;
      public static final TLcdXMLSchemaType _FeatureTypeConstraint = com.luciad.internal.ogc.sld.xml11.SldSchemaTypes._FeatureTypeConstraint;

      /**
       * Private, like every constructor in this file, so Types stays a pure constant table.
       */
      private Types() {
      }

    }

    /**
     * Built here rather than aliased, so these QNames exist as soon as QNames initializes, without
     * loading SldElements or SldSchemaTypes. QName.equals compares only the namespace URI and the
     * local part, so any prefix a parser attaches to an incoming name does not affect a match.
     */
    public final static class QNames {
      /**
       * Same literal as Sld11.SLD_NS; if the two ever differed, these QNames would no longer match
       * names built from the outer constant.
       */
      public static final String SLD_NS = "http://www.opengis.net/sld";
      /**
       * Type names such as ElevationType share the namespace with element names such as Elevation,
       * so only the local part tells them apart.
       */
      public static final javax.xml.namespace.QName ElevationType = new javax.xml.namespace.QName(SLD_NS, "ElevationType");
      public static final javax.xml.namespace.QName UseSLDLibrary = new javax.xml.namespace.QName(SLD_NS, "UseSLDLibrary");
      public static final javax.xml.namespace.QName CoverageExtent = new javax.xml.namespace.QName(SLD_NS, "CoverageExtent");
      /**
       * Child local names such as Time, CRS and BoundingBox carry no owner prefix here, unlike the
       * Elements fields such as GetMapType_Time, so a single QName covers that local name wherever
       * it appears in SLD_NS.
       */
      public static final javax.xml.namespace.QName Time = new javax.xml.namespace.QName(SLD_NS, "Time");
      public static final javax.xml.namespace.QName LayerFeatureConstraints = new javax.xml.namespace.QName(SLD_NS, "LayerFeatureConstraints");
      public static final javax.xml.namespace.QName Extent = new javax.xml.namespace.QName(SLD_NS, "Extent");
      public static final javax.xml.namespace.QName Max = new javax.xml.namespace.QName(SLD_NS, "Max");
      public static final javax.xml.namespace.QName CRS = new javax.xml.namespace.QName(SLD_NS, "CRS");
      public static final javax.xml.namespace.QName IntervalType = new javax.xml.namespace.QName(SLD_NS, "IntervalType");
      public static final javax.xml.namespace.QName Size = new javax.xml.namespace.QName(SLD_NS, "Size");
      public static final javax.xml.namespace.QName RemoteOWS = new javax.xml.namespace.QName(SLD_NS, "RemoteOWS");
      public static final javax.xml.namespace.QName UserStyle = new javax.xml.namespace.QName(SLD_NS, "UserStyle");
      public static final javax.xml.namespace.QName RangeAxis = new javax.xml.namespace.QName(SLD_NS, "RangeAxis");
      public static final javax.xml.namespace.QName Width = new javax.xml.namespace.QName(SLD_NS, "Width");
      public static final javax.xml.namespace.QName GetMapType = new javax.xml.namespace.QName(SLD_NS, "GetMapType");
      public static final javax.xml.namespace.QName OutputType = new javax.xml.namespace.QName(SLD_NS, "OutputType");
      public static final javax.xml.namespace.QName Exceptions = new javax.xml.namespace.QName(SLD_NS, "Exceptions");
      public static final javax.xml.namespace.QName ExceptionsType = new javax.xml.namespace.QName(SLD_NS, "ExceptionsType");
      public static final javax.xml.namespace.QName Height = new javax.xml.namespace.QName(SLD_NS, "Height");
      public static final javax.xml.namespace.QName InlineFeature = new javax.xml.namespace.QName(SLD_NS, "InlineFeature");
      public static final javax.xml.namespace.QName BGcolor = new javax.xml.namespace.QName(SLD_NS, "BGcolor");
      public static final javax.xml.namespace.QName BoundingBox = new javax.xml.namespace.QName(SLD_NS, "BoundingBox");
      public static final javax.xml.namespace.QName Output = new javax.xml.namespace.QName(SLD_NS, "Output");
      public static final javax.xml.namespace.QName StyledLayerDescriptor = new javax.xml.namespace.QName(SLD_NS, "StyledLayerDescriptor");
      public static final javax.xml.namespace.QName Elevation = new javax.xml.namespace.QName(SLD_NS, "Elevation");
      public static final javax.xml.namespace.QName NamedStyle = new javax.xml.namespace.QName(SLD_NS, "NamedStyle");
      public static final javax.xml.namespace.QName Service = new javax.xml.namespace.QName(SLD_NS, "Service");
      public static final javax.xml.namespace.QName GetMap = new javax.xml.namespace.QName(SLD_NS, "GetMap");
      public static final javax.xml.namespace.QName TimePeriod = new javax.xml.namespace.QName(SLD_NS, "TimePeriod");
      public static final javax.xml.namespace.QName IsDefault = new javax.xml.namespace.QName(SLD_NS, "IsDefault");
      /**
       * The only entry built without SLD_NS: a null namespace URI yields a name in no namespace,
       * so it does not equal a QName with local part version in SLD_NS.
       */
      public static final javax.xml.namespace.QName version_unqual = new javax.xml.namespace.QName(null, "version");
      public static final javax.xml.namespace.QName UserLayer = new javax.xml.namespace.QName(SLD_NS, "UserLayer");
      public static final javax.xml.namespace.QName NamedLayer = new javax.xml.namespace.QName(SLD_NS, "NamedLayer");
      public static final javax.xml.namespace.QName CoverageConstraint = new javax.xml.namespace.QName(SLD_NS, "CoverageConstraint");
      public static final javax.xml.namespace.QName Interval = new javax.xml.namespace.QName(SLD_NS, "Interval");
      public static final javax.xml.namespace.QName Value = new javax.xml.namespace.QName(SLD_NS, "Value");
      public static final javax.xml.namespace.QName LayerCoverageConstraints = new javax.xml.namespace.QName(SLD_NS, "LayerCoverageConstraints");
      public static final javax.xml.namespace.QName Transparent = new javax.xml.namespace.QName(SLD_NS, "Transparent");
      public static final javax.xml.namespace.QName FeatureTypeConstraint = new javax.xml.namespace.QName(SLD_NS, "FeatureTypeConstraint");
      /**
       * Max and Min are the plain local names; Elements exposes the corresponding descriptors as
       * IntervalType_Max and IntervalType_Min.
       */
      public static final javax.xml.namespace.QName Min = new javax.xml.namespace.QName(SLD_NS, "Min");

      private QNames() {
      }

    }

    /**
     * Fixed text codes, typically compared with String.equals, which is case-sensitive: an input
     * of xml will not equal XmlExceptionFormat unless the caller normalizes case first.
     */
    public final static class Values {
      public static final String XmlExceptionFormat = "XML";
      public static final String InImageExceptionFormat = "INIMAGE";
      public static final String BlankExceptionFormat = "BLANK";
      /**
       * Service codes; the _Service_ prefix links them by name to the _Service element and type
       * above rather than to the exception-format codes.
       */
      public static final String _Service_WFS = "WFS";
      public static final String _Service_WCS = "WCS";

      private Values() {
      }

    }

  }


}
