package com.luciad.wms.sld.model;

import com.luciad.datamodel.ILcdDataObject;
import com.luciad.datamodel.TLcdDataType;

/**
 * <p>An implementation of the C-Class {@link ALcdSLDUserLayer}.</p>
 */
public class TLcdSLDUserLayer extends ALcdSLDUserLayer {

  /**
   * Default constructor.
   */
  public TLcdSLDUserLayer() {
  }

  /**
   * Creates a <code>UserLayer</code> with the <code>name</code>, <code>layerStyles</code>, <code>layerFeatureConstraints</code> and <code>remoteOWS</code> identified by the parameters.
   *
   * @param aName                    the element name
   * @param aSLDLayerStyles          the layer styles
   * @param aLayerFeatureConstraints the association to the LayerFeatureConstraints
   * @param aRemoteOWS               the remote OWS
   */
  public TLcdSLDUserLayer(
      String aName,
      ALcdSLDLayerStyle[] aSLDLayerStyles,
      TLcdSLDLayerFeatureConstraints aLayerFeatureConstraints,
      TLcdSLDRemoteOWS aRemoteOWS) {
    // aSLDLayerStyles must not be null, since iterating a null array fails.
    setName(aName);
    for (ALcdSLDLayerStyle layerStyle : aSLDLayerStyles) {
      addLayerStyle(layerStyle);
    }
    // The layer feature constraints are passed through unchanged.
    setLayerFeatureConstraint(aLayerFeatureConstraints);
    setRemoteOWS(aRemoteOWS);
  }

  /**
   * Creates a basic instance of this model type.
   *
   * @param aDataType The exact runtime type, which is not necessarily the basic one. It must support this model type.
   */
  public TLcdSLDUserLayer(TLcdDataType aDataType) {
    super(aDataType);
  }

  /**
   * Get the remote OWS element.
   */
  public TLcdSLDRemoteOWS getRemoteOWS() {
    // Remote OWS and inline feature share one property, so only one of them can be held at a time.
    ILcdDataObject remoteOWSOrInlineFeature = this.getRemoteOWSInlineFeature();
    if (remoteOWSOrInlineFeature instanceof TLcdSLDRemoteOWS) {
      return (TLcdSLDRemoteOWS) remoteOWSOrInlineFeature;
    }
    // Returns null both when the property is unset and when it holds an inline feature.
    return null;
  }

  /**
   * Set the remote OWS element.
   */
  public void setRemoteOWS(TLcdSLDRemoteOWS aRemoteOWS) {
    // Replaces any inline feature held in the shared property.
    this.setRemoteOWSInlineFeature(aRemoteOWS);
  }

  /**
   * Get the inlineFeature.
   */
  public TLcdSLDInlineFeature getInlineFeature() {
    ILcdDataObject remoteOWSOrInlineFeature = this.getRemoteOWSInlineFeature();
    if (remoteOWSOrInlineFeature instanceof TLcdSLDInlineFeature) {
      return (TLcdSLDInlineFeature) remoteOWSOrInlineFeature;
    }
    // Returns null both when the property is unset and when it holds a remote OWS.
    return null;
  }

  /**
   * Set the inlineFeature.
   */
  public void setInlineFeature(TLcdSLDInlineFeature aInlineFeature) {
    // Replaces any remote OWS held in the shared property.
    this.setRemoteOWSInlineFeature(aInlineFeature);
  }

  @Override
  public void addLayerStyle(ALcdSLDLayerStyle aLayerStyle) {
    // Only TLcdSLDUserStyle instances are accepted; null fails the instanceof test and is rejected
    // as well.
    if (aLayerStyle instanceof TLcdSLDUserStyle) {
      super.addLayerStyle(aLayerStyle);
    } else {
      throw new IllegalArgumentException("A UserLayer can only contain UserStyles, but got: " + aLayerStyle);
    }
  }
}
