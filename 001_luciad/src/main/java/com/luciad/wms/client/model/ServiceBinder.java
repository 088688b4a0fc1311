package com.luciad.wms.client.model;

import com.luciad.format.xml.bind.schema.aq;
import com.luciad.ogc.c.a.ao;

import javax.xml.stream.XMLStreamException;
import javax.xml.stream.XMLStreamReader;

/**
 * This binder reads an {@link ao} from an {@link XMLStreamReader}.
 */
class ServiceBinder extends com.luciad.internal.format.xml.bind.schema.a.d<ao> {

  public ServiceBinder(aq aSchema) {
    super(aSchema, ao.class, null, null, false);
  }

  /**
   * Reads the service object
   *
   * @param aService  The {@link ao} into which to read the object; or {@code null}.
   * @param aReader   The {@link XMLStreamReader} from which to read the object.
   * @param aContext  The binding context use for resolving the type binding.
   * @return          The given or a newly created {@link ao}.
   * @throws XMLStreamException If an exception occurs while reading from the reader.
   */
  protected ao parseService(ao aService, XMLStreamReader aReader, com.luciad.format.xml.bind.c aContext) throws XMLStreamException {
    // Reads into the given service when one is passed, otherwise into a new one.
    ao service = aService == null ? new ao() : aService;
    // When this returns false, the service is returned without any fields read.
    if (f(service, aReader, aContext)) {
      // Each optional text element is copied onto the service when present.
      String name = c(aReader, com.luciad.internal.format.xml.bind.a.a.e.zxj);
      if (name != null) {
        service.kG(name);
      }

      String title = c(aReader, com.luciad.internal.format.xml.bind.a.a.e.zwS);
      if (title != null) {
        service.kH(title);
      }

      String abs = c(aReader, com.luciad.internal.format.xml.bind.a.a.e.zwY);
      if (abs != null) {
        service.kI(abs);
      }

      String keywords = c(aReader, com.luciad.internal.format.xml.bind.a.a.e.zxk);
      if (keywords != null) {
        service.kJ(keywords);
      }

      String fees = c(aReader, com.luciad.internal.format.xml.bind.a.a.e.zxi);
      if (fees != null) {
        service.kK(fees);
      }

      String constraints = c(aReader, com.luciad.internal.format.xml.bind.a.a.e.zxe);
      if (constraints != null) {
        service.setAccessConstraints(constraints);
      }

      l(aReader);
    }
    return service;
  }

  /**
   * Generic entry point from the base binder, forwarded to parseService.
   */
  protected Object e(Object aObject, XMLStreamReader aReader, com.luciad.format.xml.bind.c aContext) throws XMLStreamException {
    return parseService((ao) aObject, aReader, aContext);
  }
}
