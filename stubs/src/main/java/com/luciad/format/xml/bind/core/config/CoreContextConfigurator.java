// Stand-in for the host toolkit's core decoder configurator: registers the reader of OGC service
// exception reports (ServiceExceptionReport / ExceptionReport documents).
package com.luciad.format.xml.bind.core.config;

import com.luciad.format.xml.bind.schema.aq;
import com.luciad.format.xml.bind.schema.c;
import com.luciad.ogc.common.model.ServiceExceptionReport;

import javax.xml.namespace.QName;
import javax.xml.stream.XMLStreamConstants;
import javax.xml.stream.XMLStreamReader;

public class CoreContextConfigurator implements c {
  @Override
  public void configureDecoder(aq aDecoderContext) {
    com.luciad.format.xml.bind.j<ServiceExceptionReport> reader = (XMLStreamReader aReader, com.luciad.format.xml.bind.c aContext) -> {
      ServiceExceptionReport report = new ServiceExceptionReport();
      int level = 0;
      while (aReader.hasNext()) {
        int event = aReader.next();
        if (event == XMLStreamConstants.START_ELEMENT) {
          if (aReader.getLocalName().endsWith("Exception")) {
            String code = aReader.getAttributeValue(null, "code");
            if (code == null) {
              code = aReader.getAttributeValue(null, "exceptionCode");
            }
            report.addException(code, aReader.getAttributeValue(null, "locator"), aReader.getElementText());
          } else {
            level++;
          }
        } else if (event == XMLStreamConstants.END_ELEMENT) {
          if (level == 0) {
            break;
          }
          level--;
        }
      }
      return report;
    };
    aDecoderContext.aPz().a(new QName("ServiceExceptionReport"), ServiceExceptionReport.class, reader);
    aDecoderContext.aPz().a(new QName("ExceptionReport"), ServiceExceptionReport.class, reader);
  }
}
