/*
 * Gathers the constants that code handling WMS capabilities XML refers to: schema element objects
 * and schema type objects taken from WmsCapabilitiesElements and WmsSchemaTypes, qualified names
 * built with javax.xml.namespace.QName, and one restricted string value. Each nested class only
 * holds static fields and has a private constructor, so callers reach values by path, such as
 * TLinWMSConstants.WMS.Elem._Layer. Java initializes each nested holder on first use. Reading from
 * Elem therefore loads WmsCapabilitiesElements, and reading from Type loads WmsSchemaTypes. Name
 * and Enum depend on neither, since they use only string literals and QName.
 */
package com.luciad.internal.wms.xml;

import com.luciad.format.xml.bind.schema.TLcdXMLSchemaElement;
import com.luciad.format.xml.bind.schema.TLcdXMLSchemaType;

import java.util.HashSet;

import javax.xml.namespace.QName;

/**
 * Defines elements, types, names and enum values for WMS.
 */
public final class TLinWMSConstants {

  /* Standard namespace for WMS documents */
  public static final String WMS_NS = "http://www.opengis.net/wms";

  /**
   * Private and empty so the outer holder, which has only static members, cannot be instantiated
   * from outside. Every nested holder below repeats this pattern with its own private constructor.
   */
  private TLinWMSConstants(){
  }

  /**
   * Splits the WMS constants by the kind of value: schema element objects in Elem, schema type
   * objects in Type, QName instances in Name and restricted strings in Enum. Because the kinds are
   * apart, one schema name can appear in several holders without clashing; _Layer, for example, is
   * both Elem._Layer and Type._Layer, and Layer is in Name.
   */
  public static final class WMS{
    /**
     * Name declares its own WMS_NS with the same literal as the outer one, and the QName
     * initializers inside Name use that copy because it shadows the outer field. Changing only the
     * outer literal would leave every Name entry on the old namespace. Both are compile-time
     * String constants, so callers get the text inlined and must be recompiled if either changes.
     */
    private WMS(){}

