// Stand-in for the host toolkit's capabilities version sniffer: reads the root element's version attribute.
package com.luciad.internal.ogc.capabilities.model;

import com.luciad.io.ILcdInputStreamFactory;

import java.io.IOException;
import java.io.InputStream;

import javax.xml.stream.XMLStreamConstants;
import javax.xml.stream.XMLStreamException;
import javax.xml.stream.XMLStreamReader;

public final class CapabilitiesVersionInfo {
  private final String version;

  private CapabilitiesVersionInfo(String aVersion) {
    version = aVersion;
  }

  public String getVersion() {
    return version;
  }

  public static CapabilitiesVersionInfo parse(ILcdInputStreamFactory aFactory, String aSourceName) throws IOException {
    try (InputStream in = aFactory.createInputStream(aSourceName)) {
      XMLStreamReader reader = standin.xml.StaxInput.reader(in);
      while (reader.hasNext() && reader.getEventType() != XMLStreamConstants.START_ELEMENT) {
        reader.next();
      }
      String version = reader.getEventType() == XMLStreamConstants.START_ELEMENT ? reader.getAttributeValue(null, "version") : null;
      reader.close();
      return new CapabilitiesVersionInfo(version);
    } catch (XMLStreamException e) {
      throw new IOException(e.getMessage(), e);
    }
  }
}
