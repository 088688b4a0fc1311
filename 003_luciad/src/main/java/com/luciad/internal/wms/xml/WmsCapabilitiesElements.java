/*
 * Builds one fixed table of XML schema element descriptions for WMS capabilities documents and
 * exposes each element as a package-private static field. Loading the class runs the static block,
 * which calls ElementInitializer.initialize. That method creates one TLcdXMLSchemaElement per
 * field, pairing an identifier with a type taken from the WMS or XSD type constants. For three
 * elements it also passes a reference to another element of this class. Global elements are
 * identified by a single name, and elements local to a parent by a path of two names. The only
 * order the code needs is that a referenced element is assigned before the element that refers to
 * it.
 */
package com.luciad.internal.wms.xml;

import com.luciad.format.xml.bind.schema.TLcdXMLBuiltInConstants.XSD;
import com.luciad.format.xml.bind.schema.TLcdXMLSchemaElement;
import com.luciad.format.xml.bind.schema.TLcdXMLSchemaElementIdentifier;
import com.luciad.internal.wms.xml.TLinWMSConstants.WMS;

import javax.xml.namespace.QName;

/**
 * Holds no instance state: every member is static, and all values are set during class
 * initialization. Reading any field from another class therefore first triggers the static block.
 */
class WmsCapabilitiesElements {

