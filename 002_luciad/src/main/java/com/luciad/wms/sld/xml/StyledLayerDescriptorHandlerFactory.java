/*
 * Creates StyledLayerDescriptorHandler readers tied to the single StyledLayerDescriptor opening
 * tag, with null passed as the closing tag.
 */
package com.luciad.wms.sld.xml;

import com.luciad.format.xml.ReadEndStrategy;
import com.luciad.format.xml.XMLNodeReader;
import com.luciad.format.xml.XMLTag;
import com.luciad.format.xml.handler.HandlerParent;
import com.luciad.format.xml.handler.ReaderHandlerContext;
import com.luciad.internal.ogc.util.handler.ReaderHandlerFactory;

class StyledLayerDescriptorHandlerFactory implements ReaderHandlerFactory {

  public XMLNodeReader createReader(ReaderHandlerContext aInContext, ReadEndStrategy aInEndBuildStrategy, HandlerParent aInParent) {
    // Each handler takes its tags from this factory's getters, which build a fresh array on every
    // call.
    return new StyledLayerDescriptorHandler(aInContext, aInEndBuildStrategy, aInParent, getClosingTag(), getOpeningTags());
  }

  public XMLTag getClosingTag() {
    return null;
  }

  public XMLTag[] getOpeningTags() {
    return new XMLTag[]{
        SldConstants.STYLED_LAYER_DESCRIPTOR
    };
  }
}
