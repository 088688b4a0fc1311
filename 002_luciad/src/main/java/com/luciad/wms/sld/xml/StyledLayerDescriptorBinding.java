/*
 * Decodes an SLD StyledLayerDescriptor element from a StAX reader into an SldDocument, filling the
 * document passed in or a new one when that is null. The version attribute is read first. Then
 * come the optional name, title and abstract children in that order, followed by any run of
 * NamedLayer and UserLayer elements. Title and abstract share one description object, which
 * getOrCreateDescription creates on first use.
 */
package com.luciad.wms.sld.xml;

import com.luciad.format.xml.bind.XMLBindingContext;
import com.luciad.format.xml.bind.schema.SchemaDecoderContext;
import com.luciad.internal.format.xml.bind.schema.decoder.ComplexTypeDecoder;
import com.luciad.internal.ogc.sld.xml.SldQNames;
import com.luciad.ogc.sld.b.R;
import com.luciad.wms.sld.model.Layer;
import com.luciad.wms.sld.model.SldDocument;
import javax.xml.stream.XMLStreamException;
import javax.xml.stream.XMLStreamReader;

class StyledLayerDescriptorBinding extends ComplexTypeDecoder<SldDocument> {

  public StyledLayerDescriptorBinding(SchemaDecoderContext aInSchema) {
    super(aInSchema, SldDocument.class, null, null, false);
  }

  protected SldDocument decode(SldDocument aObjectToRead, XMLStreamReader aReader,
                               XMLBindingContext aContext) throws XMLStreamException {
    SldDocument styledLayerDescriptorAttribute = aObjectToRead == null ? new SldDocument() : aObjectToRead;

    //version-attribute
    String versionAttribute = aReader.getAttributeValue(null, SldQNames.VERSION.getLocalPart());
    // A missing version attribute defaults to 1.0.0, so the decoded document always has a non-null
    // version.
    if (versionAttribute == null) {
      versionAttribute = "1.0.0";
    }
    styledLayerDescriptorAttribute.setVersion(versionAttribute);

    if (hasContent(styledLayerDescriptorAttribute, aReader, aContext)) {
      //optional name property
      if (isAt(aReader, SldQNames.NAME)) {
        styledLayerDescriptorAttribute.setName((String) decodeChild(aReader.getName(), String.class, aReader, aContext));
      }

      //optional title property
      if (isAt(aReader, SldQNames.TITLE)) {
        getOrCreateDescription(styledLayerDescriptorAttribute).setTitle((String) decodeChild(aReader.getName(), String.class, aReader, aContext));
      }

      //optional abstract property
      if (isAt(aReader, SldQNames.ABSTRACT)) {
        getOrCreateDescription(styledLayerDescriptorAttribute).setAbstract((String) decodeChild(aReader.getName(), String.class, aReader, aContext));
      }

      //Layer elements (UserLayer or NamedLayer)
      while (isAt(aReader, SldQNames.NAMED_LAYER) || isAt(aReader, SldQNames.USER_LAYER)) {
        styledLayerDescriptorAttribute.addLayer((Layer) decodeChild(aReader.getName(), Layer.class, aReader, aContext));
      }

    }

    return styledLayerDescriptorAttribute;
  }

  private R getOrCreateDescription(SldDocument aDoc) {
    R desc = aDoc.getDescription();
    if (desc == null) {
      desc = new R();
      aDoc.setDescription(desc);
    }
    return desc;
  }

  @Override
  protected Object readObject(Object aContext, XMLStreamReader aReader, XMLBindingContext aDecodingContext)
      throws XMLStreamException {
    return decode((SldDocument) aContext, aReader, aDecodingContext);
  }
}