    /**
     * WMS Elements.
     */
    public final static class Elem{
      /**
       * Each field copies the reference held by the same-named field of WmsCapabilitiesElements,
       * so Elem._Layer and WmsCapabilitiesElements._Layer are one object and compare equal with
       * ==. The references are read once, when Elem is first initialized. Field names put an
       * underscore before the schema name.
       */
      private Elem(){}
      /**
       * _LogoURL has matching entries Type._LogoURL and Name.LogoURL. The leading underscore
       * belongs to the field naming in Elem and Type; the QName local part is plain "LogoURL".
       */
      public static final TLcdXMLSchemaElement _LogoURL = WmsCapabilitiesElements._LogoURL;
      public static final TLcdXMLSchemaElement _MaxHeight = WmsCapabilitiesElements._MaxHeight;
      public static final TLcdXMLSchemaElement _KeywordList = WmsCapabilitiesElements._KeywordList;
      /**
       * Two underscores: the schema name itself starts with one, as Name._ExtendedOperation shows
       * with local part "_ExtendedOperation", and the Elem prefix adds the second.
       * __ExtendedCapabilities below follows the same rule.
       */
      public static final TLcdXMLSchemaElement __ExtendedOperation = WmsCapabilitiesElements.__ExtendedOperation;
      public static final TLcdXMLSchemaElement _ContactElectronicMailAddress = WmsCapabilitiesElements._ContactElectronicMailAddress;
      /**
       * Of the Contact entries, Type has matching fields only for _ContactInformation,
       * _ContactAddress and _ContactPersonPrimary. _ContactPerson, _ContactOrganization,
       * _ContactPosition and the telephone and mail entries exist in Elem and Name but not in
       * Type.
       */
      public static final TLcdXMLSchemaElement _ContactInformation = WmsCapabilitiesElements._ContactInformation;
      public static final TLcdXMLSchemaElement _Format = WmsCapabilitiesElements._Format;
      /**
       * The field name joins EX_GeographicBoundingBox and westBoundLongitude. The matching QName
       * is Name.westBoundLongitude, built in WMS_NS, and Type has no field under the joined name.
       * The other three bound entries follow the same pattern.
       */
      public static final TLcdXMLSchemaElement _EX_GeographicBoundingBox_westBoundLongitude = WmsCapabilitiesElements._EX_GeographicBoundingBox_westBoundLongitude;
      public static final TLcdXMLSchemaElement _OnlineResource = WmsCapabilitiesElements._OnlineResource;
      public static final TLcdXMLSchemaElement _MaxScaleDenominator = WmsCapabilitiesElements._MaxScaleDenominator;
      public static final TLcdXMLSchemaElement _ContactOrganization = WmsCapabilitiesElements._ContactOrganization;
      /**
       * Matches Name.WMS_Capabilities and Type._WMS_Capabilities. All three share the local part
       * WMS_Capabilities, and the QName sits in Name's WMS_NS.
       */
      public static final TLcdXMLSchemaElement _WMS_Capabilities = WmsCapabilitiesElements._WMS_Capabilities;
      /**
       * Elem and Name both carry AddressType, but Type has no _AddressType field, so code that
       * looks up a type by the same name as the element finds nothing here for it.
       */
      public static final TLcdXMLSchemaElement _AddressType = WmsCapabilitiesElements._AddressType;
      public static final TLcdXMLSchemaElement _Request = WmsCapabilitiesElements._Request;
      public static final TLcdXMLSchemaElement _Title = WmsCapabilitiesElements._Title;
      public static final TLcdXMLSchemaElement _ContactFacsimileTelephone = WmsCapabilitiesElements._ContactFacsimileTelephone;
      public static final TLcdXMLSchemaElement _Country = WmsCapabilitiesElements._Country;
      public static final TLcdXMLSchemaElement _Fees = WmsCapabilitiesElements._Fees;
      /**
       * Beside the qualified Name.BoundingBox, Name lists unqualified entries minx, miny, maxx,
       * maxy, resx and resy, built with a null namespace URI. Only the QName holder carries that
       * distinction; Elem holds just the element object.
       */
      public static final TLcdXMLSchemaElement _BoundingBox = WmsCapabilitiesElements._BoundingBox;
      public static final TLcdXMLSchemaElement _EX_GeographicBoundingBox = WmsCapabilitiesElements._EX_GeographicBoundingBox;
      public static final TLcdXMLSchemaElement _StyleSheetURL = WmsCapabilitiesElements._StyleSheetURL;
      /**
       * A field called _Name, distinct from the nested class WMS.Name and from the QNames
       * Name.Name and Name.name_unqual. Java resolves each by its qualified path, so none of these
       * collide.
       */
      public static final TLcdXMLSchemaElement _Name = WmsCapabilitiesElements._Name;
      public static final TLcdXMLSchemaElement _EX_GeographicBoundingBox_southBoundLatitude = WmsCapabilitiesElements._EX_GeographicBoundingBox_southBoundLatitude;
      /**
       * Name has both SupportedSLDVersion in the WMS namespace and SupportSLD_unqual without a
       * namespace. Their local parts differ, so they are two separate names and not a qualified
       * and unqualified pair.
       */
      public static final TLcdXMLSchemaElement _SupportedSLDVersion = WmsCapabilitiesElements._SupportedSLDVersion;
      public static final TLcdXMLSchemaElement _MaxWidth = WmsCapabilitiesElements._MaxWidth;
      public static final TLcdXMLSchemaElement _Identifier = WmsCapabilitiesElements._Identifier;
      public static final TLcdXMLSchemaElement _Abstract = WmsCapabilitiesElements._Abstract;
      public static final TLcdXMLSchemaElement _MinScaleDenominator = WmsCapabilitiesElements._MinScaleDenominator;
      /**
       * Layer has entries in all three of Elem, Type and Name. The unqualified Name entries such
       * as queryable, cascaded, opaque and noSubsets are separate QNames, and nothing here ties
       * them to this element.
       */
      public static final TLcdXMLSchemaElement _Layer = WmsCapabilitiesElements._Layer;
      public static final TLcdXMLSchemaElement _FeatureListURL = WmsCapabilitiesElements._FeatureListURL;
      public static final TLcdXMLSchemaElement _Address = WmsCapabilitiesElements._Address;
      public static final TLcdXMLSchemaElement _StateOrProvince = WmsCapabilitiesElements._StateOrProvince;
      public static final TLcdXMLSchemaElement _ContactAddress = WmsCapabilitiesElements._ContactAddress;
      public static final TLcdXMLSchemaElement _AccessConstraints = WmsCapabilitiesElements._AccessConstraints;
      public static final TLcdXMLSchemaElement __ExtendedCapabilities = WmsCapabilitiesElements.__ExtendedCapabilities;
      public static final TLcdXMLSchemaElement _UserDefinedSymbolization = WmsCapabilitiesElements._UserDefinedSymbolization;
      public static final TLcdXMLSchemaElement _ContactPersonPrimary = WmsCapabilitiesElements._ContactPersonPrimary;
      /**
       * The operation elements _GetCapabilities, _GetMap, _GetFeatureInfo, _DescribeLayer and
       * _GetLegendGraphic have no same-named Type field. Type instead offers OperationType, whose
       * QName Name.OperationType sits in the WMS namespace.
       */
      public static final TLcdXMLSchemaElement _GetCapabilities = WmsCapabilitiesElements._GetCapabilities;
      public static final TLcdXMLSchemaElement _Exception = WmsCapabilitiesElements._Exception;
      public static final TLcdXMLSchemaElement _Dimension = WmsCapabilitiesElements._Dimension;
      public static final TLcdXMLSchemaElement _DescribeLayer = WmsCapabilitiesElements._DescribeLayer;
      public static final TLcdXMLSchemaElement _PostCode = WmsCapabilitiesElements._PostCode;
      public static final TLcdXMLSchemaElement _EX_GeographicBoundingBox_eastBoundLongitude = WmsCapabilitiesElements._EX_GeographicBoundingBox_eastBoundLongitude;
      public static final TLcdXMLSchemaElement _Capability = WmsCapabilitiesElements._Capability;
      public static final TLcdXMLSchemaElement _HTTP = WmsCapabilitiesElements._HTTP;
      public static final TLcdXMLSchemaElement _ContactPosition = WmsCapabilitiesElements._ContactPosition;
      /**
       * _Style has Type._Style and Name.Style, and the related URL entries _StyleURL,
       * _StyleSheetURL and _LegendURL appear in all three holders under their own names.
       */
      public static final TLcdXMLSchemaElement _Style = WmsCapabilitiesElements._Style;
      public static final TLcdXMLSchemaElement _Get = WmsCapabilitiesElements._Get;
      public static final TLcdXMLSchemaElement _GetFeatureInfo = WmsCapabilitiesElements._GetFeatureInfo;
      public static final TLcdXMLSchemaElement _DataURL = WmsCapabilitiesElements._DataURL;
      public static final TLcdXMLSchemaElement _AuthorityURL = WmsCapabilitiesElements._AuthorityURL;
      public static final TLcdXMLSchemaElement _City = WmsCapabilitiesElements._City;
      public static final TLcdXMLSchemaElement _Keyword = WmsCapabilitiesElements._Keyword;
      public static final TLcdXMLSchemaElement _GetMap = WmsCapabilitiesElements._GetMap;
      public static final TLcdXMLSchemaElement _LegendURL = WmsCapabilitiesElements._LegendURL;
      public static final TLcdXMLSchemaElement _Post = WmsCapabilitiesElements._Post;
      public static final TLcdXMLSchemaElement _DCPType = WmsCapabilitiesElements._DCPType;
      /**
       * Pairs with Type._Service_Name and with Enum._Service_Name_WMS, whose name appends the
       * value to the same stem. Name has no Service_Name entry, only Service and Name as separate
       * QNames.
       */
      public static final TLcdXMLSchemaElement _Service_Name = WmsCapabilitiesElements._Service_Name;
      public static final TLcdXMLSchemaElement _MetadataURL = WmsCapabilitiesElements._MetadataURL;
      public static final TLcdXMLSchemaElement _Service = WmsCapabilitiesElements._Service;
      /**
       * Name holds two QNames with local part CRS: CRS in the WMS namespace and CRS_unqual with
       * none. QName.equals compares namespace URI and local part, so the two are not equal, and a
       * lookup must pick the right one.
       */
      public static final TLcdXMLSchemaElement _CRS = WmsCapabilitiesElements._CRS;
      public static final TLcdXMLSchemaElement _StyleURL = WmsCapabilitiesElements._StyleURL;
      public static final TLcdXMLSchemaElement _LayerLimit = WmsCapabilitiesElements._LayerLimit;
      public static final TLcdXMLSchemaElement _Attribution = WmsCapabilitiesElements._Attribution;
      public static final TLcdXMLSchemaElement _ContactPerson = WmsCapabilitiesElements._ContactPerson;
      public static final TLcdXMLSchemaElement _EX_GeographicBoundingBox_northBoundLatitude = WmsCapabilitiesElements._EX_GeographicBoundingBox_northBoundLatitude;
      public static final TLcdXMLSchemaElement _ContactVoiceTelephone = WmsCapabilitiesElements._ContactVoiceTelephone;
      /**
       * The fields follow no sort order. Each initializer reads only its own source field, so an
       * entry can be added anywhere in Elem without affecting the others.
       */
      public static final TLcdXMLSchemaElement _GetLegendGraphic = WmsCapabilitiesElements._GetLegendGraphic;
    }

