package com.luciad.wms.sld.model;

import com.luciad.datamodel.ILcdDataObject;
import com.luciad.datamodel.TLcdDataType;

import java.util.Arrays;

/**
 * Class representing a layer defined by a Styled Layer Descriptor.
 */
public class UserLayer2 extends UserLayer {

  /**
   * Creates a new, empty UserLayer object.
   */
  public UserLayer2() {
  }

  /**
   * Constructs a UserLayer with the specified name, styles and constraints.
   *
   * @param aName  the name to give to the UserLayer
   * @param aLayerStyleTypes the array of LayerStyleType Objects to give to the UserLayer
   * @param aFeatureConstraints the LayerFeatureConstraints Object to give to the UserLayer
   * @param aNamedLayerReference  the NamedLayerReference Object to give to the UserLayer
   */
  public UserLayer2(String aName,
                    LayerStyleType[] aLayerStyleTypes,
                    DescriptorGroup aFeatureConstraints,
                    NamedLayerRef aNamedLayerReference) {

    setName(aName);
    // aLayerStyleTypes must not be null, because Arrays.asList throws NullPointerException on a
    // null array.
    getStyleList().addAll(Arrays.asList(aLayerStyleTypes));
    setFeatureConstraints(aFeatureConstraints);
    // Set last, so the reference replaces any layer object that existed before.
    setNamedLayerRef(aNamedLayerReference);
  }

  public UserLayer2(TLcdDataType aType) {
    super(aType);
  }

  /**
   * Returns the NamedLayerReference Object describing the layer reference used by this UserLayer.
   *
   * @return the NamedLayerReference Object associated to this UserLayer
   */
  public NamedLayerRef getNamedLayerRef() {
    // The layer object holds either a NamedLayerRef or an ExtensionLayer; this returns null when
    // the other kind, or nothing, is set.
    ILcdDataObject layerObject = getLayerObject();
    return (layerObject instanceof NamedLayerRef) ? (NamedLayerRef) layerObject : null;
  }

  /**
   * Sets the NamedLayerReference Object describing the layer reference used by this UserLayer.
   *
   * @param aNamedLayerReference  the NamedLayerReference Object to give to the UserLayer
   */
  public void setNamedLayerRef(NamedLayerRef aNamedLayerReference) {
    // Shares the layer object with setExtensionLayer, so setting one replaces the other.
    setLayerObject(aNamedLayerReference);
  }

  /**
   * Returns the ExtensionLayer Object describing the inline feature used by this UserLayer.
   *
   * @return the ExtensionLayer Object associated to this UserLayer
   */
  public ExtensionLayer getExtensionLayer() {
    ILcdDataObject layerObject = getLayerObject();
    // Null when a NamedLayerRef or nothing is set.
    return (layerObject instanceof ExtensionLayer) ? (ExtensionLayer) layerObject : null;
  }

  /**
   * Sets the ExtensionLayer Object describing the inline feature used by this UserLayer.
   *
   * @param anExtensionLayer  the ExtensionLayer Object to give to the UserLayer
   */
  public void setExtensionLayer(ExtensionLayer anExtensionLayer) {
    setLayerObject(anExtensionLayer);
  }

  /**
   * Adds the specified LayerStyleType to the UserLayer.
   *
   * @param aLayerStyleTypeObject  the LayerStyleType to add to the UserLayer
   */
  @Override
  public void addStyle(LayerStyleType aLayerStyleTypeObject) {
    // instanceof is false for null, so a null style is refused along with any style that is not a
    // UserStyle2.
    if (aLayerStyleTypeObject instanceof UserStyle2) {
      super.addStyle(aLayerStyleTypeObject);
    } else {
      throw new IllegalArgumentException("A UserLayer can only contain UserStyles, but got: "
                                         + aLayerStyleTypeObject);
    }
  }
}
