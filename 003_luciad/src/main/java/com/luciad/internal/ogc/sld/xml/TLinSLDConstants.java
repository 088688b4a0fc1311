/*
 * Constants for SLD 1.0 and 1.1 schema handling, grouped under SLD into three holders: Name for
 * qualified element names, Type for schema types and Elem for schema elements. Most fields reuse
 * the Sld11 objects, so both versions share one instance. The FeatureTypeStyle and OnlineResource
 * entries are built here, in the order Name, then Type, then Elem, because each level's
 * initializers read the level before. Nothing needs to be called first: any field access triggers
 * the class initialization it needs.
 */
package com.luciad.internal.ogc.sld.xml;

import com.luciad.format.xml.bind.schema.TLcdXMLSchemaElement;
import com.luciad.format.xml.bind.schema.TLcdXMLSchemaElementIdentifier;
import com.luciad.format.xml.bind.schema.TLcdXMLSchemaType;
import com.luciad.format.xml.bind.schema.TLcdXMLSchemaTypeIdentifier;
import com.luciad.internal.ogc.sld.xml11.Sld11;

import javax.xml.namespace.QName;

/**
 * Schema constants of the SLD namespace {@code http://www.opengis.net/sld} (SLD 1.0 and 1.1): the element types,
 * schema elements and element names the SLD codecs register and look up. Types and elements shared with SLD 1.1
 * are those of {@link Sld11}, so identifiers built here and there are the same.
 */
public final class TLinSLDConstants {

  /**
   * Taken from Sld11 rather than spelled out, so the QNames made here and those reused from Sld11
   * always carry the same namespace.
   */
  public static final String SLD_NS = Sld11.SLD_NS;

  private TLinSLDConstants() {
  }

  /**
   * Namespace-only holder; its nested classes carry the constants.
   */
  public static final class SLD {

    private SLD() {
    }

    /**
     * Inside this class, the simple name Name refers to the QName field below, not to the class.
     * Code here must therefore not write Name.X. Code outside, such as Type and Elem, reaches
     * these constants through the class.
     */
    public static final class Name {
      public static final QName StyledLayerDescriptor = Sld11.Sld11Names.QNames.StyledLayerDescriptor;
      public static final QName version_unqual = Sld11.Sld11Names.QNames.version_unqual;
      /**
       * Name, Title, Abstract, FeatureTypeName, OnlineResource and FeatureTypeStyle are new
       * QNames, not Sld11 fields. QName equality compares namespace and local part, so they still
       * equal any other QName with the same two parts.
       */
      public static final QName Name = new QName( SLD_NS, "Name" );
      public static final QName Title = new QName( SLD_NS, "Title" );
      public static final QName Abstract = new QName( SLD_NS, "Abstract" );
      public static final QName NamedLayer = Sld11.Sld11Names.QNames.NamedLayer;
      public static final QName UserLayer = Sld11.Sld11Names.QNames.UserLayer;
      public static final QName NamedStyle = Sld11.Sld11Names.QNames.NamedStyle;
      public static final QName UserStyle = Sld11.Sld11Names.QNames.UserStyle;
      public static final QName LayerFeatureConstraints = Sld11.Sld11Names.QNames.LayerFeatureConstraints;
      public static final QName FeatureTypeConstraint = Sld11.Sld11Names.QNames.FeatureTypeConstraint;
      public static final QName FeatureTypeName = new QName( SLD_NS, "FeatureTypeName" );
      public static final QName Extent = Sld11.Sld11Names.QNames.Extent;
      public static final QName Value = Sld11.Sld11Names.QNames.Value;
      public static final QName RemoteOWS = Sld11.Sld11Names.QNames.RemoteOWS;
      public static final QName Service = Sld11.Sld11Names.QNames.Service;
      public static final QName OnlineResource = new QName( SLD_NS, "OnlineResource" );
      public static final QName IsDefault = Sld11.Sld11Names.QNames.IsDefault;
      public static final QName FeatureTypeStyle = new QName( SLD_NS, "FeatureTypeStyle" );

