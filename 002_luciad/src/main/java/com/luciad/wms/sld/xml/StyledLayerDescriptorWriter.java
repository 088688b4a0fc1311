package com.luciad.wms.sld.xml;

import com.luciad.format.gml3.geometry.Gml3GeometryHandler;
import com.luciad.format.gml3.handler.Gml3Handler;
import com.luciad.format.xml.NamespacePrefixes;
import com.luciad.format.xml.XmlDocumentWriter;
import com.luciad.format.xml.XmlHandler;
import com.luciad.format.xml.handler.HandlerRegistry;
import com.luciad.format.xml.handler.TransformationContext;
import com.luciad.io.OutputStreamFactory;
import com.luciad.io.OutputStreamFactorySupport;
import com.luciad.ogc.filter.xml.FilterHandler;
import com.luciad.ogc.sld.xml.SldSchemaContext;
import com.luciad.wms.sld.model.SldDocument;

import java.io.IOException;

/**
 * This class can write {@link SldDocument} objects into an XML-stream.
 */
@Deprecated
public class StyledLayerDescriptorWriter implements OutputStreamFactorySupport {

  /**
   * Every public method delegates to this writer, which the constructor configures once.
   */
  private XmlDocumentWriter xmlWriter;

  /**
   * Create a new writer that handles the GML, OGC and SLD namespaces.
   */
  public StyledLayerDescriptorWriter() {
    // This local shadows the field. The field is assigned only after the writer is fully
    // configured.
    XmlDocumentWriter xmlWriter = new XmlDocumentWriter();

    SldSchemaContext schemaContext = new SldSchemaContext();

    TransformationContext transformationContext = new TransformationContext(schemaContext);

    // Each namespace handler below also gets this registry, so it can reach the handlers of the
    // other namespaces.
    HandlerRegistry registry = new HandlerRegistry(transformationContext);

    //register gml
    registry.register(SldConstants.GML_NS, new Gml3Handler(transformationContext, new Gml3GeometryHandler(transformationContext), registry));

    //register ogc
    registry.register(SldConstants.OGC_NS, new FilterHandler(transformationContext, registry));

    //register sld
    registry.register(SldConstants.SLD_NS, new WmsTypeRegistry(transformationContext, registry));

    // Prefixes used in written output. XLINK gets a prefix here but has no handler in the
    // registry.
    NamespacePrefixes nsRegistry = new NamespacePrefixes();
    nsRegistry.addPrefix(SldConstants.GML_NS, SldConstants.GML_PREFIX);
    nsRegistry.addPrefix(SldConstants.OGC_NS, SldConstants.OGC_PREFIX);
    nsRegistry.addPrefix(SldConstants.SLD_NS, SldConstants.SLD_PREFIX);
    nsRegistry.addPrefix(SldConstants.XLINK_NS, SldConstants.XLINK_PREFIX);

    // SLD is the default namespace of written documents unless setDefaultNamespace changes it.
    xmlWriter.setDefaultNamespace(SldConstants.SLD_NS);
    xmlWriter.setNamespacePrefixes(nsRegistry);
    xmlWriter.addHandler(registry);
    // Assigned last, so the field never holds a partly configured writer.
    this.xmlWriter = xmlWriter;
  }

  /**
   * Add a handler to write sld types.
   *
   * @param xmlHandler the handler to add.
   */
  public void addHandler(XmlHandler xmlHandler) {
    // Adds to the handlers of the underlying writer, alongside the registry added in the
    // constructor.
    xmlWriter.addHandler(xmlHandler);
  }

  /**
   * Returns the handler used for writing sld files.
   *
   * @return the handler used for writing sld files.
   */
  public XmlHandler getHandler() {
    return xmlWriter.getHandler();
  }

  /**
   * Replaces the SLD namespace set as default in the constructor.
   */
  public void setDefaultNamespace(String namespace) {
    xmlWriter.setDefaultNamespace(namespace);
  }

  public String getDefaultNamespace() {
    return xmlWriter.getDefaultNamespace();
  }

  public void setOutputStreamFactory(OutputStreamFactory outputStreamFactory) {
    xmlWriter.setOutputStreamFactory(outputStreamFactory);
  }

  public OutputStreamFactory getOutputStreamFactory() {
    return xmlWriter.getOutputStreamFactory();
  }

  /**
   * Write the given {@link SldDocument} into the output, represented by the source name. The exact nature of the
   * source name depends on the {@link OutputStreamFactory} that is used.
   *
   * @param aSldDocument The sld document to write.
   * @param aSource      The source name referencing the location to write the data to.
   * @throws java.io.IOException If the output can't be opened, or an IO-error occurs.
   */
  public void write(SldDocument aSldDocument, String aSource) throws IOException {
    // Where the output goes depends on the OutputStreamFactory set through setOutputStreamFactory.
    xmlWriter.write(aSldDocument, aSource);
  }
}