  /**
   * Keeps the construction code apart from the field declarations. It has no state of its own and
   * writes straight into the enclosing class's static fields.
   */
  static class ElementInitializer {
    /**
     * Assigns every static field of the enclosing class once per call. Most statements use
     * newGlobalElementInstance with one name. The four bound children of EX_GeographicBoundingBox
     * and the Name inside Service instead use newInstance with null and a two-name path. The third
     * constructor argument is null except for UserDefinedSymbolization, DescribeLayer and
     * GetLegendGraphic. Each of those receives an element built earlier in this method, so those
     * three statements must stay below the ones they reference, or they would be passed null.
     * Calling the method again would replace every field with new objects.
     */
    static void initialize() {

      // Elements with structured content point at a WMS type constant named after the element,
      // here LogoURL paired with WMS.Type._LogoURL. Plain text elements use XSD.Type.string
      // instead.
      _LogoURL = new TLcdXMLSchemaElement(TLcdXMLSchemaElementIdentifier.newGlobalElementInstance(WMS.Name.LogoURL),
                                          WMS.Type._LogoURL, null
      );

      // MaxHeight, like MaxWidth and LayerLimit, is typed as an XSD positive integer, so its
      // declared value space excludes zero and negative numbers.
      _MaxHeight = new TLcdXMLSchemaElement(TLcdXMLSchemaElementIdentifier.newGlobalElementInstance(WMS.Name.MaxHeight),
                                            XSD.Type.positiveInteger, null
      );

      _KeywordList = new TLcdXMLSchemaElement(TLcdXMLSchemaElementIdentifier.newGlobalElementInstance(WMS.Name.KeywordList),
                                              WMS.Type._KeywordList, null
      );

      // Built before DescribeLayer and GetLegendGraphic because both pass this element as their
      // third argument. It shares OperationType with the request operations such as GetMap.
      __ExtendedOperation = new TLcdXMLSchemaElement(TLcdXMLSchemaElementIdentifier.newGlobalElementInstance(WMS.Name._ExtendedOperation),
                                                     WMS.Type.OperationType, null
      );

      _ContactElectronicMailAddress = new TLcdXMLSchemaElement(TLcdXMLSchemaElementIdentifier.newGlobalElementInstance(WMS.Name.ContactElectronicMailAddress),
                                                               XSD.Type.string, null
      );

      _ContactInformation = new TLcdXMLSchemaElement(TLcdXMLSchemaElementIdentifier.newGlobalElementInstance(WMS.Name.ContactInformation),
                                                     WMS.Type._ContactInformation, null
      );

      _Format = new TLcdXMLSchemaElement(TLcdXMLSchemaElementIdentifier.newGlobalElementInstance(WMS.Name.Format),
                                         XSD.Type.string, null
      );

      // A local element: the identifier has a null first argument and the path
      // EX_GeographicBoundingBox then westBoundLongitude, which keeps it distinct from any global
      // element. The east bound uses the same longitude type, while the north and south bounds use
      // the latitude type.
      _EX_GeographicBoundingBox_westBoundLongitude = new TLcdXMLSchemaElement(TLcdXMLSchemaElementIdentifier.newInstance(null, new QName[]{WMS.Name.EX_GeographicBoundingBox, WMS.Name.westBoundLongitude}),
                                                                              WMS.Type.longitudeType, null
      );

      _OnlineResource = new TLcdXMLSchemaElement(TLcdXMLSchemaElementIdentifier.newGlobalElementInstance(WMS.Name.OnlineResource),
                                                 WMS.Type._OnlineResource, null
      );

      // Scale denominators are typed as XSD double, unlike the integer limits, so fractional
      // values fit the declared type; MinScaleDenominator is declared the same way.
      _MaxScaleDenominator = new TLcdXMLSchemaElement(TLcdXMLSchemaElementIdentifier.newGlobalElementInstance(WMS.Name.MaxScaleDenominator),
                                                      XSD.Type.double_, null
      );

      _ContactOrganization = new TLcdXMLSchemaElement(TLcdXMLSchemaElementIdentifier.newGlobalElementInstance(WMS.Name.ContactOrganization),
                                                      XSD.Type.string, null
      );

      _WMS_Capabilities = new TLcdXMLSchemaElement(TLcdXMLSchemaElementIdentifier.newGlobalElementInstance(WMS.Name.WMS_Capabilities),
                                                   WMS.Type._WMS_Capabilities, null
      );

      _AddressType = new TLcdXMLSchemaElement(TLcdXMLSchemaElementIdentifier.newGlobalElementInstance(WMS.Name.AddressType),
                                              XSD.Type.string, null
      );

      _Request = new TLcdXMLSchemaElement(TLcdXMLSchemaElementIdentifier.newGlobalElementInstance(WMS.Name.Request),
                                          WMS.Type._Request, null
      );

      _Title = new TLcdXMLSchemaElement(TLcdXMLSchemaElementIdentifier.newGlobalElementInstance(WMS.Name.Title),
                                        XSD.Type.string, null
      );

      _ContactFacsimileTelephone = new TLcdXMLSchemaElement(TLcdXMLSchemaElementIdentifier.newGlobalElementInstance(WMS.Name.ContactFacsimileTelephone),
                                                            XSD.Type.string, null
      );

      _Country = new TLcdXMLSchemaElement(TLcdXMLSchemaElementIdentifier.newGlobalElementInstance(WMS.Name.Country),
                                          XSD.Type.string, null
      );

      _Fees = new TLcdXMLSchemaElement(TLcdXMLSchemaElementIdentifier.newGlobalElementInstance(WMS.Name.Fees),
                                       XSD.Type.string, null
      );

      _BoundingBox = new TLcdXMLSchemaElement(TLcdXMLSchemaElementIdentifier.newGlobalElementInstance(WMS.Name.BoundingBox),
                                              WMS.Type._BoundingBox, null
      );

      _EX_GeographicBoundingBox = new TLcdXMLSchemaElement(TLcdXMLSchemaElementIdentifier.newGlobalElementInstance(WMS.Name.EX_GeographicBoundingBox),
                                                           WMS.Type._EX_GeographicBoundingBox, null
      );

      _StyleSheetURL = new TLcdXMLSchemaElement(TLcdXMLSchemaElementIdentifier.newGlobalElementInstance(WMS.Name.StyleSheetURL),
                                                WMS.Type._StyleSheetURL, null
      );

      // The global Name element, typed as a plain string. The Name nested in Service is a separate
      // element with its own identifier and type, so the two must not be confused when choosing a
      // field.
      _Name = new TLcdXMLSchemaElement(TLcdXMLSchemaElementIdentifier.newGlobalElementInstance(WMS.Name.Name),
                                       XSD.Type.string, null
      );

      _EX_GeographicBoundingBox_southBoundLatitude = new TLcdXMLSchemaElement(TLcdXMLSchemaElementIdentifier.newInstance(null, new QName[]{WMS.Name.EX_GeographicBoundingBox, WMS.Name.southBoundLatitude}),
                                                                              WMS.Type.latitudeType, null
      );

      _SupportedSLDVersion = new TLcdXMLSchemaElement(TLcdXMLSchemaElementIdentifier.newGlobalElementInstance(WMS.Name.SupportedSLDVersion),
                                                      XSD.Type.string, null
      );

      _MaxWidth = new TLcdXMLSchemaElement(TLcdXMLSchemaElementIdentifier.newGlobalElementInstance(WMS.Name.MaxWidth),
                                           XSD.Type.positiveInteger, null
      );

      _Identifier = new TLcdXMLSchemaElement(TLcdXMLSchemaElementIdentifier.newGlobalElementInstance(WMS.Name.Identifier),
                                             WMS.Type._Identifier, null
      );

      _Abstract = new TLcdXMLSchemaElement(TLcdXMLSchemaElementIdentifier.newGlobalElementInstance(WMS.Name.Abstract),
                                           XSD.Type.string, null
      );

      _MinScaleDenominator = new TLcdXMLSchemaElement(TLcdXMLSchemaElementIdentifier.newGlobalElementInstance(WMS.Name.MinScaleDenominator),
                                                      XSD.Type.double_, null
      );

      _Layer = new TLcdXMLSchemaElement(TLcdXMLSchemaElementIdentifier.newGlobalElementInstance(WMS.Name.Layer),
                                        WMS.Type._Layer, null
      );

      _FeatureListURL = new TLcdXMLSchemaElement(TLcdXMLSchemaElementIdentifier.newGlobalElementInstance(WMS.Name.FeatureListURL),
                                                 WMS.Type._FeatureListURL, null
      );

      _Address = new TLcdXMLSchemaElement(TLcdXMLSchemaElementIdentifier.newGlobalElementInstance(WMS.Name.Address),
                                          XSD.Type.string, null
      );

      _StateOrProvince = new TLcdXMLSchemaElement(TLcdXMLSchemaElementIdentifier.newGlobalElementInstance(WMS.Name.StateOrProvince),
                                                  XSD.Type.string, null
      );

      _ContactAddress = new TLcdXMLSchemaElement(TLcdXMLSchemaElementIdentifier.newGlobalElementInstance(WMS.Name.ContactAddress),
                                                 WMS.Type._ContactAddress, null
      );

      _AccessConstraints = new TLcdXMLSchemaElement(TLcdXMLSchemaElementIdentifier.newGlobalElementInstance(WMS.Name.AccessConstraints),
                                                    XSD.Type.string, null
      );

      // Typed as XSD anyType, so it imposes no particular content type. It must be assigned before
      // UserDefinedSymbolization, which passes it as its third argument.
      __ExtendedCapabilities = new TLcdXMLSchemaElement(TLcdXMLSchemaElementIdentifier.newGlobalElementInstance(WMS.Name._ExtendedCapabilities),
                                                        XSD.Type.anyType, null
      );

      // One of the three elements with a non-null third argument, here the element assigned just
      // above. Moving this statement higher would hand the constructor a null reference instead.
      _UserDefinedSymbolization = new TLcdXMLSchemaElement(TLcdXMLSchemaElementIdentifier.newGlobalElementInstance(WMS.Name.UserDefinedSymbolization),
                                                           WMS.Type._UserDefinedSymbolization, __ExtendedCapabilities
      );

      _ContactPersonPrimary = new TLcdXMLSchemaElement(TLcdXMLSchemaElementIdentifier.newGlobalElementInstance(WMS.Name.ContactPersonPrimary),
                                                       WMS.Type._ContactPersonPrimary, null
      );

      // GetCapabilities, GetMap, GetFeatureInfo, DescribeLayer, GetLegendGraphic and
      // _ExtendedOperation all use the one OperationType constant. Only DescribeLayer and
      // GetLegendGraphic additionally reference _ExtendedOperation.
      _GetCapabilities = new TLcdXMLSchemaElement(TLcdXMLSchemaElementIdentifier.newGlobalElementInstance(WMS.Name.GetCapabilities),
                                                  WMS.Type.OperationType, null
      );

      _Exception = new TLcdXMLSchemaElement(TLcdXMLSchemaElementIdentifier.newGlobalElementInstance(WMS.Name.Exception),
                                            WMS.Type._Exception, null
      );

      _Dimension = new TLcdXMLSchemaElement(TLcdXMLSchemaElementIdentifier.newGlobalElementInstance(WMS.Name.Dimension),
                                            WMS.Type._Dimension, null
      );

      // Receives __ExtendedOperation as its third argument; that field was assigned near the top
      // of the method, so it is already set here.
      _DescribeLayer = new TLcdXMLSchemaElement(TLcdXMLSchemaElementIdentifier.newGlobalElementInstance(WMS.Name.DescribeLayer),
                                                WMS.Type.OperationType, __ExtendedOperation
      );

      _PostCode = new TLcdXMLSchemaElement(TLcdXMLSchemaElementIdentifier.newGlobalElementInstance(WMS.Name.PostCode),
                                           XSD.Type.string, null
      );

      _EX_GeographicBoundingBox_eastBoundLongitude = new TLcdXMLSchemaElement(TLcdXMLSchemaElementIdentifier.newInstance(null, new QName[]{WMS.Name.EX_GeographicBoundingBox, WMS.Name.eastBoundLongitude}),
                                                                              WMS.Type.longitudeType, null
      );

      _Capability = new TLcdXMLSchemaElement(TLcdXMLSchemaElementIdentifier.newGlobalElementInstance(WMS.Name.Capability),
                                             WMS.Type._Capability, null
      );

      _HTTP = new TLcdXMLSchemaElement(TLcdXMLSchemaElementIdentifier.newGlobalElementInstance(WMS.Name.HTTP),
                                       WMS.Type._HTTP, null
      );

      _ContactPosition = new TLcdXMLSchemaElement(TLcdXMLSchemaElementIdentifier.newGlobalElementInstance(WMS.Name.ContactPosition),
                                                  XSD.Type.string, null
      );

      _Style = new TLcdXMLSchemaElement(TLcdXMLSchemaElementIdentifier.newGlobalElementInstance(WMS.Name.Style),
                                        WMS.Type._Style, null
      );

      _Get = new TLcdXMLSchemaElement(TLcdXMLSchemaElementIdentifier.newGlobalElementInstance(WMS.Name.Get),
                                      WMS.Type._Get, null
      );

      _GetFeatureInfo = new TLcdXMLSchemaElement(TLcdXMLSchemaElementIdentifier.newGlobalElementInstance(WMS.Name.GetFeatureInfo),
                                                 WMS.Type.OperationType, null
      );

      _DataURL = new TLcdXMLSchemaElement(TLcdXMLSchemaElementIdentifier.newGlobalElementInstance(WMS.Name.DataURL),
                                          WMS.Type._DataURL, null
      );

      _AuthorityURL = new TLcdXMLSchemaElement(TLcdXMLSchemaElementIdentifier.newGlobalElementInstance(WMS.Name.AuthorityURL),
                                               WMS.Type._AuthorityURL, null
      );

      _City = new TLcdXMLSchemaElement(TLcdXMLSchemaElementIdentifier.newGlobalElementInstance(WMS.Name.City),
                                       XSD.Type.string, null
      );

      _Keyword = new TLcdXMLSchemaElement(TLcdXMLSchemaElementIdentifier.newGlobalElementInstance(WMS.Name.Keyword),
                                          WMS.Type._Keyword, null
      );

      _GetMap = new TLcdXMLSchemaElement(TLcdXMLSchemaElementIdentifier.newGlobalElementInstance(WMS.Name.GetMap),
                                         WMS.Type.OperationType, null
      );

      _LegendURL = new TLcdXMLSchemaElement(TLcdXMLSchemaElementIdentifier.newGlobalElementInstance(WMS.Name.LegendURL),
                                            WMS.Type._LegendURL, null
      );

      _Post = new TLcdXMLSchemaElement(TLcdXMLSchemaElementIdentifier.newGlobalElementInstance(WMS.Name.Post),
                                       WMS.Type._Post, null
      );

      _DCPType = new TLcdXMLSchemaElement(TLcdXMLSchemaElementIdentifier.newGlobalElementInstance(WMS.Name.DCPType),
                                          WMS.Type._DCPType, null
      );

      // Uses the path Service then Name with its own type _Service_Name. It is therefore a
      // different element from the global Name declared earlier with a string type, even though
      // both share the local name Name.
      _Service_Name = new TLcdXMLSchemaElement(TLcdXMLSchemaElementIdentifier.newInstance(null, new QName[]{WMS.Name.Service, WMS.Name.Name}),
                                               WMS.Type._Service_Name, null
      );

      _MetadataURL = new TLcdXMLSchemaElement(TLcdXMLSchemaElementIdentifier.newGlobalElementInstance(WMS.Name.MetadataURL),
                                              WMS.Type._MetadataURL, null
      );

      _Service = new TLcdXMLSchemaElement(TLcdXMLSchemaElementIdentifier.newGlobalElementInstance(WMS.Name.Service),
                                          WMS.Type._Service, null
      );

      _CRS = new TLcdXMLSchemaElement(TLcdXMLSchemaElementIdentifier.newGlobalElementInstance(WMS.Name.CRS),
                                      XSD.Type.string, null
      );

      _StyleURL = new TLcdXMLSchemaElement(TLcdXMLSchemaElementIdentifier.newGlobalElementInstance(WMS.Name.StyleURL),
                                           WMS.Type._StyleURL, null
      );

      _LayerLimit = new TLcdXMLSchemaElement(TLcdXMLSchemaElementIdentifier.newGlobalElementInstance(WMS.Name.LayerLimit),
                                             XSD.Type.positiveInteger, null
      );

      _Attribution = new TLcdXMLSchemaElement(TLcdXMLSchemaElementIdentifier.newGlobalElementInstance(WMS.Name.Attribution),
                                              WMS.Type._Attribution, null
      );

      _ContactPerson = new TLcdXMLSchemaElement(TLcdXMLSchemaElementIdentifier.newGlobalElementInstance(WMS.Name.ContactPerson),
                                                XSD.Type.string, null
      );

      _EX_GeographicBoundingBox_northBoundLatitude = new TLcdXMLSchemaElement(TLcdXMLSchemaElementIdentifier.newInstance(null, new QName[]{WMS.Name.EX_GeographicBoundingBox, WMS.Name.northBoundLatitude}),
                                                                              WMS.Type.latitudeType, null
      );

      _ContactVoiceTelephone = new TLcdXMLSchemaElement(TLcdXMLSchemaElementIdentifier.newGlobalElementInstance(WMS.Name.ContactVoiceTelephone),
                                                        XSD.Type.string, null
      );

      // The last assignment. Like DescribeLayer, it passes __ExtendedOperation as its third
      // argument and relies on that field having been set earlier in the method.
      _GetLegendGraphic = new TLcdXMLSchemaElement(TLcdXMLSchemaElementIdentifier.newGlobalElementInstance(WMS.Name.GetLegendGraphic),
                                                   WMS.Type.OperationType, __ExtendedOperation
      );
    }
  }

