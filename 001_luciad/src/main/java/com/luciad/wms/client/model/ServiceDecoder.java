/*
 * Decodes the WMS Service section into a LayerInfo, reading child elements in the fixed order the
 * schema lists them. Each optional child is consumed only if isElement sees it as the current
 * start tag. An element out of order is therefore not picked up by any later check unless its
 * local name matches one. Contact information is decoded by hand in readContactInformation and its
 * two helpers. They build the whole contact object graph up front, fill it from nested elements,
 * and use nextTag to step into and out of each container.
 */
package com.luciad.wms.client.model;

import com.luciad.format.xml.bind.c;
import com.luciad.format.xml.bind.schema.aq;
import com.luciad.internal.wms.schema.WmsQNames;
import com.luciad.ogc.c.a.G;
import com.luciad.ogc.c.a.aa;
import com.luciad.ogc.c.a.ag;
import com.luciad.ogc.c.a.at;
import com.luciad.ogc.c.a.av;
import com.luciad.ogc.c.a.y;

import javax.xml.namespace.QName;
import javax.xml.stream.XMLStreamConstants;
import javax.xml.stream.XMLStreamException;
import javax.xml.stream.XMLStreamReader;

class ServiceDecoder extends com.luciad.internal.format.xml.bind.schema.a.d<LayerInfo> {

  public ServiceDecoder(aq aDecoder) {
    super(aDecoder, LayerInfo.class, null, null, false);
  }

  protected LayerInfo unmarshalService(LayerInfo aService,
                                       XMLStreamReader aReader,
                                       c aContext) throws XMLStreamException {
    // Null means a new LayerInfo is built; TypedUnmarshaller always passes null here.
    if (aService == null) {
      aService = new LayerInfo();
    }
    if (f(aService, aReader, aContext)) {
      // Name and Title are read by position, without a name check, so they must be the first two
      // children, in this order.
      aService.setName(unmarshalSimpleElement(aReader));
      aService.setTitle(unmarshalSimpleElement(aReader));
      //"Abstract" is optional
      if (isElement(aReader, WmsQNames.ABSTRACT)) {
        aService.setAbstract(unmarshalSimpleElement(aReader));
      }
      //"KeywordList" is optional
      if (isElement(aReader, WmsQNames.KEYWORD_LIST)) {
        aService.setKeywordList((aa) a(aReader.getName(), aa.class, aReader, aContext));
      }
      //"OnlineResource" is not optional
      aService.setOnlineResource((ag) a(aReader.getName(), ag.class, aReader, aContext));
      //"ContactInformation" is optional
      if (isElement(aReader, WmsQNames.CONTACT_INFORMATION)) {
        aService.setContactInfo(readContactInformation(aReader));
      }
      //"Fees" is optional
      if (isElement(aReader, WmsQNames.FEES)) {
        aService.setFees(unmarshalSimpleElement(aReader));
      }
      //"AccessConstraints" is optional
      if (isElement(aReader, WmsQNames.ACCESS_CONSTRAINTS)) {
        aService.setAccessConstraints(unmarshalSimpleElement(aReader));
      }
      //"LayerLimit" is optional
      if (isElement(aReader, WmsQNames.LAYER_LIMIT)) {
        String layerLimit = unmarshalSimpleElement(aReader);
        if (hasText(layerLimit)) {
          // Same rule as the width: only whole numbers are accepted, and blank text is ignored.
          aService.setMaxLayers(Integer.parseInt(layerLimit));
        }
      }
      //"MaxWidth" is optional
      if (isElement(aReader, WmsQNames.MAX_WIDTH)) {
        // The value is parsed as an int. Blank or whitespace-only text leaves the max width unset,
        // while text like "2.5" throws NumberFormatException.
        String maxWidth = unmarshalSimpleElement(aReader);
        if (hasText(maxWidth)) {
          aService.setMaxWidth(Integer.parseInt(maxWidth));
        }
      }
      //"MaxHeight" is optional
      if (isElement(aReader, WmsQNames.MAX_HEIGHT)) {
        String maxHeight = unmarshalSimpleElement(aReader);
        if (hasText(maxHeight)) {
          aService.setMaxHeight(Integer.parseInt(maxHeight));
        }
      }
    }
    return aService;
  }

