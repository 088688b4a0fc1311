package com.luciad.internal.wms.c;

import com.luciad.internal.wms.schema.WmsQNames;

import javax.xml.namespace.QName;

/**
 * WMS capabilities element and attribute names, as declared in {@link WmsQNames}.
 */
public final class e {
  // Capability sections and operations
  public static final QName NvA = WmsQNames.CAPABILITY;
  public static final QName Nww = WmsQNames.REQUEST;
  public static final QName Nvw = WmsQNames.GET_CAPABILITIES;
  public static final QName NwM = WmsQNames.GET_MAP;
  public static final QName Nvs = WmsQNames.GET_FEATURE_INFO;
  public static final QName NvW = WmsQNames.DCP_TYPE;
  public static final QName Nvu = WmsQNames.HTTP;
  public static final QName NwB = WmsQNames.ATTRIBUTION;
  public static final QName Nvo = WmsQNames.IDENTIFIER;
  public static final QName Nwq = WmsQNames.LAYER;
  public static final QName Nwy = WmsQNames.SERVICE;
  public static final QName NwL = WmsQNames.STYLE;
  public static final QName Nwu = WmsQNames.DIMENSION;
  public static final QName Nwb = WmsQNames.KEYWORD_LIST;
  public static final QName Nvq = WmsQNames.ONLINE_RESOURCE;
  // URL elements
  public static final QName NwH = WmsQNames.LEGEND_URL;
  public static final QName Nwf = WmsQNames.STYLE_SHEET_URL;
  public static final QName Nwi = WmsQNames.STYLE_URL;
  public static final QName Nwz = WmsQNames.METADATA_URL;
  public static final QName Nvk = WmsQNames.DATA_URL;
  public static final QName NvS = WmsQNames.FEATURE_LIST_URL;
  public static final QName Nwc = WmsQNames.AUTHORITY_URL;
  public static final QName NvV = WmsQNames.LOGO_URL;
  // Service and style content
  public static final QName Nwx = WmsQNames.TITLE;
  public static final QName NwA = WmsQNames.ABSTRACT;
  public static final QName NwQ = WmsQNames.FORMAT;
  public static final QName Nwj = WmsQNames.CONTACT_INFORMATION;
  public static final QName Nwn = WmsQNames.FEES;
  public static final QName NvE = WmsQNames.ACCESS_CONSTRAINTS;
  // ServiceDecoder keeps these three as the service's max width, max height and max layers.
  public static final QName NwE = WmsQNames.MAX_WIDTH;
  public static final QName NwO = WmsQNames.MAX_HEIGHT;
  public static final QName NvZ = WmsQNames.LAYER_LIMIT;
  // Contact information
  public static final QName NvP = WmsQNames.CONTACT_PERSON_PRIMARY;
  public static final QName Nvx = WmsQNames.CONTACT_POSITION;
  public static final QName NvB = WmsQNames.CONTACT_ADDRESS;
  public static final QName NwD = WmsQNames.CONTACT_VOICE_TELEPHONE;
  public static final QName NvK = WmsQNames.CONTACT_FACSIMILE_TELEPHONE;
  public static final QName Nwm = WmsQNames.CONTACT_EMAIL_ADDRESS;
  public static final QName NvN = WmsQNames.CONTACT_PERSON;
  public static final QName NvJ = WmsQNames.CONTACT_ORGANIZATION;
  public static final QName NvY = WmsQNames.ADDRESS_TYPE;
  public static final QName NvU = WmsQNames.ADDRESS;
  public static final QName Nvv = WmsQNames.CITY;
  public static final QName Nvy = WmsQNames.STATE_OR_PROVINCE;
  public static final QName Nvj = WmsQNames.POST_CODE;
  public static final QName Nvm = WmsQNames.COUNTRY;
  // URL attributes
  public static final QName NvT = WmsQNames.NAME_ATTRIBUTE;
  public static final QName Nvp = WmsQNames.TYPE;
  public static final QName NwU = WmsQNames.WIDTH;
  public static final QName NvF = WmsQNames.HEIGHT;

  private e() {
  }
}
