// Stand-in for the host toolkit's check whether an XML document is an OGC (service) exception report.
package com.luciad.internal.ogc.util;

import java.io.InputStream;

import javax.xml.stream.XMLStreamException;
import javax.xml.stream.XMLStreamReader;

public final class TLinExceptionReportUtil {
  private TLinExceptionReportUtil() {
  }

  public static boolean isExceptionReportXML(InputStream aInputStream) {
    try {
      XMLStreamReader reader = standin.xml.StaxInput.reader(aInputStream);
      while (reader.hasNext()) {
        if (reader.next() == XMLStreamReader.START_ELEMENT) {
          String name = reader.getLocalName();
          return name.equals("ServiceExceptionReport") || name.equals("ExceptionReport");
        }
      }
    } catch (XMLStreamException e) {
      return false;
    }
    return false;
  }
}