  static {
    // Runs during class initialization, so code in other classes that reads a field finds it
    // already assigned. The field declarations below have no initializer expressions, so their
    // textual position after this block is harmless. Adding an explicit initializer such as "=
    // null" to any of them would run after this block and overwrite the value set here, because
    // static initializers run in textual order.
    ElementInitializer.initialize();
  }

  /**
   * Each field below holds one element built by ElementInitializer.initialize. The fields are
   * neither final nor private, so code in the same package can read them directly and could also
   * reassign them.
   */
  static TLcdXMLSchemaElement _LogoURL;

  static TLcdXMLSchemaElement _MaxHeight;

  static TLcdXMLSchemaElement _KeywordList;

  /**
   * Passed as the third argument of DescribeLayer and GetLegendGraphic, the only two elements that
   * depend on it.
   */
  static TLcdXMLSchemaElement __ExtendedOperation;

  static TLcdXMLSchemaElement _ContactElectronicMailAddress;

  static TLcdXMLSchemaElement _ContactInformation;

  static TLcdXMLSchemaElement _Format;

  /**
   * Identifies the westBoundLongitude child of EX_GeographicBoundingBox rather than a global
   * element; the other three bound fields follow the same pattern.
   */
  static TLcdXMLSchemaElement _EX_GeographicBoundingBox_westBoundLongitude;

