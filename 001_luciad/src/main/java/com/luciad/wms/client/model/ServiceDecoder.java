package com.luciad.wms.client.model;

import com.luciad.format.xml.bind.c;
import com.luciad.format.xml.bind.schema.aq;
import com.luciad.internal.wms.c.e;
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

/**
 * Decodes a service description into a LayerInfo. Children are read strictly in the order checked
 * below, and an element that appears out of that order is not matched by any later check.
 */
class ServiceDecoder extends com.luciad.internal.format.xml.bind.schema.a.d<LayerInfo> {

  public ServiceDecoder(aq aDecoder) {
    super(aDecoder, LayerInfo.class, null, null, false);
  }

  protected LayerInfo unmarshalService(LayerInfo aService,
                                       XMLStreamReader aReader,
                                       c aContext) throws XMLStreamException {
    // A null holder gets a new LayerInfo; otherwise the given one is filled in and returned.
    if (aService == null) {
      aService = new LayerInfo();
    }
    if (f(aService, aReader, aContext)) {
      // Title and Name are read by position, without a name check, so they must be the first two
      // children, in this order.
      aService.setTitle(unmarshalSimpleElement(aReader));
      aService.setName(unmarshalSimpleElement(aReader));
      //"Abstract" is optional
      if (isElement(aReader, e.NwA)) {
        aService.setAbstract(unmarshalSimpleElement(aReader));
      }
      //"KeywordList" is optional
      if (isElement(aReader, e.Nwb)) {
        aService.setKeywordList((aa) a(aReader.getName(), aa.class, aReader, aContext));
      }
      //"LegendURL" is not optional
      aService.setLegend((ag) a(aReader.getName(), ag.class, aReader, aContext));
      //"ContactInformation" is optional
      if (isElement(aReader, e.Nwj)) {
        aService.setExtent(readContactInformation(aReader));
      }
      //"UnitSymbol" is optional
      if (isElement(aReader, e.Nwn)) {
        aService.setUnitSymbol(unmarshalSimpleElement(aReader));
      }
      //"Units" is optional
      if (isElement(aReader, e.NvE)) {
        aService.setUnits(unmarshalSimpleElement(aReader));
      }
      //"Opacity" is optional
      if (isElement(aReader, e.NvZ)) {
        String opacityStr = unmarshalSimpleElement(aReader);
        if (hasText(opacityStr)) {
          // Same rule as the scale: only whole numbers are accepted, and blank text is ignored.
          aService.setOpacity(Integer.parseInt(opacityStr));
        }
      }
      //"MinScaleDenominator" is optional
      if (isElement(aReader, e.NwE)) {
        // The value is parsed as an int. Blank or whitespace-only text leaves the min scale unset,
        // while text like "2.5" throws NumberFormatException.
        String scaleString = unmarshalSimpleElement(aReader);
        if (hasText(scaleString)) {
          aService.setMinScale(Integer.parseInt(scaleString));
        }
      }
      //"Priority" is optional
      if (isElement(aReader, e.NwO)) {
        String priorityString = unmarshalSimpleElement(aReader);
        if (hasText(priorityString)) {
          aService.setPriority(Integer.parseInt(priorityString));
        }
      }
    }
    return aService;
  }

  /**
   * Builds the full holder graph first, so every nested object exists even when its element is
   * absent. The first nextTag moves from the container's start tag to its first child; keep it
   * paired with the nextTag at the end.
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

    // Each child is checked once, in this fixed order, so a repeated element is not read a second
    // time.
    if (isElement(aReader, e.NvP)) {
      readContactPerson(aReader, contactInfo, contactPersonPrimary);
    }
    if (isElement(aReader, e.Nvx)) {
      contactPersonPrimary.mK(unmarshalSimpleElement(aReader));
    }
    if (isElement(aReader, e.NvB)) {
      readContactAddress(aReader, contactAddress);
    }
    if (isElement(aReader, e.NwD)) {
      String phone = unmarshalSimpleElement(aReader);
      // Each phone element is added as one list entry, so this method adds at most one entry per
      // list.
      contactVoiceTelephone.axY().add(phone);
    }
    if (isElement(aReader, e.NvK)) {
      String telephone = unmarshalSimpleElement(aReader);
      contactVoiceTelephone.axZ().add(telephone);
    }
    if (isElement(aReader, e.Nwm)) {
      String unparsedEmail = unmarshalSimpleElement(aReader);
      contactAddress.axw().add(unparsedEmail);
    }
    aReader.nextTag();

    return contactInfo;
  }

  private void readContactPerson(XMLStreamReader aReader, at contactInfo, com.luciad.ogc.c.a.aq contactPersonPrimary) throws XMLStreamException {
    aReader.nextTag();
    if (isElement(aReader, e.NvN)) {
      contactPersonPrimary.mI(unmarshalSimpleElement(aReader));
    }
    if (isElement(aReader, e.NvJ)) {
      contactInfo.Qv(unmarshalSimpleElement(aReader));
    }
    aReader.nextTag();
  }

  private void readContactAddress(XMLStreamReader aReader, y contactAddress) throws XMLStreamException {
    aReader.nextTag();
    if (isElement(aReader, e.NvY)) {
      l(aReader);
    }
    if (isElement(aReader, e.NvU)) {
      String street = unmarshalSimpleElement(aReader);
      contactAddress.axv().add(street);
    }
    if (isElement(aReader, e.Nvv)) {
      contactAddress.setCity(unmarshalSimpleElement(aReader));
    }
    if (isElement(aReader, e.Nvy)) {
      contactAddress.cT(unmarshalSimpleElement(aReader));
    }
    if (isElement(aReader, e.Nvj)) {
      contactAddress.cU(unmarshalSimpleElement(aReader));
    }
    if (isElement(aReader, e.Nvm)) {
      contactAddress.cV(unmarshalSimpleElement(aReader));
    }
    aReader.nextTag();
  }

  /**
   * Matches only the local name, so namespace prefix and URI are ignored. Returns false unless the
   * reader sits on a start tag.
   */
  private boolean isElement(XMLStreamReader aReader, QName aQN) {
    return aReader.getEventType() == XMLStreamConstants.START_ELEMENT &&
           aQN.getLocalPart().equals(aReader.getName().getLocalPart());
  }

  private boolean hasText(String aString) {
    // Null, empty and whitespace-only strings count as no text.
    return aString != null && aString.trim().length() > 0;
  }

  /**
   * The holder must be a LayerInfo or null; anything else fails the cast.
   */
  @Override
  protected Object e(Object aPropertyHolder, XMLStreamReader aReader, c aUnmarshalContext) throws XMLStreamException {
    return unmarshalService((LayerInfo) aPropertyHolder, aReader, aUnmarshalContext);
  }
}
