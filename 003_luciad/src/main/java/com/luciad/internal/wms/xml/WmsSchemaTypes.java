/*
 * Builds the fixed set of XML schema type descriptors for WMS capabilities documents and exposes
 * them both as individual package-level fields and as one public set. Class loading runs the
 * static block, which first has the nested initializer create every descriptor and a fresh empty
 * set, then adds each descriptor to that set. Three descriptors name global schema types. The rest
 * identify anonymous types by the path of element names that leads to them. Nothing is built
 * lazily, so every field and the set are filled as soon as the class is first used.
 */
package com.luciad.internal.wms.xml;

import com.luciad.format.xml.bind.schema.TLcdXMLBuiltInConstants;
import com.luciad.format.xml.bind.schema.TLcdXMLSchemaType;
import com.luciad.format.xml.bind.schema.TLcdXMLSchemaTypeIdentifier;

import java.util.HashSet;

import javax.xml.namespace.QName;

/**
 * @suppress
 */
public class WmsSchemaTypes {

  /**
   * Public and mutable: holds all 35 descriptors after the static block runs, but it is null until
   * then and any caller can add or remove entries.
   */
  public static HashSet<TLcdXMLSchemaType> SchemaTypes;

  /**
   * Fields named without a leading underscore (this one, latitudeType, longitudeType) hold global
   * named types built with newGlobalTypeInstance.
   */
  static TLcdXMLSchemaType OperationType;

  /**
   * Underscore-prefixed fields hold anonymous types, each identified by the element name path that
   * encloses it.
   */
  static TLcdXMLSchemaType _Capability;

  static TLcdXMLSchemaType _Attribution;

  static TLcdXMLSchemaType latitudeType;

  static TLcdXMLSchemaType _BoundingBox;

  static TLcdXMLSchemaType _LegendURL;

  /**
   * Identified by the two-step path Service then Name, so it is the type of a Name element nested
   * in Service, not a top-level one.
   */
  static TLcdXMLSchemaType _Service_Name;

  static TLcdXMLSchemaType _StyleURL;

  static TLcdXMLSchemaType longitudeType;

  static TLcdXMLSchemaType _LogoURL;

  static TLcdXMLSchemaType _Style;

  static TLcdXMLSchemaType _DCPType;

  static TLcdXMLSchemaType _UserDefinedSymbolization;

  static TLcdXMLSchemaType _FeatureListURL;

  static TLcdXMLSchemaType _ContactPersonPrimary;

  static TLcdXMLSchemaType _HTTP;

  /**
   * One of three descriptors (with _Identifier and _Dimension) built with XSD string as the second
   * constructor argument rather than null.
   */
  static TLcdXMLSchemaType _Keyword;

  static TLcdXMLSchemaType _EX_GeographicBoundingBox;

  static TLcdXMLSchemaType _DataURL;

  static TLcdXMLSchemaType _Exception;

  static TLcdXMLSchemaType _Identifier;

  static TLcdXMLSchemaType _KeywordList;

  static TLcdXMLSchemaType _Request;

  static TLcdXMLSchemaType _MetadataURL;

  static TLcdXMLSchemaType _StyleSheetURL;

  static TLcdXMLSchemaType _OnlineResource;

  static TLcdXMLSchemaType _Get;

  static TLcdXMLSchemaType _AuthorityURL;

  static TLcdXMLSchemaType _Service;

  static TLcdXMLSchemaType _Layer;

  static TLcdXMLSchemaType _Dimension;

  static TLcdXMLSchemaType _WMS_Capabilities;

  static TLcdXMLSchemaType _Post;

  static TLcdXMLSchemaType _ContactInformation;

  static TLcdXMLSchemaType _ContactAddress;

