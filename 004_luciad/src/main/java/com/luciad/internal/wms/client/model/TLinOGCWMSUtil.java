package com.luciad.internal.wms.client.model;

import com.luciad.internal.util.TLinIOUtil;
import com.luciad.shape.ILcdBounds;
import com.luciad.shape.shape2D.TLcdLonLatBounds;
import com.luciad.util.logging.ILcdLogger;
import com.luciad.util.logging.TLcdLoggerFactory;
import com.luciad.wms.client.model.ALcdWMSNamedLayer;
import com.luciad.wms.client.model.ALcdWMSNamedLayerStyle;
import com.luciad.wms.client.model.ALcdWMSProxy;
import com.luciad.wms.sld.model.ALcdSLDLayer;
import com.luciad.wms.sld.model.TLcdSLDNamedLayer;
import com.luciad.wms.sld.model.TLcdSLDStyledLayerDescriptor;
import com.luciad.wms.sld.model.TLcdSLDUserLayer;
import com.luciad.wms.sld.xml.TLcdSLDStyledLayerDescriptorDecoder;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class TLinOGCWMSUtil {

  private static ILcdLogger sLogger = TLcdLoggerFactory.getLogger(TLinOGCWMSUtil.class.getName());

  private static final String USER_LAYER_NAME = "UserLayer";

  /**
   * Returns a list of {@link ALcdWMSNamedLayer} objects for which the properties of the objects match the set of properties of {@link TLcdSLDNamedLayer}
   * objects in TLcdSLDStyledLayerDescriptor located at the URL specified in {@link ALcdWMSProxy#setStyledLayerDescriptorURL(String)} or defined
   * with a {@link TLcdSLDStyledLayerDescriptor} using {@link ALcdWMSProxy#setStyledLayerDescriptor(TLcdSLDStyledLayerDescriptor)}. Alternatively the
   * function also checks if the layer is visible. First these layers are returned; in case no such layers are defined, the second type is returned.
   *
   * @param aWMSProxy The {@link ALcdWMSProxy} object for which the properties as defined in TLcdSLDStyledLayerDescriptor are matched
   * @return A list of {@link ALcdWMSNamedLayer} objects for which the objects match the set of properties of {@link TLcdSLDNamedLayer} objects.
   */
  public static List<ALcdWMSNamedLayer> getVisibleAndRegisteredLayers( ALcdWMSProxy aWMSProxy ) {
    // Visible styled named layers take precedence. The SLD is consulted only when none of them is
    // visible.
    List<ALcdWMSNamedLayer> registeredLayers = new ArrayList<ALcdWMSNamedLayer>();
    for ( int i = 0; i < aWMSProxy.getStyledNamedLayerCount(); i++ ) {
      if ( aWMSProxy.getStyledNamedLayer( i ).isVisible() ) {
        registeredLayers.add( aWMSProxy.getStyledNamedLayer( i ).getNamedLayer() );
      }
    }

    // If any styled layer is visible, any SLD set on the proxy is ignored.
    if ( registeredLayers.size() > 0 ) {
      return registeredLayers;
    }

    TLcdSLDStyledLayerDescriptor styledLayerDescriptor = null;
    // A descriptor set directly on the proxy wins over the SLD URL; the URL is decoded only when
    // no descriptor is set.
    if ( aWMSProxy.getStyledLayerDescriptor() != null ) {
      styledLayerDescriptor = aWMSProxy.getStyledLayerDescriptor();
    }
    else if ( aWMSProxy.getStyledLayerDescriptorURL() != null ) {
      TLcdSLDStyledLayerDescriptorDecoder decoder =  new TLcdSLDStyledLayerDescriptorDecoder();
      try {
        decoder.setInputStreamFactory( TLinIOUtil.createInputStreamFactory( aWMSProxy.getStyledLayerDescriptorURL() ) );
        styledLayerDescriptor = decoder.decodeStyledLayerDescriptor( "sld" );
      }
      catch ( IOException e ) {
        sLogger.warn( "Could not parse SLD URL " + aWMSProxy.getStyledLayerDescriptorURL() + " to retrieve list of layers.");
      }
    }
    if ( styledLayerDescriptor != null ) {
      for ( int i = 0; i < styledLayerDescriptor.getLayerCount(); i++ ) {
        ALcdSLDLayer layer = styledLayerDescriptor.getLayer( i );
        // Named layers without a name, or that the proxy cannot find by name, are dropped without
        // notice. Layer kinds other than named and user layers are ignored.
        if ( layer instanceof TLcdSLDNamedLayer && layer.getName() != null ) {
          ALcdWMSNamedLayer namedLayer = aWMSProxy.findWMSNamedLayer( layer.getName() );
          if ( namedLayer != null ) {
            registeredLayers.add( namedLayer );
          }
        }
        // create user defined ALcdWMSNamedLayer from TLcdSLDUserLayer
        else if ( layer instanceof TLcdSLDUserLayer ) {
           // User layers are always added. Every unnamed one gets the same "UserLayer" name, so
           // the list can hold several layers with equal names.
           registeredLayers.add( new UserDefinedNamedLayer( ( layer.getName() != null ? layer.getName() : USER_LAYER_NAME ) ) );
        }
      }
    }

    return registeredLayers;
  }

  /**
   * Returns the first style whose name equals aName, compared case-sensitively; returns null when
   * none matches, including when aName is null.
   */
  public static ALcdWMSNamedLayerStyle findWMSNamedStyle( ALcdWMSNamedLayer aLayer, String aName ) {
    for ( int i = 0; i < aLayer.getNamedLayerStyleCount(); i++ ) {
      if (aLayer.getNamedLayerStyle( i ).getStyleName().equals(aName )) {
        return aLayer.getNamedLayerStyle( i );
      }
    }
    return null;
  }

  /**
   * User defined {@link com.luciad.wms.client.model.ALcdWMSNamedLayer}. The layer name is derived from the {@link com.luciad.wms.sld.model.TLcdSLDUserLayer}.
   * The class simply returns for each method either an empty implementation or derived from the {@link com.luciad.wms.sld.model.TLcdSLDUserLayer}.
   */
  private static class UserDefinedNamedLayer extends ALcdWMSNamedLayer {

    /**
     * The name may be "UserLayer" when the SLD user layer had none. Title and abstract are always
     * "UserLayer".
     */
    private String fName;

    public UserDefinedNamedLayer( String aName ) {
      fName = aName;
    }

    @Override
    public String getNamedLayerTitle() {
      return USER_LAYER_NAME;
    }

    @Override
    public String getNamedLayerName() {
      return fName;
    }

    @Override
    public String getNamedLayerAbstract() {
      return USER_LAYER_NAME;
    }

    @Override
    public int getChildWMSNamedLayerCount() {
      return 0;
    }

    @Override
    public ALcdWMSNamedLayer getChildWMSNamedLayer( int aIndex ) throws IndexOutOfBoundsException {
      // Every list this layer exposes is empty, so each indexed getter throws for any index.
      throw new IndexOutOfBoundsException( String.valueOf( aIndex ) );
    }

    @Override
    public ILcdBounds getWGS84LonLatBounds() {
      // Origin at lon -180, lat -90 with width 360 and height 180, which covers the whole globe.
      return new TLcdLonLatBounds( -180, -90, 360, 180 );
    }

    @Override
    public String getIdentifierValue(String aAuthorityName) {
      return null;
    }

    @Override
    public boolean isQueryable() {
      return false;
    }

    @Override
    public double getMinScaleDenominator() {
      // Minimum 0 and maximum infinity mean no scale range ever hides this layer.
      return 0.0;
    }

    @Override
    public double getMaxScaleDenominator() {
      return Double.POSITIVE_INFINITY;
    }

    @Override
    public int getLocalNamedLayerStyleCount() {
      return 0;
    }

    @Override
    public ALcdWMSNamedLayerStyle getLocalNamedLayerStyle( int aIndex ) throws IndexOutOfBoundsException {
      throw new IndexOutOfBoundsException( String.valueOf( aIndex ) );
    }

    @Override
    public int getNamedLayerStyleCount() {
      return 0;
    }

    @Override
    public ALcdWMSNamedLayerStyle getNamedLayerStyle( int aIndex ) throws IndexOutOfBoundsException {
      throw new IndexOutOfBoundsException( String.valueOf( aIndex ) );
    }

    @Override
    public int getLocalSupportedCRSCount() {
      return 0;
    }

    @Override
    public String getLocalSupportedCRS( int aIndex ) throws IndexOutOfBoundsException {
      throw new IndexOutOfBoundsException( String.valueOf( aIndex ) );
    }

    @Override
    public int getSupportedCRSCount() {
      return 0;
    }

    @Override
    public String getSupportedCRS( int aIndex ) throws IndexOutOfBoundsException {
      throw new IndexOutOfBoundsException( String.valueOf( aIndex ) );
    }

    @Override
    public int getCascadeCount() {
      return 0;
    }

    @Override
    public int getKeywordCount() {
      return 0;
    }

    @Override
    public String getKeyword( int aIndex ) throws IndexOutOfBoundsException {
      throw new IndexOutOfBoundsException( String.valueOf( aIndex ) );
    }
  }
}