    /**
     * WMS Types.
     */
    public final static class Type{
      /**
       * Same pattern as Elem, but every reference comes from WmsSchemaTypes. The first read of any
       * Type field initializes Type, which in turn initializes WmsSchemaTypes.
       */
      private Type(){ }
      /**
       * Holds the same HashSet instance as WmsSchemaTypes.SchemaTypes, not a copy. Any add or
       * remove through either name is seen through both, because final fixes only the reference
       * and not the set's contents.
       */
      public static final HashSet<TLcdXMLSchemaType> SchemaTypes = WmsSchemaTypes.SchemaTypes;
      /**
       * Besides SchemaTypes, only OperationType, latitudeType and longitudeType lack a leading
       * underscore in Type. None of the three has a counterpart in Elem, and each has a QName in
       * Name under the same name.
       */
      public static final TLcdXMLSchemaType OperationType = WmsSchemaTypes.OperationType;
      public static final TLcdXMLSchemaType _Capability = WmsSchemaTypes._Capability;
      public static final TLcdXMLSchemaType _Attribution = WmsSchemaTypes._Attribution;
      /**
       * latitudeType and longitudeType are named types whose QNames Name.latitudeType and
       * Name.longitudeType sit in the WMS namespace. No field shown here ties them to the bound
       * entries in Elem.
       */
      public static final TLcdXMLSchemaType latitudeType = WmsSchemaTypes.latitudeType;
      public static final TLcdXMLSchemaType _BoundingBox = WmsSchemaTypes._BoundingBox;
      public static final TLcdXMLSchemaType _LegendURL = WmsSchemaTypes._LegendURL;
      public static final TLcdXMLSchemaType _Service_Name = WmsSchemaTypes._Service_Name;
      public static final TLcdXMLSchemaType _StyleURL = WmsSchemaTypes._StyleURL;
      public static final TLcdXMLSchemaType longitudeType = WmsSchemaTypes.longitudeType;
      public static final TLcdXMLSchemaType _LogoURL = WmsSchemaTypes._LogoURL;
      public static final TLcdXMLSchemaType _Style = WmsSchemaTypes._Style;
      public static final TLcdXMLSchemaType _DCPType = WmsSchemaTypes._DCPType;
      public static final TLcdXMLSchemaType _UserDefinedSymbolization = WmsSchemaTypes._UserDefinedSymbolization;
      public static final TLcdXMLSchemaType _FeatureListURL = WmsSchemaTypes._FeatureListURL;
      public static final TLcdXMLSchemaType _ContactPersonPrimary = WmsSchemaTypes._ContactPersonPrimary;
      public static final TLcdXMLSchemaType _HTTP = WmsSchemaTypes._HTTP;
      public static final TLcdXMLSchemaType _Keyword = WmsSchemaTypes._Keyword;
      public static final TLcdXMLSchemaType _EX_GeographicBoundingBox = WmsSchemaTypes._EX_GeographicBoundingBox;
      public static final TLcdXMLSchemaType _DataURL = WmsSchemaTypes._DataURL;
      public static final TLcdXMLSchemaType _Exception = WmsSchemaTypes._Exception;
      public static final TLcdXMLSchemaType _Identifier = WmsSchemaTypes._Identifier;
      public static final TLcdXMLSchemaType _KeywordList = WmsSchemaTypes._KeywordList;
      public static final TLcdXMLSchemaType _Request = WmsSchemaTypes._Request;
      public static final TLcdXMLSchemaType _MetadataURL = WmsSchemaTypes._MetadataURL;
      public static final TLcdXMLSchemaType _StyleSheetURL = WmsSchemaTypes._StyleSheetURL;
      public static final TLcdXMLSchemaType _OnlineResource = WmsSchemaTypes._OnlineResource;
      public static final TLcdXMLSchemaType _Get = WmsSchemaTypes._Get;
      public static final TLcdXMLSchemaType _AuthorityURL = WmsSchemaTypes._AuthorityURL;
      public static final TLcdXMLSchemaType _Service = WmsSchemaTypes._Service;
      public static final TLcdXMLSchemaType _Layer = WmsSchemaTypes._Layer;
      public static final TLcdXMLSchemaType _Dimension = WmsSchemaTypes._Dimension;
      public static final TLcdXMLSchemaType _WMS_Capabilities = WmsSchemaTypes._WMS_Capabilities;
      public static final TLcdXMLSchemaType _Post = WmsSchemaTypes._Post;
      public static final TLcdXMLSchemaType _ContactInformation = WmsSchemaTypes._ContactInformation;
      /**
       * Type ends with fewer entries than Elem; elements such as _Format, _Title, _Abstract, _Fees
       * and _CRS appear in Elem but have no Type field.
       */
      public static final TLcdXMLSchemaType _ContactAddress = WmsSchemaTypes._ContactAddress;
    }

