package com.luciad.wms.sld.xml;

import com.luciad.format.xml.bind.schema.N;
import com.luciad.format.xml.bind.schema.ar;
import com.luciad.format.xml.bind.schema.as;
import com.luciad.internal.format.xml.bind.schema.Q;
import com.luciad.internal.ogc.sld.e.z;
import com.luciad.io.c;
import com.luciad.io.d;
import com.luciad.wms.sld.model.SldDocument;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import javax.xml.stream.XMLStreamException;

/**
 * Writer for SLD documents.
 */
public class WmsCapabilitiesWriter implements d {

  /**
   * Assembles the marshalling schema from a fixed list of configurators plus schema properties.
   */
  private static ar createSchema() {
    // The list is passed to the ar constructor in the order built here.
    List schemaConfigurators = new ArrayList<>();
    schemaConfigurators.add(new N());
    schemaConfigurators.add(new com.luciad.ogc.b.c.h());
    schemaConfigurators.add(new com.luciad.format.xml.bind.a.b.b());
    schemaConfigurators.add(new com.luciad.format.gml31.xml.i());
    schemaConfigurators.add(new com.luciad.internal.format.gml31.xml.i());
    schemaConfigurators.add(new com.luciad.ogc.sld.c.k());
    schemaConfigurators.add(new Sld11SchemaConfigurer());
    as schemaProperties = new as();
    // Same setting that CapabilitiesDecoder applies to its decoder schema.
    Q.b(schemaProperties, true);
    return new ar(schemaConfigurators, schemaProperties);
  }

  /**
   * Built in the constructor and used for every write by this instance.
   */
  private  ar writerSchema;

  /**
   * Creates a new SLD writer.
   */
  public WmsCapabilitiesWriter() {
    // Each writer builds its own schema; instances share none.
    writerSchema = createSchema();
  }

  @Override
  public void setOutputStreamFactory(c aOutputStreamFactory) {
    // The factory is stored on the schema, which the next writeCapabilities call uses.
    writerSchema.setOutputStreamFactory(aOutputStreamFactory);
  }

  @Override
  public c fC() {
    return writerSchema.fC();
  }

  public void writeCapabilities(SldDocument aCapabilities, String aLocation) throws IOException {
    try {
      // The document is written under the root element constant z.Lfi, with writerSchema.bdm() as
      // the last argument.
      writerSchema.a(aCapabilities, z.Lfi, aLocation,
                      writerSchema.bdm());
    } catch (XMLStreamException e) {
      // Stream errors are rethrown as IOException with the original as cause, so callers deal with
      // one exception type.
      throw new IOException(e.getMessage(), e);
    }
  }
}
