/*
 * Builds a TLcdSLDUserLayer from a UserLayer element through the typed element reader framework.
 * The static FACTORY creates the reader for the UserLayer element name with a null type. The
 * framework supplies the layer as current object and calls handleChild once per child with its
 * already-decoded value. The child's element name decides whether that value becomes the layer
 * name, its RemoteOWS, its LayerFeatureConstraints, or an appended UserStyle.
 */
package com.luciad.wms.sld.xml;

import com.luciad.format.xml.ILcdXMLDocumentContext;
import com.luciad.format.xml.ILcdXMLElementReader;
import com.luciad.format.xml.ILcdXMLNameStack;
import com.luciad.format.xml.ILcdXMLObjectFactoryProvider;
import com.luciad.format.xml.TLcdXMLName;
import com.luciad.format.xml.schema.ALcdXMLTypedElementReader;
import com.luciad.format.xml.schema.ILcdXMLSchemaProvider;
import com.luciad.format.xml.schema.ILcdXMLTypedElementReaderProvider;
import com.luciad.internal.ogc.util.xml.ILinXMLElementReaderFactory;
import com.luciad.wms.sld.model.ALcdSLDLayerStyle;
import com.luciad.wms.sld.model.TLcdSLDLayerFeatureConstraints;
import com.luciad.wms.sld.model.TLcdSLDRemoteOWS;
import com.luciad.wms.sld.model.TLcdSLDUserLayer;

/**
 * This element reader constructs a {@link com.luciad.wms.sld.model.TLcdSLDUserLayer} object.
 */
@Deprecated
class UserLayerReader extends ALcdXMLTypedElementReader {

  /**
   * Factory for this reader; createElementReader passes the factory's own getType and
   * getElementNames results, so each reader handles only UserLayer and has no type name.
   */
  static ILinXMLElementReaderFactory FACTORY = new ILinXMLElementReaderFactory() {
    public ILcdXMLElementReader createElementReader(ILcdXMLTypedElementReaderProvider aTypeReaderProvider,
                                                    ILcdXMLObjectFactoryProvider aTypeFactoryProvider,
                                                    ILcdXMLSchemaProvider aSchemaProvider) {
      return new UserLayerReader(aTypeReaderProvider,
                                 aTypeFactoryProvider,
                                 aSchemaProvider,
                                 getType(),
                                 getElementNames());
    }

    public TLcdXMLName getType() {
      return null;
    }

    public TLcdXMLName[] getElementNames() {
      return new TLcdXMLName[]{
          SLDNames.USER_LAYER
      };
    }
  };

  public UserLayerReader(ILcdXMLTypedElementReaderProvider aXMLTypedElementReaderProvider,
                         ILcdXMLObjectFactoryProvider aXMLObjectFactoryProvider,
                         ILcdXMLSchemaProvider aXMLSchemaProvider,
                         TLcdXMLName aXMLName,
                         TLcdXMLName[] aElementNames) {
    super(aXMLTypedElementReaderProvider, aXMLObjectFactoryProvider, aXMLSchemaProvider, aXMLName, aElementNames);
  }

  /**
   * Handle the children of {@link com.luciad.wms.sld.model.TLcdSLDUserLayer}.
   *
   * @param aXMLNameStack      The current XML stack of element names {@code (UserLayer}, {@code ...}, {@code this})
   * @param aObject            The child object belonging to {@link #getCurrentObject(ILcdXMLDocumentContext aContext)}
   * @param aXMLDocumentContext The current <code>ILcdXMLDocumentContext</code>
   */
  public void handleChild(ILcdXMLNameStack aXMLNameStack,
                          Object aObject,
                          ILcdXMLDocumentContext aXMLDocumentContext) {
    // The current object must be the TLcdSLDUserLayer for the enclosing element; any other type
    // makes the cast throw ClassCastException.
    Object current_object = getCurrentObject(aXMLDocumentContext);
    TLcdSLDUserLayer user_layer = (TLcdSLDUserLayer) current_object;

    // The top of the name stack is the child just read, and its name selects the setter used for
    // aObject.
    TLcdXMLName element_name = aXMLNameStack.peekName();
    if (SLDNames.NAME.equals(element_name)) {
      String name = (String) aObject;
      user_layer.setName(name);
    } else if (SLDNames.LAYER_FEATURE_CONSTRAINTS.equals(element_name)) {
      // The decoded child must already be a TLcdSLDLayerFeatureConstraints, as the framework built
      // it for this element name.
      TLcdSLDLayerFeatureConstraints feature_type_constraints = (TLcdSLDLayerFeatureConstraints) aObject;
      user_layer.setLayerFeatureConstraint(feature_type_constraints);
    } else if (SLDNames.REMOTE_OWS.equals(element_name)) {
      TLcdSLDRemoteOWS remote_ows = (TLcdSLDRemoteOWS) aObject;
      user_layer.setRemoteOWS(remote_ows);
    } else if (SLDNames.USER_STYLE.equals(element_name)) {
      ALcdSLDLayerStyle style = (ALcdSLDLayerStyle) aObject;
      user_layer.addLayerStyle(style);
    } else {
      // Any other child name stops reading with IllegalArgumentException rather than being
      // ignored.
      throw new IllegalArgumentException("Unexpected element " + element_name);
    }
  }
}