  static TLcdXMLSchemaElement _OnlineResource;

  static TLcdXMLSchemaElement _MaxScaleDenominator;

  static TLcdXMLSchemaElement _ContactOrganization;

  static TLcdXMLSchemaElement _WMS_Capabilities;

  static TLcdXMLSchemaElement _AddressType;

  static TLcdXMLSchemaElement _Request;

  static TLcdXMLSchemaElement _Title;

  static TLcdXMLSchemaElement _ContactFacsimileTelephone;

  static TLcdXMLSchemaElement _Country;

  static TLcdXMLSchemaElement _Fees;

  static TLcdXMLSchemaElement _BoundingBox;

  static TLcdXMLSchemaElement _EX_GeographicBoundingBox;

  static TLcdXMLSchemaElement _StyleSheetURL;

  static TLcdXMLSchemaElement _Name;

  static TLcdXMLSchemaElement _EX_GeographicBoundingBox_southBoundLatitude;

  static TLcdXMLSchemaElement _SupportedSLDVersion;

  static TLcdXMLSchemaElement _MaxWidth;

  static TLcdXMLSchemaElement _Identifier;

  static TLcdXMLSchemaElement _Abstract;

  static TLcdXMLSchemaElement _MinScaleDenominator;

  static TLcdXMLSchemaElement _Layer;

