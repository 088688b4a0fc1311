/*
 * Collects the SLD super schema constants under the nested class SLD, split by kind. Name builds
 * the qualified names in the SLD_NS namespace, and SchemaElements uses those names to construct
 * the elements that Elem then republishes. Type republishes the schema types held by
 * SldSchemaTypes. Elem and Type hold the same objects as their sources rather than new ones, and
 * reading any of their fields triggers initialization of SchemaElements or SldSchemaTypes. None of
 * the classes here can be instantiated.
 */
package com.luciad.internal.wms.sld.superxml;

import com.luciad.format.xml.bind.schema.TLcdXMLSchemaElement;
import com.luciad.format.xml.bind.schema.TLcdXMLSchemaType;

import java.util.HashSet;

import javax.xml.namespace.QName;

public final class TLinSLDConstants {

  /**
   * The default namespace of SLD.
   */
  public static final String SLD_NS = "http://www.opengis.net/sld/super";

  private TLinSLDConstants() {
    // non-instantiable
  }

  /**
   * A static accessor class for SLD's qualified names.
   */
  public static final class SLD {

    /**
     * Reading any field here first initializes SldSchemaTypes. Each field then keeps the reference
     * it read at that moment.
     */
    public static final class Type {

      /**
       * Points to the same HashSet as SldSchemaTypes.SchemaTypes. The final modifier fixes only
       * the reference, so the set's contents can still change, and any change shows through both
       * names.
       */
      public static final HashSet<TLcdXMLSchemaType> SchemaTypes = SldSchemaTypes.SchemaTypes;

      public static final TLcdXMLSchemaType _LayerFeatureConstraints = SldSchemaTypes._LayerFeatureConstraints;

      /**
       * LayerStyleType, LayerType and NamedLayerType are the only types here with a matching QName
       * in Name.
       */
      public static final TLcdXMLSchemaType LayerStyleType = SldSchemaTypes.LayerStyleType;

      public static final TLcdXMLSchemaType _UserStyle = SldSchemaTypes._UserStyle;

      public static final TLcdXMLSchemaType _NamedStyle = SldSchemaTypes._NamedStyle;

      public static final TLcdXMLSchemaType _InlineFeature = SldSchemaTypes._InlineFeature;

      public static final TLcdXMLSchemaType _Extent = SldSchemaTypes._Extent;

      public static final TLcdXMLSchemaType LayerType = SldSchemaTypes.LayerType;

      public static final TLcdXMLSchemaType _RemoteOWS = SldSchemaTypes._RemoteOWS;

      public static final TLcdXMLSchemaType _UserLayer = SldSchemaTypes._UserLayer;

      public static final TLcdXMLSchemaType NamedLayerType = SldSchemaTypes.NamedLayerType;

      public static final TLcdXMLSchemaType _FeatureTypeConstraint = SldSchemaTypes._FeatureTypeConstraint;

      public static final TLcdXMLSchemaType _StyledLayerDescriptor = SldSchemaTypes._StyledLayerDescriptor;

      private Type() {
        //non-instantiable
      }
    }

    /**
     * Reading any field here first initializes SchemaElements, whose static block builds all
     * seventeen elements in one pass.
     */
    public final static class Elem {
      public static final TLcdXMLSchemaElement _Value = SchemaElements._Value;

      public static final TLcdXMLSchemaElement _LayerFeatureConstraints = SchemaElements._LayerFeatureConstraints;

      public static final TLcdXMLSchemaElement _RemoteOWS = SchemaElements._RemoteOWS;

      public static final TLcdXMLSchemaElement _StyledLayerDescriptor = SchemaElements._StyledLayerDescriptor;

      public static final TLcdXMLSchemaElement _FeatureTypeName = SchemaElements._FeatureTypeName;

      public static final TLcdXMLSchemaElement _UserStyle =  SchemaElements._UserStyle;

      public static final TLcdXMLSchemaElement _FeatureTypeConstraint = SchemaElements._FeatureTypeConstraint;

      public static final TLcdXMLSchemaElement _Abstract = SchemaElements._Abstract;

      public static final TLcdXMLSchemaElement _NamedStyle = SchemaElements._NamedStyle;

      public static final TLcdXMLSchemaElement _Service = SchemaElements._Service;

      public static final TLcdXMLSchemaElement _Default = SchemaElements._Default;

      public static final TLcdXMLSchemaElement _UserLayer = SchemaElements._UserLayer;

      public static final TLcdXMLSchemaElement _Extent = SchemaElements._Extent;

      public static final TLcdXMLSchemaElement _InlineFeature = SchemaElements._InlineFeature;

      public static final TLcdXMLSchemaElement _Title = SchemaElements._Title;

      public static final TLcdXMLSchemaElement _Name = SchemaElements._Name;

      public static final TLcdXMLSchemaElement _NamedLayer = SchemaElements._NamedLayer;

      private Elem() {
        //non-instantiable
      }
    }

    /**
     * Names are plain QNames built when this class initializes. SchemaElements turns each element
     * QName into a global element identifier, so changing a local part here renames the matching
     * element there.
     */
    public final static class Name {
      // Namespaces
      public static final String SLD_NS = TLinSLDConstants.SLD_NS;

      // Elements
      public static final QName RemoteOWS = new QName( SLD_NS, "RemoteOWS" );
      /**
       * Each element QName pairs SLD_NS with a local part equal to the constant's own name. There
       * are seventeen of them, one for each element in SchemaElements.
       */
      public static final QName UserStyle = new QName( SLD_NS, "UserStyle" );
      public static final QName Abstract = new QName( SLD_NS, "Abstract" );
      public static final QName LayerFeatureConstraints = new QName( SLD_NS, "LayerFeatureConstraints" );
      public static final QName Extent = new QName( SLD_NS, "Extent" );
      public static final QName NamedStyle = new QName( SLD_NS, "NamedStyle" );
      public static final QName Title = new QName( SLD_NS, "Title" );
      public static final QName Service = new QName( SLD_NS, "Service" );
      public static final QName Name = new QName( SLD_NS, "Name" );
      public static final QName Default = new QName( SLD_NS, "Default" );
      public static final QName StyledLayerDescriptor = new QName( SLD_NS, "StyledLayerDescriptor" );
      public static final QName FeatureTypeConstraint = new QName( SLD_NS, "FeatureTypeConstraint" );
      public static final QName InlineFeature = new QName( SLD_NS, "InlineFeature" );
      public static final QName Value = new QName( SLD_NS, "Value" );
      public static final QName FeatureTypeName = new QName( SLD_NS, "FeatureTypeName" );
      public static final QName UserLayer = new QName( SLD_NS, "UserLayer" );
      /**
       * The attribute name that follows uses the one-argument QName constructor, so it has no
       * namespace, unlike every element and type name in this class.
       */
      public static final QName NamedLayer = new QName( SLD_NS, "NamedLayer" );
      // Attributes
      public static final QName version_unqual = new QName( "version" );

      // Types
      public static final QName LayerStyleType = new QName( SLD_NS, "LayerStyleType" );
      public static final QName NamedLayerType = new QName( SLD_NS, "NamedLayerType" );
      public static final QName LayerType = new QName( SLD_NS, "LayerType" );

      private Name() {
        //non-instantiable
      }
    }

    /**
     * Enum has no constants and holds only its private constructor.
     */
    public final static class Enum {

      private Enum() {
        //non-instantiable
      }
    }

    private SLD() {
      //non-instantiable
    }
  }
}
