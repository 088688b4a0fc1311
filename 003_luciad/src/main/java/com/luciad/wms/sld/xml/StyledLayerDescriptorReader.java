/*
 * Builds a TLcdSLDStyledLayerDescriptor from the StyledLayerDescriptor root element through the
 * typed element reader framework. The static FACTORY creates the reader and registers it for that
 * single element name with a null type. initObject runs when an element opens and, for the root,
 * copies its version attribute onto the object the framework supplies as current object.
 * handleChild is then called once per parsed child with its already-built value, and stores that
 * value according to the child's element name: Name, Title and Abstract as strings, NamedLayer and
 * UserLayer as layers appended in document order.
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
import com.luciad.ogc.sld.model.TLcdSLDDescription;
import com.luciad.util.ILcdAssocSet;
import com.luciad.wms.sld.model.ALcdSLDLayer;
import com.luciad.wms.sld.model.TLcdSLDStyledLayerDescriptor;

/**
 * This element reader processes the top-level <code>StyledLayerDescriptor</code> element and its children.
 *
 * @deprecated New implementation: {@link StyledLayerDescriptorUnmarshaller}
 */
@Deprecated
class StyledLayerDescriptorReader extends ALcdXMLTypedElementReader {

  /**
   * Factory for this reader; createElementReader hands its own getType and getElementNames results
   * to the constructor, so every reader it makes is bound to the StyledLayerDescriptor element
   * only, with no type name.
   */
  static ILinXMLElementReaderFactory FACTORY = new ILinXMLElementReaderFactory() {
    public ILcdXMLElementReader createElementReader(ILcdXMLTypedElementReaderProvider aTypeReaderProvider,
                                                    ILcdXMLObjectFactoryProvider aTypeFactoryProvider,
                                                    ILcdXMLSchemaProvider aSchemaProvider) {
      return new StyledLayerDescriptorReader(aTypeReaderProvider,
                                             aTypeFactoryProvider,
                                             aSchemaProvider,
                                             getType(),
                                             getElementNames());
    }

    // No XML type name is supplied, so the reader is identified by the element names alone.
    public TLcdXMLName getType() {
      return null;
    }

    // A fresh one-element array is built on each call, so callers cannot alter a shared copy.
    public TLcdXMLName[] getElementNames() {
      return new TLcdXMLName[]{
          SLDNames.STYLED_LAYER_DESCRIPTOR
      };
    }
  };

  public StyledLayerDescriptorReader(ILcdXMLTypedElementReaderProvider aXMLTypedElementReaderProvider,
                                     ILcdXMLObjectFactoryProvider aXMLObjectFactoryProvider,
                                     ILcdXMLSchemaProvider aXMLSchemaProvider,
                                     TLcdXMLName aXMLName,
                                     TLcdXMLName[] aElementNames) {
    super(aXMLTypedElementReaderProvider, aXMLObjectFactoryProvider, aXMLSchemaProvider, aXMLName, aElementNames);
  }

  /**
   * Processes the attributes if this element is a StyledLayerDescriptor
   *
   * @param aXMLNameStack      The current XML stack of element names.
   * @param aAssocSet          The association set of attributes belonging to {@link #getCurrentObject(ILcdXMLDocumentContext aContext)}
   * @param aDocumentContext The current <code>ILcdXMLDocumentContext</code>
   */
  @Override
  protected void initObject(ILcdXMLNameStack aXMLNameStack,
                            ILcdAssocSet aAssocSet,
                            ILcdXMLDocumentContext aDocumentContext) {
    // The name on top of the stack is the element now being initialised; only the root element
    // carries the version handled here.
    TLcdXMLName element_name = aXMLNameStack.peekName();

    if (SLDNames.STYLED_LAYER_DESCRIPTOR.equals(element_name)) {
      // The value is cast to String, so the attribute set must hold the version as a string.
      String version = (String) aAssocSet.getValue(SLDNames.VERSION);

      // The current object must already be a TLcdSLDStyledLayerDescriptor for this element; any
      // other type makes the cast throw ClassCastException.
      TLcdSLDStyledLayerDescriptor sld = (TLcdSLDStyledLayerDescriptor) getCurrentObject(aDocumentContext);
      sld.setVersion(version);
    }
    // The base class initialisation runs for every element, after the version has been copied for
    // the root.
    super.initObject(aXMLNameStack, aAssocSet, aDocumentContext);
  }

  /**
   * Processes the different children of StyledLayerDescriptor
   *
   * @param aXMLNameStack      The current XML stack of element names {@code (StyledLayerDescriptor}, {@code ...}, {@code this})
   * @param aObject            The child object belonging to {@link #getCurrentObject(ILcdXMLDocumentContext aContext)}
   * @param aXMLDocumentContext The current <code>ILcdXMLDocumentContext</code>
   */
  public void handleChild(ILcdXMLNameStack aXMLNameStack,
                          Object aObject,
                          ILcdXMLDocumentContext aXMLDocumentContext) {
    // This is the descriptor being built for the enclosing root element; each child value is
    // stored into it.
    Object current_object = getCurrentObject(aXMLDocumentContext);
    TLcdSLDStyledLayerDescriptor sld = (TLcdSLDStyledLayerDescriptor) current_object;

    // The top of the name stack is the child element that has just been read, and its name selects
    // where aObject goes.
    TLcdXMLName element_name = aXMLNameStack.peekName();
    if (SLDNames.NAME.equals(element_name)) {
      String name = (String) aObject;
      sld.setName(name);
    } else if (SLDNames.TITLE.equals(element_name)) {
      String title = (String) aObject;
      // Title and Abstract share one TLcdSLDDescription: whichever arrives first creates and
      // attaches it, and the other fills in the existing one, so Title followed by Abstract gives
      // a single description holding both.
      TLcdSLDDescription description = sld.getDescription();
      if (description != null) {
        description.setTitle(title);
      } else {
        description = new TLcdSLDDescription();
        description.setTitle(title);
        sld.setDescription(description);
      }
    } else if (SLDNames.ABSTRACT.equals(element_name)) {
      String sld_abstract = (String) aObject;
      TLcdSLDDescription description = sld.getDescription();
      if (description != null) {
        description.setAbstract(sld_abstract);
      } else {
        description = new TLcdSLDDescription();
        description.setAbstract(sld_abstract);
        sld.setDescription(description);
      }
    } else if (SLDNames.NAMED_LAYER.equals(element_name) || SLDNames.USER_LAYER.equals(element_name)) {
      ALcdSLDLayer layer = (ALcdSLDLayer) aObject;
      sld.addLayer(layer);
    } else {
      // Any other child name stops reading with IllegalArgumentException rather than being
      // skipped.
      throw new IllegalArgumentException("Unexpected element " + element_name);
    }
  }
}
