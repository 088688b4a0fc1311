// Stand-in for the host toolkit's OWS service info: the version attribute of a capabilities document's root.
package com.luciad.internal.ogc.ows.xml;

import com.luciad.io.ILcdInputStreamFactory;

import java.io.IOException;
import java.io.InputStream;

import javax.xml.stream.XMLStreamException;
import javax.xml.stream.XMLStreamReader;

public class TLinOWSServiceInfo {
  private final String fVersion;

  private TLinOWSServiceInfo(String aVersion) {
    fVersion = aVersion;
  }

  public String getVersion() {
    return fVersion;
  }

  public static TLinOWSServiceInfo decodeServiceInfo(ILcdInputStreamFactory aInputStreamFactory, String aSourceName) throws IOException {
    try (InputStream in = aInputStreamFactory.createInputStream(aSourceName)) {
      XMLStreamReader reader = standin.xml.StaxInput.reader(in);
      reader.nextTag();
      return new TLinOWSServiceInfo(reader.getAttributeValue(null, "version"));
    } catch (XMLStreamException e) {
      throw new IOException(e.getMessage(), e);
    }
  }
}