  /**
   * Only creates objects and assigns fields; it does not fill the set, which the static block does
   * afterwards.
   */
  static class SchemaTypeInitializer {
    static void initialize() {
      // Calling initialize again would replace the set with a new empty one and create new
      // descriptor instances, leaving the old ones unreachable through these fields.
      SchemaTypes = new HashSet<TLcdXMLSchemaType>();

      // newGlobalTypeInstance takes a single qualified name, unlike newInstance below, which takes
      // a null first argument, a QName path array and a null third argument.
      OperationType = new TLcdXMLSchemaType(TLcdXMLSchemaTypeIdentifier.newGlobalTypeInstance(TLinWMSConstants.WMS.Name.OperationType), null);
      _Capability = new TLcdXMLSchemaType(TLcdXMLSchemaTypeIdentifier.newInstance(null, new QName[]{TLinWMSConstants.WMS.Name.Capability}, null), null);
      _Attribution = new TLcdXMLSchemaType(TLcdXMLSchemaTypeIdentifier.newInstance(null, new QName[]{TLinWMSConstants.WMS.Name.Attribution}, null), null);
      latitudeType = new TLcdXMLSchemaType(TLcdXMLSchemaTypeIdentifier.newGlobalTypeInstance(TLinWMSConstants.WMS.Name.latitudeType), null);
      _BoundingBox = new TLcdXMLSchemaType(TLcdXMLSchemaTypeIdentifier.newInstance(null, new QName[]{TLinWMSConstants.WMS.Name.BoundingBox}, null), null);
      _LegendURL = new TLcdXMLSchemaType(TLcdXMLSchemaTypeIdentifier.newInstance(null, new QName[]{TLinWMSConstants.WMS.Name.LegendURL}, null), null);
      // The array order is outer element first: Service, then Name.
      _Service_Name = new TLcdXMLSchemaType(TLcdXMLSchemaTypeIdentifier.newInstance(null, new QName[]{TLinWMSConstants.WMS.Name.Service, TLinWMSConstants.WMS.Name.Name}, null), null);
      _StyleURL = new TLcdXMLSchemaType(TLcdXMLSchemaTypeIdentifier.newInstance(null, new QName[]{TLinWMSConstants.WMS.Name.StyleURL}, null), null);
      longitudeType = new TLcdXMLSchemaType(TLcdXMLSchemaTypeIdentifier.newGlobalTypeInstance(TLinWMSConstants.WMS.Name.longitudeType), null);
      _LogoURL = new TLcdXMLSchemaType(TLcdXMLSchemaTypeIdentifier.newInstance(null, new QName[]{TLinWMSConstants.WMS.Name.LogoURL}, null), null);
      _Style = new TLcdXMLSchemaType(TLcdXMLSchemaTypeIdentifier.newInstance(null, new QName[]{TLinWMSConstants.WMS.Name.Style}, null), null);
      _DCPType = new TLcdXMLSchemaType(TLcdXMLSchemaTypeIdentifier.newInstance(null, new QName[]{TLinWMSConstants.WMS.Name.DCPType}, null), null);
      _UserDefinedSymbolization = new TLcdXMLSchemaType(TLcdXMLSchemaTypeIdentifier.newInstance(null, new QName[]{TLinWMSConstants.WMS.Name.UserDefinedSymbolization}, null), null);
      _FeatureListURL = new TLcdXMLSchemaType(TLcdXMLSchemaTypeIdentifier.newInstance(null, new QName[]{TLinWMSConstants.WMS.Name.FeatureListURL}, null), null);
      _ContactPersonPrimary = new TLcdXMLSchemaType(TLcdXMLSchemaTypeIdentifier.newInstance(null, new QName[]{TLinWMSConstants.WMS.Name.ContactPersonPrimary}, null), null);
      _HTTP = new TLcdXMLSchemaType(TLcdXMLSchemaTypeIdentifier.newInstance(null, new QName[]{TLinWMSConstants.WMS.Name.HTTP}, null), null);
      // The second argument is XSD string here, where almost every other descriptor passes null.
      _Keyword = new TLcdXMLSchemaType(TLcdXMLSchemaTypeIdentifier.newInstance(null, new QName[]{TLinWMSConstants.WMS.Name.Keyword}, null), TLcdXMLBuiltInConstants.XSD.Type.string);
      _EX_GeographicBoundingBox = new TLcdXMLSchemaType(TLcdXMLSchemaTypeIdentifier.newInstance(null, new QName[]{TLinWMSConstants.WMS.Name.EX_GeographicBoundingBox}, null), null);
      _DataURL = new TLcdXMLSchemaType(TLcdXMLSchemaTypeIdentifier.newInstance(null, new QName[]{TLinWMSConstants.WMS.Name.DataURL}, null), null);
      _Exception = new TLcdXMLSchemaType(TLcdXMLSchemaTypeIdentifier.newInstance(null, new QName[]{TLinWMSConstants.WMS.Name.Exception}, null), null);
      _Identifier = new TLcdXMLSchemaType(TLcdXMLSchemaTypeIdentifier.newInstance(null, new QName[]{TLinWMSConstants.WMS.Name.Identifier}, null), TLcdXMLBuiltInConstants.XSD.Type.string);
      _KeywordList = new TLcdXMLSchemaType(TLcdXMLSchemaTypeIdentifier.newInstance(null, new QName[]{TLinWMSConstants.WMS.Name.KeywordList}, null), null);
      _Request = new TLcdXMLSchemaType(TLcdXMLSchemaTypeIdentifier.newInstance(null, new QName[]{TLinWMSConstants.WMS.Name.Request}, null), null);
      _MetadataURL = new TLcdXMLSchemaType(TLcdXMLSchemaTypeIdentifier.newInstance(null, new QName[]{TLinWMSConstants.WMS.Name.MetadataURL}, null), null);
      _StyleSheetURL = new TLcdXMLSchemaType(TLcdXMLSchemaTypeIdentifier.newInstance(null, new QName[]{TLinWMSConstants.WMS.Name.StyleSheetURL}, null), null);
      _OnlineResource = new TLcdXMLSchemaType(TLcdXMLSchemaTypeIdentifier.newInstance(null, new QName[]{TLinWMSConstants.WMS.Name.OnlineResource}, null), null);
      _Get = new TLcdXMLSchemaType(TLcdXMLSchemaTypeIdentifier.newInstance(null, new QName[]{TLinWMSConstants.WMS.Name.Get}, null), null);
      _AuthorityURL = new TLcdXMLSchemaType(TLcdXMLSchemaTypeIdentifier.newInstance(null, new QName[]{TLinWMSConstants.WMS.Name.AuthorityURL}, null), null);
      _Service = new TLcdXMLSchemaType(TLcdXMLSchemaTypeIdentifier.newInstance(null, new QName[]{TLinWMSConstants.WMS.Name.Service}, null), null);
      _Layer = new TLcdXMLSchemaType(TLcdXMLSchemaTypeIdentifier.newInstance(null, new QName[]{TLinWMSConstants.WMS.Name.Layer}, null), null);
      _Dimension = new TLcdXMLSchemaType(TLcdXMLSchemaTypeIdentifier.newInstance(null, new QName[]{TLinWMSConstants.WMS.Name.Dimension}, null), TLcdXMLBuiltInConstants.XSD.Type.string);
      _WMS_Capabilities = new TLcdXMLSchemaType(TLcdXMLSchemaTypeIdentifier.newInstance(null, new QName[]{TLinWMSConstants.WMS.Name.WMS_Capabilities}, null), null);
      _Post = new TLcdXMLSchemaType(TLcdXMLSchemaTypeIdentifier.newInstance(null, new QName[]{TLinWMSConstants.WMS.Name.Post}, null), null);
      _ContactInformation = new TLcdXMLSchemaType(TLcdXMLSchemaTypeIdentifier.newInstance(null, new QName[]{TLinWMSConstants.WMS.Name.ContactInformation}, null), null);
      _ContactAddress = new TLcdXMLSchemaType(TLcdXMLSchemaTypeIdentifier.newInstance(null, new QName[]{TLinWMSConstants.WMS.Name.ContactAddress}, null), null);
    }
  }

