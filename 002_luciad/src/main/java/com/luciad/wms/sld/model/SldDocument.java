package com.luciad.wms.sld.model;

import com.luciad.datamodel.TLcdDataType;
import com.luciad.ogc.sld.b.R;

/**
 * The root object of a SLD document, which is an extension of a Styled Layer Descriptor.
 */
public class SldDocument extends StyledLayerDescriptor {

  /**
   * Creates a new, empty SldDocument.
   */
  public SldDocument() {
    // Every document starts at version 1.1.0 unless a caller sets another.
    setVersion("1.1.0");
  }

  public SldDocument(String aName,
                     R aDescription,
                     String aVersion,
                     Layer[] aLayers) {

    this();
    setName(aName);
    setDescription(aDescription);
    // Replaces the default version, even when aVersion is null.
    setVersion(aVersion);

    // A null array adds no layers.
    if (aLayers != null) {
      for (int i = 0; i < aLayers.length; i++) {
        addLayer(aLayers[i]);
      }
    }
  }

  public SldDocument(TLcdDataType aType) {
    super(aType);
    // This constructor does not chain to this(), so it sets the default version itself.
    setVersion("1.1.0");
  }

  /**
   * Returns the number of Layers defined for this SldDocument.
   *
   * @return an integer value indicating the number of Layers
   */
  public int getLayerCount() {
    return getLayers().size();
  }

  /**
   * Returns the Layer defined by the specified index.
   * Index should be between 0 and the number of objects exclusive
   * in order to avoid a RuntimeException.
   *
   * @param i  the requested index
   *
   * @return the Layer defined by the specified index
   */
  public Layer getLayer(int i) {
    // Throws ClassCastException if the layers list holds an entry that is not a Layer.
    return getLayers().get(i);
  }

  /**
   * Adds the specified Layer as a Layer Object to the SldDocument.
   *
   * @param aLayer  the Layer to add to the SldDocument
   */
  public void addLayer(Layer aLayer) {
    getLayers().add(aLayer);
  }

  /**
   * Removes the specified Layer from the SldDocument.
   *
   * @param aLayerObject  the Layer to remove from the SldDocument
   */
  public void removeLayer(Layer aLayerObject) {
    getLayers().remove(aLayerObject);
  }
}