  static TLcdXMLSchemaElement _FeatureListURL;

  static TLcdXMLSchemaElement _Address;

  static TLcdXMLSchemaElement _StateOrProvince;

  static TLcdXMLSchemaElement _ContactAddress;

  static TLcdXMLSchemaElement _AccessConstraints;

  /**
   * Typed as anyType and passed as the third argument of UserDefinedSymbolization.
   */
  static TLcdXMLSchemaElement __ExtendedCapabilities;

  static TLcdXMLSchemaElement _UserDefinedSymbolization;

  static TLcdXMLSchemaElement _ContactPersonPrimary;

  static TLcdXMLSchemaElement _GetCapabilities;

  static TLcdXMLSchemaElement _Exception;

  static TLcdXMLSchemaElement _Dimension;

  static TLcdXMLSchemaElement _DescribeLayer;

  static TLcdXMLSchemaElement _PostCode;

  static TLcdXMLSchemaElement _EX_GeographicBoundingBox_eastBoundLongitude;

  static TLcdXMLSchemaElement _Capability;

  static TLcdXMLSchemaElement _HTTP;

  static TLcdXMLSchemaElement _ContactPosition;

  static TLcdXMLSchemaElement _Style;

  static TLcdXMLSchemaElement _Get;

  static TLcdXMLSchemaElement _GetFeatureInfo;

