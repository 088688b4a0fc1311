/*
 * Reads a UserStyle type from an XMLStreamReader into a TLcdSLDUserStyle. initialize looks up the
 * feature type style unmarshaller. unmarshalTypePrivate delegates to unmarshalUserStyle, which
 * reads the base type and then tests the current element for Name, Title, Abstract and IsDefault
 * once each in that order. It then reads any number of consecutive FeatureTypeStyle elements.
 */
package com.luciad.wms.sld.xml;

import com.luciad.format.xml.bind.ILcdXMLDocumentContext;
import com.luciad.format.xml.bind.ILcdXMLUnmarshaller;
import com.luciad.format.xml.bind.schema.TLcdXMLSchemaBasedDecoder;
import com.luciad.internal.format.xml.bind.schema.dataobject.ALinXMLTypeUnmarshaller;
import com.luciad.internal.ogc.sld.xml.TLinSLDConstants;
import com.luciad.ogc.sld.model.TLcdSLDDescription;
import com.luciad.ogc.sld.model.TLcdSLDFeatureTypeStyle;
import com.luciad.wms.sld.model.TLcdSLDUserStyle;

import javax.xml.stream.XMLStreamException;
import javax.xml.stream.XMLStreamReader;

/**
 * UserStyle type unmarshaller.
 */
class UserStyleUnmarshaller extends ALinXMLTypeUnmarshaller<TLcdSLDUserStyle> {

  /**
   * Assigned in initialize and null until then, so unmarshalUserStyle relies on initialize having
   * run first.
   */
  private ILcdXMLUnmarshaller<TLcdSLDFeatureTypeStyle> featureTypeStyleUnmarshaller;

  public UserStyleUnmarshaller(TLcdXMLSchemaBasedDecoder aUnmarshallerContext) {
    super(aUnmarshallerContext, TLcdSLDUserStyle.class, null, null, false);
  }

  protected TLcdSLDUserStyle unmarshalUserStyle(TLcdSLDUserStyle aObject, XMLStreamReader aReader, ILcdXMLDocumentContext aContext) throws XMLStreamException {
    // Fills the object passed in when there is one, otherwise a fresh user style, and returns
    // whichever was used.
    TLcdSLDUserStyle object = aObject == null ? new TLcdSLDUserStyle() : aObject;
    if (unmarshalBaseType(object, aReader, aContext)) {
      // Each optional child is tested once, in the fixed order Name, Title, Abstract, IsDefault,
      // against the reader's current element name.
      if (isSubstitutableBy(aReader, TLinSLDConstants.SLD.Name.Name)) {
        object.setName((String) unmarshalElement(aReader.getName(), String.class, aReader, aContext));
      }
      if (isSubstitutableBy(aReader, TLinSLDConstants.SLD.Name.Title)) {
        // Title and Abstract go through getOrCreateDescription, so whichever arrives first creates
        // the description and the other reuses it.
        getOrCreateDescription(object).setTitle((String) unmarshalElement(aReader.getName(), String.class, aReader, aContext));
      }
      if (isSubstitutableBy(aReader, TLinSLDConstants.SLD.Name.Abstract)) {
        getOrCreateDescription(object).setAbstract((String) unmarshalElement(aReader.getName(), String.class, aReader, aContext));
      }
      if (isSubstitutableBy(aReader, TLinSLDConstants.SLD.Name.IsDefault)) {
        // The Boolean cast matches the basic Boolean unmarshaller registered for IsDefault in
        // SldDecoderLibrary.
        object.setDefault((Boolean) unmarshalElement(aReader.getName(), Boolean.class, aReader, aContext));
      }
      // The loop consumes consecutive FeatureTypeStyle elements, zero or more, adding each in
      // reading order.
      while (isSubstitutableBy(aReader, TLinSLDConstants.SLD.Name.FeatureTypeStyle)) {
        object.addFeatureTypeStyle((TLcdSLDFeatureTypeStyle) unmarshalElement(featureTypeStyleUnmarshaller, aReader, aContext));
      }
    }
    return object;
  }

  /**
   * Returns the style's description, creating and attaching a new one when none is set. This keeps
   * a Title and an Abstract in a single description.
   */
  private TLcdSLDDescription getOrCreateDescription(TLcdSLDUserStyle aObject) {
    TLcdSLDDescription result = aObject.getDescription();
    if (result == null) {
      result = new TLcdSLDDescription();
      aObject.setDescription(result);
    }
    return result;
  }

  @Override
  public void initialize() {
    // Looks up the unmarshaller for the FeatureTypeStyle element, producing
    // TLcdSLDFeatureTypeStyle objects.
    featureTypeStyleUnmarshaller = getUnmarshaller(TLinSLDConstants.SLD.Elem._FeatureTypeStyle, TLcdSLDFeatureTypeStyle.class);
  }

  @Override
  protected Object unmarshalTypePrivate(Object aObject, XMLStreamReader aReader, ILcdXMLDocumentContext aContext) throws XMLStreamException {
    return unmarshalUserStyle((TLcdSLDUserStyle)aObject, aReader, aContext);
  }
}