    /**
     * WMS name constants.
     * Element and attribute names in the WMS schema.
     */
    public final static class Name{
      /**
       * Qualified entries pass Name's WMS_NS. Entries ending in _unqual pass null as the namespace
       * URI, which QName maps to XMLConstants.NULL_NS_URI, so they match names that have no
       * namespace. The suffix keeps pairs like CRS and CRS_unqual apart. Each QName is built once
       * when Name is initialized and is immutable, so the same instance can be reused by every
       * caller.
       */
      private Name(){}
      /** http://www.opengis.net/wms */
      public static final String WMS_NS = "http://www.opengis.net/wms";
      /** MetadataURL */
      public static final QName MetadataURL = new QName(WMS_NS, "MetadataURL");
      /** type */
      public static final QName type_unqual = new QName(null, "type");
      /** fixedHeight */
      public static final QName fixedHeight_unqual = new QName(null, "fixedHeight");
      /** Attribution */
      public static final QName Attribution = new QName(WMS_NS, "Attribution");
      /** HTTP */
      public static final QName HTTP = new QName(WMS_NS, "HTTP");
      /** City */
      public static final QName City = new QName(WMS_NS, "City");
      /** GetMap */
      public static final QName GetMap = new QName(WMS_NS, "GetMap");
      /** ContactPosition */
      public static final QName ContactPosition = new QName(WMS_NS, "ContactPosition");
      /** StateOrProvince */
      public static final QName StateOrProvince = new QName(WMS_NS, "StateOrProvince");
      /** unitSymbol */
      public static final QName unitSymbol_unqual = new QName(null, "unitSymbol");
      /** cascaded */
      public static final QName cascaded_unqual = new QName(null, "cascaded");
      /** WMS_Capabilities */
      public static final QName WMS_Capabilities = new QName(WMS_NS, "WMS_Capabilities");
      /** height */
      public static final QName height_unqual = new QName(null, "height");
      /** UserDefinedSymbolization */
      public static final QName UserDefinedSymbolization = new QName(WMS_NS, "UserDefinedSymbolization");
      /** RemoteWCS */
      public static final QName RemoteWCS_unqual = new QName(null, "RemoteWCS");
      /** ContactFacsimileTelephone */
      public static final QName ContactFacsimileTelephone = new QName(WMS_NS, "ContactFacsimileTelephone");
      /** DescribeLayer */
      public static final QName DescribeLayer = new QName(WMS_NS, "DescribeLayer");
      /** Identifier */
      public static final QName Identifier = new QName(WMS_NS, "Identifier");
      /** version */
      public static final QName version_unqual = new QName(null, "version");
      /** Name */
      public static final QName Name = new QName(WMS_NS, "Name");
      /** ContactPersonPrimary */
      public static final QName ContactPersonPrimary = new QName(WMS_NS, "ContactPersonPrimary");
      /** eastBoundLongitude */
      public static final QName eastBoundLongitude = new QName(WMS_NS, "eastBoundLongitude");
      /** SupportedSLDVersion */
      public static final QName SupportedSLDVersion = new QName(WMS_NS, "SupportedSLDVersion");
      /** DCPType */
      public static final QName DCPType = new QName(WMS_NS, "DCPType");
      /** multipleValues */
      public static final QName multipleValues_unqual = new QName(null, "multipleValues");
      /** MaxHeight */
      public static final QName MaxHeight = new QName(WMS_NS, "MaxHeight");
      /** KeywordList */
      public static final QName KeywordList = new QName(WMS_NS, "KeywordList");
      /** nearestValue */
      public static final QName nearestValue_unqual = new QName(null, "nearestValue");
      /** StyleSheetURL */
      public static final QName StyleSheetURL = new QName(WMS_NS, "StyleSheetURL");
      /** StyleURL */
      public static final QName StyleURL = new QName(WMS_NS, "StyleURL");
      /** ContactInformation */
      public static final QName ContactInformation = new QName(WMS_NS, "ContactInformation");
      /** _ExtendedOperation */
      public static final QName _ExtendedOperation = new QName(WMS_NS, "_ExtendedOperation");
      /** Exception */
      public static final QName Exception = new QName(WMS_NS, "Exception");
      /** ContactElectronicMailAddress */
      public static final QName ContactElectronicMailAddress = new QName(WMS_NS, "ContactElectronicMailAddress");
      /** Fees */
      public static final QName Fees = new QName(WMS_NS, "Fees");
      /** default */
      public static final QName default_unqual = new QName(null, "default");
      /** current */
      public static final QName current_unqual = new QName(null, "current");
      /** vocabulary */
      public static final QName vocabulary_unqual = new QName(null, "vocabulary");
      /** westBoundLongitude */
      public static final QName westBoundLongitude = new QName(WMS_NS, "westBoundLongitude");
      /** miny */
      public static final QName miny_unqual = new QName(null, "miny");
      /** minx */
      public static final QName minx_unqual = new QName(null, "minx");
      /** Request */
      public static final QName Request = new QName(WMS_NS, "Request");
      /** Title */
      public static final QName Title = new QName(WMS_NS, "Title");
      /** Service */
      public static final QName Service = new QName(WMS_NS, "Service");
      /** AuthorityURL */
      public static final QName AuthorityURL = new QName(WMS_NS, "AuthorityURL");
      /** Post */
      public static final QName Post = new QName(WMS_NS, "Post");
      /** LayerLimit */
      public static final QName LayerLimit = new QName(WMS_NS, "LayerLimit");
      /** MinScaleDenominator */
      public static final QName MinScaleDenominator = new QName(WMS_NS, "MinScaleDenominator");
      /** noSubsets */
      public static final QName noSubsets_unqual = new QName(null, "noSubsets");
      /** GetCapabilities */
      public static final QName GetCapabilities = new QName(WMS_NS, "GetCapabilities");
      /** Format */
      public static final QName Format = new QName(WMS_NS, "Format");
      /** queryable */
      public static final QName queryable_unqual = new QName(null, "queryable");
      /** width */
      public static final QName width_unqual = new QName(null, "width");
      /** MaxScaleDenominator */
      public static final QName MaxScaleDenominator = new QName(WMS_NS, "MaxScaleDenominator");
      /** CRS */
      public static final QName CRS = new QName(WMS_NS, "CRS");
      /** UserStyle */
      public static final QName UserStyle_unqual = new QName(null, "UserStyle");
      /** PostCode */
      public static final QName PostCode = new QName(WMS_NS, "PostCode");
      /** OperationType */
      public static final QName OperationType = new QName(WMS_NS, "OperationType");
      /** Country */
      public static final QName Country = new QName(WMS_NS, "Country");
      /** southBoundLatitude */
      public static final QName southBoundLatitude = new QName(WMS_NS, "southBoundLatitude");
      /** Get */
      public static final QName Get = new QName(WMS_NS, "Get");
      /** OnlineResource */
      public static final QName OnlineResource = new QName(WMS_NS, "OnlineResource");
      /** GetFeatureInfo */
      public static final QName GetFeatureInfo = new QName(WMS_NS, "GetFeatureInfo");
      /** Capability */
      public static final QName Capability = new QName(WMS_NS, "Capability");
      /** ContactAddress */
      public static final QName ContactAddress = new QName(WMS_NS, "ContactAddress");
      /** AccessConstraints */
      public static final QName AccessConstraints = new QName(WMS_NS, "AccessConstraints");
      /** _ExtendedCapabilities */
      public static final QName _ExtendedCapabilities = new QName(WMS_NS, "_ExtendedCapabilities");
      /** maxy */
      public static final QName maxy_unqual = new QName(null, "maxy");
      /** maxx */
      public static final QName maxx_unqual = new QName(null, "maxx");
      /** ContactOrganization */
      public static final QName ContactOrganization = new QName(WMS_NS, "ContactOrganization");
      /** ContactPerson */
      public static final QName ContactPerson = new QName(WMS_NS, "ContactPerson");
      /** authority */
      public static final QName authority_unqual = new QName(null, "authority");
      /** LogoURL */
      public static final QName LogoURL = new QName(WMS_NS, "LogoURL");
      /** name */
      public static final QName name_unqual = new QName(null, "name");
      /** Address */
      public static final QName Address = new QName(WMS_NS, "Address");
      /** FeatureListURL */
      public static final QName FeatureListURL = new QName(WMS_NS, "FeatureListURL");
      /** UserLayer */
      public static final QName UserLayer_unqual = new QName(null, "UserLayer");
      /** AddressType */
      public static final QName AddressType = new QName(WMS_NS, "AddressType");
      /** CRS */
      public static final QName CRS_unqual = new QName(null, "CRS");
      /** DataURL */
      public static final QName DataURL = new QName(WMS_NS, "DataURL");
      /** SupportSLD */
      public static final QName SupportSLD_unqual = new QName(null, "SupportSLD");
      /** EX_GeographicBoundingBox */
      public static final QName EX_GeographicBoundingBox = new QName(WMS_NS, "EX_GeographicBoundingBox");
      /** units */
      public static final QName units_unqual = new QName(null, "units");
      /** northBoundLatitude */
      public static final QName northBoundLatitude = new QName(WMS_NS, "northBoundLatitude");
      /** Layer */
      public static final QName Layer = new QName(WMS_NS, "Layer");
      /** Dimension */
      public static final QName Dimension = new QName(WMS_NS, "Dimension");
      /** Abstract */
      public static final QName Abstract = new QName(WMS_NS, "Abstract");
      /** Keyword */
      public static final QName Keyword = new QName(WMS_NS, "Keyword");
      /** ContactVoiceTelephone */
      public static final QName ContactVoiceTelephone = new QName(WMS_NS, "ContactVoiceTelephone");
      /** LegendURL */
      public static final QName LegendURL = new QName(WMS_NS, "LegendURL");
      /** opaque */
      public static final QName opaque_unqual = new QName(null, "opaque");
      /** fixedWidth */
      public static final QName fixedWidth_unqual = new QName(null, "fixedWidth");
      /** updateSequence */
      public static final QName updateSequence_unqual = new QName(null, "updateSequence");
      /** Style */
      public static final QName Style = new QName(WMS_NS, "Style");
      /** BoundingBox */
      public static final QName BoundingBox = new QName(WMS_NS, "BoundingBox");
      /** MaxWidth */
      public static final QName MaxWidth = new QName(WMS_NS, "MaxWidth");
      /** resy */
      public static final QName resy_unqual = new QName(null, "resy");
      /** resx */
      public static final QName resx_unqual = new QName(null, "resx");
      /** GetLegendGraphic */
      public static final QName GetLegendGraphic = new QName(WMS_NS, "GetLegendGraphic");
      /** latitudeType */
      public static final QName latitudeType = new QName(WMS_NS, "latitudeType");
      /** longitudeType */
      public static final QName longitudeType = new QName(WMS_NS, "longitudeType");
      /** RemoteWFS */
      public static final QName RemoteWFS_unqual = new QName(null, "RemoteWFS");
    }

    /**
     * WMS Enum values.
     * The enum values of the WMS elements.
     */
    public static final class Enum{
      /**
       * Inside WMS, the simple name Enum refers to this holder and not to java.lang.Enum, because
       * a member class shadows the implicit import. Its values are String compile-time constants,
       * so reading one inlines the text without initializing Enum, and comparisons must use equals
       * rather than ==.
       */
      private Enum(){}
      /** Enum value for (restriction) type: _Service.Name */
      public static final String _Service_Name_WMS = "WMS";
    }
  }

}
