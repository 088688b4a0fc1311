package com.luciad.wms.sld.model;

import com.luciad.datamodel.TLcdDataType;
import com.luciad.ogc.sld.model.TLcdSLDDescription;

/**
 * <p>An implementation of the C-Class {@link ALcdSLDStyledLayerDescriptor}.</p>
 */
public class TLcdSLDStyledLayerDescriptor extends ALcdSLDStyledLayerDescriptor {

  /**
   * Default constructor. Sets the version of this element to 1.1.0.
   */
  public TLcdSLDStyledLayerDescriptor() {
    // Constructors without a data type start every descriptor at version "1.1.0"; callers can
    // change it afterwards.
    setVersion("1.1.0");
  }

  /**
   * Creates a <code>StyledLayerDescriptor</code> with the <code>name</code>, <code>description</code>, <code>version</code> and <code>layers</code> identified by the given parameters.
   *
   * @param aName        the element name
   * @param aDescription a description of this SLD document
   * @param aVersion     the embedded version property
   * @param aLayers      the embedded layer property
   */
  public TLcdSLDStyledLayerDescriptor(String aName, TLcdSLDDescription aDescription, String aVersion, ALcdSLDLayer[] aLayers) {
    // Runs the default constructor first, so the version is "1.1.0" until line 31 replaces it with
    // aVersion, even when aVersion is null.
    this();
    setName(aName);
    setDescription(aDescription);
    setVersion(aVersion);
    // A null layer array leaves the descriptor with no layers.
    if (aLayers != null) {
      for (int i = 0; i < aLayers.length; i++) {
        addLayer(aLayers[i]);
      }
    }
  }

  /**
   * Creates a basic instance of this model type.
   *
   * @param aDataType The exact runtime type, which is not necessarily the basic one. It must support this model type.
   */
  public TLcdSLDStyledLayerDescriptor(TLcdDataType aDataType) {
    super(aDataType);
    setVersion("1.1.0");
  }

  /**
   * These helpers work on the live list from getLayer(), so changes show up in that list right
   * away.
   */
  public int getLayerCount() {
    return this.getLayer().size();
  }

  /**
   * Throws IndexOutOfBoundsException outside 0..getLayerCount()-1, as List.get does.
   */
  public ALcdSLDLayer getLayer(int aIndex) {
    return this.getLayer().get(aIndex);
  }

  public void addLayer(ALcdSLDLayer aSLDLayer) {
    this.getLayer().add(aSLDLayer);
  }

  /**
   * Removes only the first layer equal to the argument; an absent layer leaves the list unchanged.
   */
  public void removeLayer(ALcdSLDLayer aSLDLayer) {
    this.getLayer().remove(aSLDLayer);
  }
}
