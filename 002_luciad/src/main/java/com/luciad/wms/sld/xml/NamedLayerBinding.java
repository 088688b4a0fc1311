/*
 * Writes a UserLayer2 as SLD XML through the schema-based encoder framework. writeObject casts its
 * argument and hands it to encode. encode emits the child elements in a fixed order: name, remote
 * OWS reference, optional feature constraints, then one optional user style per style index.
 */
package com.luciad.wms.sld.xml;

import com.luciad.format.xml.bind.XMLBindingContext;
import com.luciad.format.xml.bind.schema.SchemaEncoderContext;
import com.luciad.internal.ogc.encoder.TypeEncoder;
import com.luciad.internal.ogc.sld.xml.SldQNames;
import com.luciad.wms.sld.model.UserLayer2;
import javax.xml.stream.XMLStreamException;
import javax.xml.stream.XMLStreamWriter;

class NamedLayerBinding extends TypeEncoder<UserLayer2> {

  public NamedLayerBinding(SchemaEncoderContext aInSchema) {
    super(aInSchema, UserLayer2.class, null, null);
  }

  public void encode(UserLayer2 aObjectToWrite, XMLStreamWriter aWriter, XMLBindingContext aEncodingContext) throws XMLStreamException {
    // Children are written only when beginContent returns true. The order of the writes below sets
    // the element order in the output. A layer with zero styles writes no UserStyle elements.
    if (beginContent(aObjectToWrite, aWriter, aEncodingContext)) {
      //name
      writeElement(aObjectToWrite.getName(), SldQNames.NAME, aWriter, aEncodingContext);

      //NamedLayerRef
      writeElement(aObjectToWrite.getNamedLayerRef(), SldQNames.REMOTE_OWS, aWriter, aEncodingContext);

      //feature constraints
      writeOptionalElement(aObjectToWrite.getFeatureConstraints(), SldQNames.LAYER_FEATURE_CONSTRAINTS, aWriter, aEncodingContext);

      //styles
      for (int s = 0; s < aObjectToWrite.getStyleCount(); s++) {
        writeOptionalElement(aObjectToWrite.getStyle(s), SldQNames.USER_STYLE, aWriter, aEncodingContext);
      }
    }
  }

  public void writeObject(Object aObjectToWrite, XMLStreamWriter aWriter,
                          XMLBindingContext aEncodingContext) throws XMLStreamException {
    encode((UserLayer2) aObjectToWrite, aWriter, aEncodingContext);
  }
}