      private Name() {
      }
    }

    /**
     * Reading one of the last two fields initializes Name first, because their initializers read
     * Name.FeatureTypeStyle and Name.OnlineResource.
     */
    public static final class Type {
      public static final TLcdXMLSchemaType _StyledLayerDescriptor = Sld11.Sld11Names.Types._StyledLayerDescriptor;
      public static final TLcdXMLSchemaType _NamedLayer = Sld11.Sld11Names.Types._NamedLayer;
      public static final TLcdXMLSchemaType _UserLayer = Sld11.Sld11Names.Types._UserLayer;
      public static final TLcdXMLSchemaType _NamedStyle = Sld11.Sld11Names.Types._NamedStyle;
      public static final TLcdXMLSchemaType _UserStyle = Sld11.Sld11Names.Types._UserStyle;
      public static final TLcdXMLSchemaType _LayerFeatureConstraints = Sld11.Sld11Names.Types._LayerFeatureConstraints;
      public static final TLcdXMLSchemaType _FeatureTypeConstraint = Sld11.Sld11Names.Types._FeatureTypeConstraint;
      public static final TLcdXMLSchemaType _RemoteOWS = Sld11.Sld11Names.Types._RemoteOWS;
      public static final TLcdXMLSchemaType _Extent = Sld11.Sld11Names.Types._Extent;
      // The anonymous types of the two elements SLD 1.1 takes from SE; SLD 1.0 declares them itself.
      public static final TLcdXMLSchemaType _FeatureTypeStyle = anonymousType( Name.FeatureTypeStyle );
      public static final TLcdXMLSchemaType _OnlineResource = anonymousType( Name.OnlineResource );

      private Type() {
      }

      /**
       * Builds the type from the element name alone, with the other identifier arguments and the
       * second constructor argument null. Every call makes a new type object, so code that
       * compares these two types must use the constants, not fresh calls.
       */
      private static TLcdXMLSchemaType anonymousType( QName aElementName ) {
        return new TLcdXMLSchemaType( TLcdXMLSchemaTypeIdentifier.newInstance( null, new QName[]{ aElementName }, null ), null );
      }
    }

    /**
     * Seven elements come from Sld11. The last two are created here as global elements over the
     * Type constants.
     */
    public static final class Elem {
      public static final TLcdXMLSchemaElement _StyledLayerDescriptor = Sld11.Sld11Names.Elements._StyledLayerDescriptor;
      public static final TLcdXMLSchemaElement _IsDefault = Sld11.Sld11Names.Elements._IsDefault;
      public static final TLcdXMLSchemaElement _LayerFeatureConstraints = Sld11.Sld11Names.Elements._LayerFeatureConstraints;
      public static final TLcdXMLSchemaElement _FeatureTypeConstraint = Sld11.Sld11Names.Elements._FeatureTypeConstraint;
      public static final TLcdXMLSchemaElement _Extent = Sld11.Sld11Names.Elements._Extent;
      public static final TLcdXMLSchemaElement _RemoteOWS = Sld11.Sld11Names.Elements._RemoteOWS;
      public static final TLcdXMLSchemaElement _UserStyle = Sld11.Sld11Names.Elements._UserStyle;
      /**
       * Reading Type._FeatureTypeStyle here initializes Type, and Type in turn initializes Name.
       * The constants are therefore ready before this element is built.
       */
      public static final TLcdXMLSchemaElement _FeatureTypeStyle = new TLcdXMLSchemaElement(
          TLcdXMLSchemaElementIdentifier.newGlobalElementInstance( Name.FeatureTypeStyle ), Type._FeatureTypeStyle, null );
      public static final TLcdXMLSchemaElement _OnlineResource = new TLcdXMLSchemaElement(
          TLcdXMLSchemaElementIdentifier.newGlobalElementInstance( Name.OnlineResource ), Type._OnlineResource, null );

      private Elem() {
      }
    }
  }
}