  /**
   * Steps into ContactInformation with nextTag and creates the holder chain before reading
   * anything: at, then aq, then G, with a y address and an av telephone under G. Every part
   * therefore exists even when its element is absent. Only one voice number, one fax number and
   * one e-mail address are read, and each is appended to a list. The closing nextTag balances the
   * opening one.
   */
  private at readContactInformation(XMLStreamReader aReader) throws XMLStreamException {
    aReader.nextTag();
    at contactInfo = new at();
    com.luciad.ogc.c.a.aq contactPersonPrimary = new com.luciad.ogc.c.a.aq();
    contactInfo.a(contactPersonPrimary);
    G contactPerson = new G();
    contactPersonPrimary.a(contactPerson);
    y contactAddress = new y();
    contactPerson.a(contactAddress);
    av contactVoiceTelephone = new av();
    contactPerson.a(contactVoiceTelephone);

    // ContactPersonPrimary sets the person name on aq and the organization on at, which is why
    // both holders are passed down.
    if (isElement(aReader, WmsQNames.CONTACT_PERSON_PRIMARY)) {
      readContactPerson(aReader, contactInfo, contactPersonPrimary);
    }
    if (isElement(aReader, WmsQNames.CONTACT_POSITION)) {
      contactPersonPrimary.mK(unmarshalSimpleElement(aReader));
    }
    if (isElement(aReader, WmsQNames.CONTACT_ADDRESS)) {
      readContactAddress(aReader, contactAddress);
    }
    if (isElement(aReader, WmsQNames.CONTACT_VOICE_TELEPHONE)) {
      String phone = unmarshalSimpleElement(aReader);
      contactVoiceTelephone.axY().add(phone);
    }
    if (isElement(aReader, WmsQNames.CONTACT_FACSIMILE_TELEPHONE)) {
      String telephone = unmarshalSimpleElement(aReader);
      contactVoiceTelephone.axZ().add(telephone);
    }
    if (isElement(aReader, WmsQNames.CONTACT_EMAIL_ADDRESS)) {
      String unparsedEmail = unmarshalSimpleElement(aReader);
      // The e-mail address is stored on the address holder y, not on the telephone holder.
      contactAddress.axw().add(unparsedEmail);
    }
    aReader.nextTag();

    return contactInfo;
  }

  private void readContactPerson(XMLStreamReader aReader, at contactInfo, com.luciad.ogc.c.a.aq contactPersonPrimary) throws XMLStreamException {
    // Moves from the ContactPersonPrimary start tag to its first child; the nextTag at the end
    // balances this step.
    aReader.nextTag();
    if (isElement(aReader, WmsQNames.CONTACT_PERSON)) {
      contactPersonPrimary.mI(unmarshalSimpleElement(aReader));
    }
    if (isElement(aReader, WmsQNames.CONTACT_ORGANIZATION)) {
      contactInfo.Qv(unmarshalSimpleElement(aReader));
    }
    aReader.nextTag();
  }

  private void readContactAddress(XMLStreamReader aReader, y contactAddress) throws XMLStreamException {
    aReader.nextTag();
    if (isElement(aReader, WmsQNames.ADDRESS_TYPE)) {
      // AddressType is handed to l, and no property of contactAddress is set from it.
      l(aReader);
    }
    if (isElement(aReader, WmsQNames.ADDRESS)) {
      String street = unmarshalSimpleElement(aReader);
      // Street lines go into a list, but only one Address element is read.
      contactAddress.axv().add(street);
    }
    if (isElement(aReader, WmsQNames.CITY)) {
      contactAddress.setCity(unmarshalSimpleElement(aReader));
    }
    if (isElement(aReader, WmsQNames.STATE_OR_PROVINCE)) {
      contactAddress.cT(unmarshalSimpleElement(aReader));
    }
    if (isElement(aReader, WmsQNames.POST_CODE)) {
      contactAddress.cU(unmarshalSimpleElement(aReader));
    }
    if (isElement(aReader, WmsQNames.COUNTRY)) {
      contactAddress.cV(unmarshalSimpleElement(aReader));
    }
    aReader.nextTag();
  }

  /**
   * Matches on local name only and ignores the namespace, so the same checks work for
   * namespace-less 1.1.1 documents and namespaced 1.3.0 ones, since both configurators register
   * this decoder.
   */
  private boolean isElement(XMLStreamReader aReader, QName aQN) {
    return aReader.getEventType() == XMLStreamConstants.START_ELEMENT &&
           aQN.getLocalPart().equals(aReader.getName().getLocalPart());
  }

  /**
   * Rejects null, "" and whitespace-only text such as "  ", so those values leave the limit or
   * size unset instead of reaching parseInt.
   */
  private boolean hasText(String aString) {
    return aString != null && aString.trim().length() > 0;
  }

  @Override
  protected Object e(Object aPropertyHolder, XMLStreamReader aReader, c aUnmarshalContext) throws XMLStreamException {
    // Casts the generic holder, so a holder of another type fails here with ClassCastException.
    return unmarshalService((LayerInfo) aPropertyHolder, aReader, aUnmarshalContext);
  }
}