  static {
    // Must come first: until it runs, SchemaTypes is null and each add below would throw
    // NullPointerException.
    SchemaTypeInitializer.initialize();

    // Adds every field assigned in initialize, one per line, in the same order as the
    // declarations.
    SchemaTypes.add(OperationType);
    SchemaTypes.add(_Capability);
    SchemaTypes.add(_Attribution);
    SchemaTypes.add(latitudeType);
    SchemaTypes.add(_BoundingBox);
    SchemaTypes.add(_LegendURL);
    SchemaTypes.add(_Service_Name);
    SchemaTypes.add(_StyleURL);
    SchemaTypes.add(longitudeType);
    SchemaTypes.add(_LogoURL);
    SchemaTypes.add(_Style);
    SchemaTypes.add(_DCPType);
    SchemaTypes.add(_UserDefinedSymbolization);
    SchemaTypes.add(_FeatureListURL);
    SchemaTypes.add(_ContactPersonPrimary);
    SchemaTypes.add(_HTTP);
    SchemaTypes.add(_Keyword);
    SchemaTypes.add(_EX_GeographicBoundingBox);
    SchemaTypes.add(_DataURL);
    SchemaTypes.add(_Exception);
    SchemaTypes.add(_Identifier);
    SchemaTypes.add(_KeywordList);
    SchemaTypes.add(_Request);
    SchemaTypes.add(_MetadataURL);
    SchemaTypes.add(_StyleSheetURL);
    SchemaTypes.add(_OnlineResource);
    SchemaTypes.add(_Get);
    SchemaTypes.add(_AuthorityURL);
    SchemaTypes.add(_Service);
    SchemaTypes.add(_Layer);
    SchemaTypes.add(_Dimension);
    SchemaTypes.add(_WMS_Capabilities);
    SchemaTypes.add(_Post);
    SchemaTypes.add(_ContactInformation);
    SchemaTypes.add(_ContactAddress);
  }

}
