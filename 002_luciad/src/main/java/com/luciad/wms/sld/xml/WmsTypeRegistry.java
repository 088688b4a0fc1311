/*
 * Type registry that ties model classes to element structures for SLD. The constructor maps
 * SldDocument to the StyledLayerDescriptor element, then registers one element structure for each
 * model class that each SldParserFactory entry reports. The overridden lookup resolves an
 * SldDocument given with no current state under StyledLayerDescriptor, and returns null with no
 * state for anything else.
 */
package com.luciad.wms.sld.xml;

import com.luciad.format.xml.K;
import com.luciad.format.xml.b.i;
import com.luciad.format.xml.b.j;
import com.luciad.format.xml.b.z;
import com.luciad.format.xml.k;
import com.luciad.format.xml.q;
import com.luciad.format.xml.t;
import com.luciad.ogc.sld.c.f;
import com.luciad.wms.sld.model.SldDocument;

/**
 * Type registry for SLD documents.
 */
@Deprecated
public class WmsTypeRegistry extends f {

  public WmsTypeRegistry(i aTypeContext, j aUnmarshallers) {
    super(aTypeContext, aUnmarshallers);

    // Java reference context handed to every element structure created below.
    z javaRefContext = new z(aTypeContext);
    javaRefContext.a(SldDocument.class, SldConstants.STYLED_LAYER_DESCRIPTOR);

    int nbOfParsers = SldParserFactory.size();
    for (int i = 0; i < nbOfParsers; i++) {
      K elementName = SldParserFactory.getNameAt(i);
      K[] alternateNames = SldParserFactory.getNamesAt(i);
      // indexOf bounds the inner loop here, so an entry registers one structure for each j from 0
      // up to that result, and none if it is 0 or less.
      for (int j = 0, l = SldParserFactory.indexOf(elementName, alternateNames); j < l; j++) {
        Class<?> modelClass = SldParserFactory.getElementClass(elementName, alternateNames, j);
        k elementStruct = SldParserFactory.createElement(elementName, alternateNames, modelClass,
                                                                                       aUnmarshallers, javaRefContext,
                                                                                       aTypeContext);
        // Registered under the element's names and one model class, so a single element name can
        // carry several classes.
        a(elementName, alternateNames, modelClass, elementStruct);
      }
    }
  }

  @Override
  public k a(q aParentElement, t aState, K aCurrentState, Object aChildObject) {
    // Only a null state is rewritten; any other state passes through to the superclass unchanged.
    if (aCurrentState == null) {
      if (!(aChildObject instanceof SldDocument)) {
        // With no state, any object that is not an SldDocument gets no structure.
        return null;
      }
      else {
        aCurrentState = SldConstants.STYLED_LAYER_DESCRIPTOR;
      }
    }
    return super.a(aParentElement, aState, aCurrentState, aChildObject);
  }
}
