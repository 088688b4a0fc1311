// Stand-in for the host toolkit's service exception report decoder: reads the exceptions' codes and texts.
package com.luciad.internal.ogc.common.client.util.xml;

import com.luciad.io.ILcdInputStreamFactory;
import com.luciad.ogc.ows.model.TLcdOWSExceptionReport;

import java.io.IOException;
import java.io.InputStream;

import javax.xml.stream.XMLStreamException;
import javax.xml.stream.XMLStreamReader;

public class TLinServiceExceptionReportDecoder {
  private ILcdInputStreamFactory fInputStreamFactory;

  public void setInputStreamFactory(ILcdInputStreamFactory aInputStreamFactory) {
    fInputStreamFactory = aInputStreamFactory;
  }

  /** The report, or null when the document is not a (service) exception report. */
  public TLcdOWSExceptionReport decodeServiceException(String aSourceName) throws IOException {
    try (InputStream in = fInputStreamFactory.createInputStream(aSourceName)) {
      XMLStreamReader reader = standin.xml.StaxInput.reader(in);
      reader.nextTag();
      String root = reader.getLocalName();
      if (!root.equals("ServiceExceptionReport") && !root.equals("ExceptionReport")) {
        return null;
      }
      TLcdOWSExceptionReport report = new TLcdOWSExceptionReport();
      while (reader.hasNext()) {
        if (reader.next() == XMLStreamReader.START_ELEMENT) {
          String name = reader.getLocalName();
          if (name.equals("ServiceException") || name.equals("Exception")) {
            String code = reader.getAttributeValue(null, name.equals("Exception") ? "exceptionCode" : "code");
            StringBuilder text = new StringBuilder();
            int depth = 1;
            while (depth > 0) {
              int event = reader.next();
              if (event == XMLStreamReader.START_ELEMENT) {
                depth++;
              } else if (event == XMLStreamReader.END_ELEMENT) {
                depth--;
              } else if (event == XMLStreamReader.CHARACTERS || event == XMLStreamReader.CDATA) {
                text.append(reader.getText());
              }
            }
            report.addException(code, text.toString().trim());
          }
        }
      }
      return report;
    } catch (XMLStreamException e) {
      throw new IOException(e.getMessage(), e);
    }
  }
}
