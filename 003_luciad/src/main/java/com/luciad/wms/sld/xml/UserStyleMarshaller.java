/*
 * Writes a TLcdSLDUserStyle to an XMLStreamWriter through the schema-based encoder.
 * marshalTypePrivate casts the object and delegates to marshalUserStyle. After the base type, that
 * method writes Name, Title, Abstract, IsDefault and then each FeatureTypeStyle, in the same
 * sequence UserStyleUnmarshaller reads them.
 */
package com.luciad.wms.sld.xml;

import com.luciad.format.xml.bind.ILcdXMLDocumentContext;
import com.luciad.format.xml.bind.schema.TLcdXMLSchemaBasedEncoder;
import com.luciad.internal.ogc.sld.xml.TLinSLDConstants;
import com.luciad.internal.ogc.xml.ALinOGCTypeMarshaller;
import com.luciad.wms.sld.model.TLcdSLDUserStyle;

import javax.xml.stream.XMLStreamException;
import javax.xml.stream.XMLStreamWriter;

/**
 * Marshaller of SLD user styles.
 */
class UserStyleMarshaller extends ALinOGCTypeMarshaller<TLcdSLDUserStyle> {

  public UserStyleMarshaller(TLcdXMLSchemaBasedEncoder aMarshallerContext) {
    super(aMarshallerContext, TLcdSLDUserStyle.class, null, null);
  }

  public void marshalUserStyle(TLcdSLDUserStyle aObject, XMLStreamWriter aWriter, ILcdXMLDocumentContext aContext) throws XMLStreamException {
    // The child elements are written only when marshalBaseType returns true.
    if (marshalBaseType(aObject, aWriter, aContext)) {
      // marshal name
      marshalElementWithBetterNameOrNot(aObject.getName(), TLinSLDConstants.SLD.Name.Name, aWriter, aContext);
      // marshal title (and abstract)
      if (aObject.getDescription() != null) {
        // Title and Abstract are written only when a description exists; with no description both
        // calls are skipped.
        marshalElementWithBetterNameOrNot(aObject.getDescription().getTitle(), TLinSLDConstants.SLD.Name.Title, aWriter, aContext);
        marshalElementWithBetterNameOrNot(aObject.getDescription().getAbstract(), TLinSLDConstants.SLD.Name.Abstract, aWriter, aContext);
      }
      // marshal isDefault
      marshalElementWithBetterNameOrNot(aObject.isDefault(), TLinSLDConstants.SLD.Name.IsDefault, aWriter, aContext);
      // marshal feature type styles
      for (int i = 0; i < aObject.getFeatureTypeStyleCount(); i++) {
        marshalElementWithBetterName(aObject.getFeatureTypeStyle(i), TLinSLDConstants.SLD.Name.FeatureTypeStyle, aWriter, aContext);
      }
    }
  }


  @Override
  public void marshalTypePrivate(Object aObject, XMLStreamWriter aWriter, ILcdXMLDocumentContext aContext) throws XMLStreamException {
    // Any object that is not a TLcdSLDUserStyle makes this cast throw ClassCastException.
    marshalUserStyle((TLcdSLDUserStyle)aObject, aWriter, aContext);
  }
}
