/*
 * Turns a JSON value into an SLD descriptor for Jackson: deserialize hands the parser to parse,
 * which passes the current token's text to StyledLayerDescriptorParser.
 */
package com.luciad.wms.client.model;

import com.fasterxml.jackson.core.JacksonException;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.databind.DeserializationContext;
import com.fasterxml.jackson.databind.JsonDeserializer;
import com.luciad.internal.wms.binding.support.StyledLayerDescriptorParser;
import com.luciad.wms.sld.model.TLcdSLDStyledLayerDescriptor;

import java.io.IOException;

class StyledLayerDescriptorDeserializer extends JsonDeserializer<TLcdSLDStyledLayerDescriptor> {
  private StyledLayerDescriptorDeserializer() {

  }

  public TLcdSLDStyledLayerDescriptor parse(JsonParser aParser,
                                        DeserializationContext aCtx) throws IOException {
    // The SLD must arrive as a single JSON string holding its full text, because getText reads
    // only the current token.
    return StyledLayerDescriptorParser.parse(aParser.getText());
  }

  public TLcdSLDStyledLayerDescriptor deserialize(JsonParser aJsonParser, DeserializationContext aDeserializationContext)
      throws IOException, JacksonException {
    // Delegates so that the Jackson entry point and direct callers share one parsing path.
    return parse(aJsonParser, aDeserializationContext);
  }
}
