/*
 * Creates NamedLayerNodeHandler writers for UserLayer2 objects. The handler is tied to the single
 * UserLayer start tag, and getEndTag returns null.
 */
package com.luciad.wms.sld.xml;

import com.luciad.format.xml.WriteEndStrategy;
import com.luciad.format.xml.XMLNodeWriter;
import com.luciad.format.xml.XMLTag;
import com.luciad.format.xml.handler.HandlerParent;
import com.luciad.format.xml.handler.WriterHandlerContext;
import com.luciad.internal.ogc.util.handler.WriterHandlerFactory;
import com.luciad.wms.sld.model.UserLayer2;

class NamedLayerNodeHandlerFactory implements WriterHandlerFactory {

  public XMLNodeWriter createWriter(WriterHandlerContext aInContext, WriteEndStrategy aInEndBuildStrategy, HandlerParent aInParent,
                                    XMLTag aInClosingTag, XMLTag[] aInOpeningTags) {
    return new NamedLayerNodeHandler(aInContext, aInEndBuildStrategy, aInParent, aInClosingTag, aInOpeningTags);
  }

  public Class getObjectClass() {
    return UserLayer2.class;
  }

  public XMLTag getEndTag() {
    return null;
  }

  public XMLTag[] getStartTags() {
    // A new array is built on each call, so a caller that changes it does not affect the tags seen
    // by later calls.
    return new XMLTag[]{
        SldConstants.USER_LAYER
    };
  }
}