  static TLcdXMLSchemaElement _DataURL;

  static TLcdXMLSchemaElement _AuthorityURL;

  static TLcdXMLSchemaElement _City;

  static TLcdXMLSchemaElement _Keyword;

  static TLcdXMLSchemaElement _GetMap;

  static TLcdXMLSchemaElement _LegendURL;

  static TLcdXMLSchemaElement _Post;

  static TLcdXMLSchemaElement _DCPType;

  /**
   * The Name element local to Service, kept apart from the global _Name field.
   */
  static TLcdXMLSchemaElement _Service_Name;

  static TLcdXMLSchemaElement _MetadataURL;

  static TLcdXMLSchemaElement _Service;

  static TLcdXMLSchemaElement _CRS;

  static TLcdXMLSchemaElement _StyleURL;

  static TLcdXMLSchemaElement _LayerLimit;

  static TLcdXMLSchemaElement _Attribution;

  static TLcdXMLSchemaElement _ContactPerson;

  static TLcdXMLSchemaElement _EX_GeographicBoundingBox_northBoundLatitude;

  static TLcdXMLSchemaElement _ContactVoiceTelephone;

  /**
   * The last field; like _DescribeLayer, its element carries a reference to __ExtendedOperation.
   */
  static TLcdXMLSchemaElement _GetLegendGraphic;
}
