/*
 * Reads an SldDocument from a source string through a schema built in the constructor. The schema
 * is configured with three configurators and the SLD data models gathered by
 * ILinSLDDataModelProvider. It starts with a TLcdInputStreamFactory, which setInputStreamFactory
 * can replace. getInputStreamFactory reads back whatever factory the schema currently holds.
 */
package com.luciad.wms.sld.xml;

import com.luciad.format.gml31.xml.h;
import com.luciad.format.xml.bind.schema.aq;
import com.luciad.internal.ogc.sld.e.H;
import com.luciad.internal.ogc.sld.model.ILinSLDDataModelProvider;
import com.luciad.io.ILcdInputStreamFactory;
import com.luciad.io.TLcdInputStreamFactory;
import com.luciad.io.b;
import com.luciad.ogc.b.c.c;
import com.luciad.wms.sld.model.SldDocument;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import javax.xml.stream.XMLStreamException;

public class FeatureTypeStyleReader
    implements b
{

  public FeatureTypeStyleReader()
  {
    schema = createSchema();
    schema.setInputStreamFactory(new TLcdInputStreamFactory());
  }

  public void setInputStreamFactory(ILcdInputStreamFactory ilcdinputstreamfactory)
  {
    schema.setInputStreamFactory(ilcdinputstreamfactory);
  }

  public ILcdInputStreamFactory getInputStreamFactory()
  {
    return schema.getInputStreamFactory();
  }

  /**
   * A failure reported as XMLStreamException comes back as an IOException with the same message
   * and the original exception as its cause. A result that is not an SldDocument, including null,
   * gives IllegalArgumentException.
   */
  public SldDocument readFeatureTypeStyle(String source)
      throws IOException
  {
    Object obj;
    try
    {
      obj = schema.sX(source);
    }
    catch(XMLStreamException xmlstreamexception)
    {
      throw new IOException(xmlstreamexception.getMessage(), xmlstreamexception);
    }
    if(obj instanceof SldDocument)
      return (SldDocument)obj;
    else
      throw new IllegalArgumentException("The root element is not a valid feature type style.");
  }

  private static aq createSchema()
  {
    List dataModels = ILinSLDDataModelProvider.collectSLDDataModels();
    List configurators = new ArrayList();
    configurators.add(new c());
    configurators.add(new h());
    configurators.add(new WmsSchemaConfigurator());
    return H.a(configurators, dataModels);
  }

  private aq schema;
}
