package com.luciad.wms.client.model;

import com.luciad.datamodel.ILcdDataObject;
import com.luciad.datamodel.TLcdDataType;
import com.luciad.format.xml.bind.schema.TLcdXMLSchemaBasedEncoder;
import com.luciad.internal.ogc.common.client.TLinOWSRequestSupport;
import com.luciad.internal.ogc.sld.model11.TLinSLD11DataTypes;
import com.luciad.internal.ogc.sld.xml.TLinSLDConstants;
import com.luciad.internal.samples.common.ScreenResolutionUtil;
import com.luciad.ogc.ows.model.ILcdOWSRequest;
import com.luciad.util.collections.TLcdDoubleArrayList;
import com.luciad.wms.sld.model.TLcdSLDNamedLayer;
import com.luciad.wms.sld.model.TLcdSLDNamedStyle;
import com.luciad.wms.sld.model.TLcdSLDStyledLayerDescriptor;

import java.awt.Color;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URI;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.xml.datatype.DatatypeConfigurationException;
import javax.xml.datatype.DatatypeFactory;
import javax.xml.stream.XMLStreamException;

/**
 * Implementation of a GetMap request.
 */
public class TLcdWMSGetMapRequest implements ILcdOWSRequest {

  /**
   * Holds every KVP parameter of the request. The fields below keep copies of values that
   * getXMLEncoding needs in typed form.
   */
  private TLinOWSRequestSupport requestSupport = new TLinOWSRequestSupport();
  private Map<String, String> extraParameters = null;
  private TLcdSLDStyledLayerDescriptor styledLayerDescriptor;
  private TLcdXMLSchemaBasedEncoder requestEncoder;
  private TLcdXMLSchemaBasedEncoder sldEncoder;

  /**
   * Set only by setDimension for ELEVATION. When both the value list and the interval bounds are
   * set, getXMLEncoding writes the list.
   */
  private TLcdDoubleArrayList elevationValues;
  private Double elevationMin;
  private Double elevationMax;

  /**
   * Kept as doubles because getXMLEncoding builds the corners from these fields, not from the BBOX
   * parameter.
   */
  private double minX;
  private double minY;
  private double maxX;
  private double maxY;

  /**
   * Stay null until a setter is called. getXMLEncoding reads them only when no styled layer
   * descriptor is set.
   */
  private List<String> namedLayers = null;
  private List<String> namedStyles = null;


  /**
   * Create a new request to retrieve a map from a WMS server.
   * */
  TLcdWMSGetMapRequest( String aVersion, TLcdXMLSchemaBasedEncoder aRequestEncoder, TLcdXMLSchemaBasedEncoder aSLDEncoder ) {
    // The version goes in first because setCRS reads it to choose SRS or CRS. The defaults are a
    // white background and the screen's pixel size.
    requestSupport.setRequestParameter( WMSParameterNames.VERSION, aVersion );
    requestEncoder = aRequestEncoder;
    sldEncoder = aSLDEncoder;
    setBackgroundColor( Color.WHITE );
    setPixelSize( getScreenPixelSize() );
  }

  /**
   * Sets the bounding box corresponding to this request.
   * @param aMinX The lowest X value of the bounding box.
   * @param aMaxX The highest X value of the bounding box.
   * @param aMinY The lowest Y value of the bounding box.
   * @param aMaxY The highest Y value of the bounding box.
   */
  public void setBoundingBox( double aMinX, double aMaxX, double aMinY, double aMaxY ) {
    minX = aMinX;
    minY = aMinY;
    maxX = aMaxX;
    maxY = aMaxY;
    // BBOX is ordered minX, minY, maxX, maxY, which differs from this method's parameter order.
    // For example, setBoundingBox(0, 10, 50, 60) sends 0,50,10,60.
    requestSupport.setRequestParameter(
        WMSParameterNames.BBOX,
        new Object[]{
            aMinX,
            aMinY,
            aMaxX,
            aMaxY
        }
    );
  }

  /**
   * Sets the named layer corresponding with this request
   *
   * @param aLayerName the layer name
   */
  public void setNamedLayer( String aLayerName ) {
    requestSupport.setRequestParameter( WMSParameterNames.LAYERS_PARAM, aLayerName );
    // Keeps the named-layer list in step with LAYERS, so the XML encoding sees the same single
    // layer.
    namedLayers = new ArrayList<String>( 1 );
    namedLayers.add( aLayerName );
  }

  /**
   * Sets the list of named layers to be included in this request.
   *
   * @param aLayerNames the list of layer names
   */
  public void setNamedLayers( List<String> aLayerNames ) {
    // The list is stored as given, not copied, so later changes by the caller show up in
    // getXMLEncoding.
    namedLayers = aLayerNames;
    requestSupport.setRequestParameter( WMSParameterNames.LAYERS_PARAM, namedLayers );
  }

  /**
   * Sets the list of layer styles that have to be applied to the layers set by <code>setNamedLayers</code>
   *
   * @param aLayerStyles The list of layer styles.
   */
  public void setNamedStyles( List<String> aLayerStyles ) {
    namedStyles = aLayerStyles;
    requestSupport.setRequestParameter( WMSParameterNames.STYLES_PARAM, namedStyles );
  }

  /**
   * Sets the name of the named layer style that has to be applied to the single layer set by <code>setNamedLayer</code>.
   * */
  public void setNamedStyle( String aStyleName ) {
    requestSupport.setRequestParameter( WMSParameterNames.STYLES_PARAM, aStyleName );
    namedStyles = new ArrayList<String>( 1 );
    namedStyles.add( aStyleName );
  }

  /**
   * Sets a style for this request from a Styled Layer Descriptor (SLD), which is sent as the SLD body.
   * @param aSLD the Styled Layer Descriptor, or <code>null</code> to clear the SLD body.
   */
  public void setStyledLayerDescriptor( TLcdSLDStyledLayerDescriptor aSLD ) {
    // SLD_BODY and SLD exclude each other, so a non-null descriptor clears SLD. Null clears only
    // SLD_BODY and leaves any SLD URL in place.
    styledLayerDescriptor = aSLD;
    if ( styledLayerDescriptor != null ) {
      ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
      try {
        sldEncoder.encode( styledLayerDescriptor, TLinSLDConstants.SLD.Name.StyledLayerDescriptor, outputStream );
      } catch ( Exception e ) {
        // Encoding errors surface unchecked. By this point the field has already been replaced.
        throw new RuntimeException( e );
      }
      requestSupport.setRequestParameter( WMSParameterNames.SLD_BODY_PARAM, new String( outputStream.toByteArray(), StandardCharsets.UTF_8 ) );
      requestSupport.clearRequestParameter( WMSParameterNames.SLD_PARAM );
    } else {
      requestSupport.clearRequestParameter( WMSParameterNames.SLD_BODY_PARAM );
    }
  }

  /**
   * Sets a style for this layer from an Styled Layer Descriptor (SLD).
   * @param aURL a java.net.URL object in which a style is referenced.
   */
  public void setStyledLayerDescriptorURL( URL aURL ) {
    if (aURL != null) {
      // Setting a URL drops the inline descriptor, both in this field and in the KVP parameters.
      // Null clears only SLD.
      requestSupport.setRequestParameter(WMSParameterNames.SLD_PARAM, aURL.toExternalForm());
      styledLayerDescriptor = null;
      requestSupport.clearRequestParameter(WMSParameterNames.SLD_BODY_PARAM);
    } else {
      requestSupport.clearRequestParameter(WMSParameterNames.SLD_PARAM);
    }
  }

  /**
   * Sets the width of the map in pixels.
   * @param aWidth an <code>int</code> indicating the width of the map in pixels.
   */
  public void setWidth( int aWidth ) {
    requestSupport.setRequestParameter( WMSParameterNames.WIDTH, String.valueOf( aWidth ) );
  }

  /**
   * Sets the height of the map in pixels.
   * @param aHeight an <code>int</code> indicating the height of the map in pixels.
   */
  public void setHeight( int aHeight ) {
    requestSupport.setRequestParameter(WMSParameterNames.HEIGHT, String.valueOf(aHeight));
  }

  /**
   * Sets the format in which the map is to be returned.
   * @param aFormat a <code>java.lang.String</code> representing the desired output format.
   */
  public void setFormat( String aFormat ) {
    requestSupport.setRequestParameter( WMSParameterNames.FORMAT, aFormat );
  }

  /**
   * Sets the format in which exceptions are to be reported should they occur.
   * @param aExceptionType a <code>java.lang.String</code> representing the desired exception format.
   */
  public void setExceptions( String aExceptionType ) {
    requestSupport.setRequestParameter( WMSParameterNames.EXCEPTIONS, aExceptionType );
  }

  /**
   * Sets the color of the background.
   * @param aBackgroundColor a <code>java.awt.Color</code> in which the background color is represented.
   */
  public void setBackgroundColor( Color aBackgroundColor ) {
    requestSupport.setRequestParameter(WMSParameterNames.BGCOLOR_PARAM, encodeColor(aBackgroundColor));
  }

  /**
   * Indicates if the map background has to be transparent or not.
   * @param aTransparent a <code>boolean</code> indicating if the background has to be transparent.
   */
  public void setTransparant( boolean aTransparent ) {
    // Sent in upper case. getXMLEncoding reads it back with Boolean.valueOf, which ignores case.
    requestSupport.setRequestParameter(WMSParameterNames.TRANSPARENT_PARAM, ( aTransparent ? "TRUE" : "FALSE" ));
  }

  /**
   * Sets the size of a pixel (in mm) for this request.
   * @param aPixelSize a <code>double</code> representing the size of the pixel.
   */
  public void setPixelSize( double aPixelSize ) {
    requestSupport.setRequestParameter( WMSParameterNames.PIXELSIZE_PARAM, String.valueOf( aPixelSize ) );
  }

  /**
   * This method is used to set extra parameters in the request replacing the ones
   * defined by standard parameter names. The extra parameters are used as-is.
   * @param aParameters A map of property name-value pairs.
   */
  void setExtraParameters(Map<String, String> aParameters) {
    extraParameters = aParameters;
  }

  private String getVersion() {
    return requestSupport.getRequestParameterString( WMSParameterNames.VERSION );
  }

  /**
   * Sets the coordinate reference system to use for this request.
   * @param aCRS the coordinate reference system to use.
   */
  public void setCRS( String aCRS ) {
    // Needs a non-null version. "1.1.1" sends SRS and "1.3.0" sends CRS, but only CRS reaches the
    // XML encoding.
    boolean is_wms11x = getVersion().startsWith( "1.1" ); // WMS version 1.1.x uses SRS instead of CRS
    requestSupport.setRequestParameter(
        is_wms11x ? WMSParameterNames.SRS_PARAM : WMSParameterNames.CRS,
        aCRS );
  }

  /**
   * Sets the value for the dimension as requested by the map server.
   * @param aName  name of the dimension to be set
   * @param aExtent the extent of the dimension
   */
  public void setDimension(String aName, TLcdOGCWMSDimensionExtent aExtent) {
    // Values come first, joined by commas, then intervals as min/max. For example, values "0" and
    // "100" give "0,100", and one interval ("2000", "2010") gives "2000/2010".
    String extent = "";
    for (int i = 0; i < aExtent.getValueCount(); i++) {
      extent = extent + aExtent.getValue(i);
      if (i != aExtent.getValueCount()-1 )
        extent = extent + ",";
    }
    for (int i = 0; i < aExtent.getIntervalCount(); i++) {
      String[] interval = aExtent.getInterval(i);
      extent = extent + interval[0] + "/" + interval[1];
      if (i != aExtent.getIntervalCount()-1 )
        extent = extent + ",";
    }

    // TIME and ELEVATION are sent under their upper-case names. Any other dimension gets the DIM_
    // prefix, so "wavelength" becomes DIM_wavelength.
    if (WMSParameterNames.TIME.equalsIgnoreCase(aName) || WMSParameterNames.ELEVATION.equalsIgnoreCase(aName)) {
      // set the handled values for time and elevation
      if (WMSParameterNames.ELEVATION.equalsIgnoreCase(aName)) {
        // Each ELEVATION call resets earlier elevation state. Values must parse as doubles or
        // NumberFormatException is thrown, and only the first interval is kept.
        elevationMax = null;
        elevationMin = null;
        if (aExtent.getValueCount() > 0) {
          elevationValues = new TLcdDoubleArrayList();
        } else {
          elevationValues = null;
        }
        for (int i = 0; i < aExtent.getValueCount(); i++) {
          elevationValues.add(Double.parseDouble(aExtent.getValue(i)));
        }
        if (aExtent.getIntervalCount() > 0) {
          elevationMin = Double.parseDouble(aExtent.getInterval(0)[0]);
          elevationMax = Double.parseDouble(aExtent.getInterval(0)[1]);
        }
      }
      requestSupport.setRequestParameter(WMSParameterNames.TIME.equalsIgnoreCase(aName) ? WMSParameterNames.TIME : WMSParameterNames.ELEVATION, extent);
    } else {
      requestSupport.setRequestParameter(WMSParameterNames.DIM_PREFIX + aName, extent);
    }
  }

  /**
   * Sets the remote OWS type parameter of this request.
   */
  public void setRemoteOWSType(String aOWSType) {
    requestSupport.setRequestParameter(WMSParameterNames.REMOTE_OWS_TYPE_PARAM, aOWSType);
  }

  /**
   * Sets the remote OWS URL parameter of this request.
   */
  public void setRemoteOWSURL(String aOWSURL) {
    requestSupport.setRequestParameter(WMSParameterNames.REMOTE_OWS_URL_PARAM, aOWSURL);
  }

  /**
   * Converts a <code>java.awt.Color</code> to a hexadecimal rgb string.
   */
  private static String encodeColor(Color aBackGroundColor) {
    // Example: Color(0, 0, 255) has getRGB 0xFF0000FF, which is masked to 0xFF, giving hex "ff"
    // and, after padding, "0x0000ff".
    int rgb = aBackGroundColor.getRGB() & 0x00FFFFFF; // bitmask out alphachannel
    String color_as_string = Integer.toHexString(rgb);
    // pad with zeros on the left so the string is 6 characters long
    int len = color_as_string.length();
    color_as_string = len >= 6 ? color_as_string :
                      len == 5 ? "0" + color_as_string :
                      len == 4 ? "00" + color_as_string :
                      len == 3 ? "000" + color_as_string :
                      len == 2 ? "0000" + color_as_string :
                      len == 1 ? "00000" + color_as_string : "0000000" + color_as_string;

    return "0x" + color_as_string;
  }

  /**
   * Returns the screen pixel size in mm.
   */
  static double getScreenPixelSize() {
    int screenResolution = ScreenResolutionUtil.getScreenResolution();
    // There are 25.4 mm per inch, so 96 dpi gives about 0.2646 mm. A resolution of 0 yields
    // Infinity, not an exception.
    return 25.4 / screenResolution;
  }

  /**
   * Returns this TLcdWMSGetMapRequest as a Key-Value Pair encoded map.
   * @return a <code>java.util.Map</code> object representing this TLcdWMSGetMapRequest.
   */
  public Map getKVPEncoding() {
    // styles is mandatory so make sure it is there
    if ( !hasRequestParameter( WMSParameterNames.STYLES_PARAM ) ) {
      // Fills in an empty STYLES. This changes the request itself, so namedStyles becomes a
      // one-element list holding "".
      setNamedStyle("");
    }
    Map kvp = requestSupport.getKVPEncoding();
    kvp.put( WMSParameterNames.SERVICE, WMSParameterNames.WMS_SERVICE );
    kvp.put( WMSParameterNames.REQUEST, WMSParameterNames.GET_MAP );
    // add extra parameters
    if (extraParameters != null) {
      // Applied last, so an extra parameter replaces any value above with the same key, including
      // SERVICE and REQUEST. Keys must match exactly.
      kvp.putAll(extraParameters);
    }
    return kvp;
  }

  /**
   * Returns this TLcdWMSGetMapRequest as an XML encoded InputStream.
   * A time that cannot be parsed will return a null inputstream.
   * @return an <code>java.io.InputStream</code> object representing this TLcdWMSGetMapRequest.
   */
  public InputStream getXMLEncoding() {
    TLcdXMLSchemaBasedEncoder encoder = requestEncoder;

    TLcdDataType getMapType = TLinSLD11DataTypes.getDataModel().getDeclaredType("GetMapType");
    ILcdDataObject getMap = getMapType.newInstance();

    // first of all set the version
    setPropertyValue(getMap, "version", requestSupport.getRequestParameter(WMSParameterNames.VERSION) );

    // add the styled layer descriptor or named layers and styles
    if ( styledLayerDescriptor != null ) {
      setPropertyValue(getMap, "StyledLayerDescriptor", styledLayerDescriptor);
    } else {
      if (namedLayers != null && namedLayers.size() > 0) {
        // The descriptor is built in a local variable, so each call uses the current named
        // layers.
        TLcdSLDStyledLayerDescriptor styledLayerDescriptor = new TLcdSLDStyledLayerDescriptor();
        // build the styled layer descriptor
        for (String layerName : namedLayers) {
          TLcdSLDNamedLayer layer = new TLcdSLDNamedLayer();
          layer.setName( layerName );
          styledLayerDescriptor.addLayer(layer);
        }

        // add the named styles to the layer
        if (namedStyles != null && namedStyles.size() == namedLayers.size()) {
          for (int i = 0; i < namedStyles.size(); i++) {
            styledLayerDescriptor.getLayer( i ).addLayerStyle( new TLcdSLDNamedStyle( namedStyles.get( i ) ) );
          }
        }

        setPropertyValue(getMap, "StyledLayerDescriptor", styledLayerDescriptor);
      }
    }

    // add the coordinate reference system
    if (hasRequestParameter(WMSParameterNames.CRS)) {
      // An SRS set for WMS 1.1.x is not written here.
      setPropertyValue(getMap, "CRS", requestSupport.getRequestParameter(WMSParameterNames.CRS) );
    }

    // add the bounding box
    if (hasRequestParameter(WMSParameterNames.BBOX)) {
      ILcdDataObject boundingBox = createPropertyValue(getMap, "BoundingBox");

      TLcdDoubleArrayList double_lower_corner = new TLcdDoubleArrayList();
      double_lower_corner.add(minX);
      double_lower_corner.add(minY);

      setPropertyValue(boundingBox, "LowerCorner", double_lower_corner);

      TLcdDoubleArrayList double_upper_corner = new TLcdDoubleArrayList();
      double_upper_corner.add(maxX);
      double_upper_corner.add(maxY);

      setPropertyValue(boundingBox, "UpperCorner", double_upper_corner);

      setPropertyValue(getMap, "BoundingBox", boundingBox);
    }

    ILcdDataObject output = createPropertyValue(getMap, "Output");

    // size
    String width = getRequestParameterString(WMSParameterNames.WIDTH);
    String height = getRequestParameterString(WMSParameterNames.HEIGHT);
    // Size is written only when both width and height are set.
    if (width != null && height != null) {
      ILcdDataObject size = createPropertyValue(output, "Size");

      setPropertyValue(size, "Width", new Long(width));
      setPropertyValue(size, "Height", new Long(height));

      setPropertyValue(output, "Size", size);
    }

    // format
    setPropertyValue(output, "Format", getRequestParameterString(WMSParameterNames.FORMAT));

    // transparent
    setPropertyValue(output, "Transparent", Boolean.valueOf(getRequestParameterString(WMSParameterNames.TRANSPARENT_PARAM)));

    // bgcolor
    setPropertyValue(output, "BGcolor", getRequestParameterString(WMSParameterNames.BGCOLOR_PARAM));

    setPropertyValue(getMap, "Output", output);

    // exceptions
    if (hasRequestParameter(WMSParameterNames.EXCEPTIONS)) {
      setPropertyValue(getMap, "Exceptions", getRequestParameterString(WMSParameterNames.EXCEPTIONS));
    }

    if (hasRequestParameter(WMSParameterNames.TIME)) {
      try {
        DatatypeFactory factory = DatatypeFactory.newInstance();
        // TIME must be in XML date-time lexical form. Anything else makes this method return null,
        // so callers must handle a null stream.
        setPropertyValue(getMap, "Time", factory.newXMLGregorianCalendar(getRequestParameterString( WMSParameterNames.TIME ) ) );
      } catch ( DatatypeConfigurationException e ) {
        throw new RuntimeException( e );
      } catch ( IllegalArgumentException e ) {
        //The time requested is not specified in ISO-8601 time format: "YYYY-MM-DDThh:mm:ss.sZ"
        return null;
      }
    }

    // elevation
    if (hasRequestParameter(WMSParameterNames.ELEVATION)) {
      ILcdDataObject elevation = createPropertyValue(getMap, "Elevation");

      // A list of elevation values takes precedence over the interval. With neither, an empty
      // Elevation element is written.
      if (elevationValues != null) {
        setPropertyValue(elevation, "Value_Interval", elevationValues);
      } else if (elevationMax != null && elevationMin != null) {
        ILcdDataObject interval = getMap.getDataType().getDataModel().getDeclaredType("IntervalType").newInstance();
        setPropertyValue(interval, "Min", elevationMin);
        setPropertyValue(interval, "Max", elevationMax);
        setPropertyValue(elevation, "Value_Interval", interval);
      }

      setPropertyValue(getMap, "Elevation", elevation);
    }


    ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
    try {
      encoder.encode( getMap, outputStream );
      return new ByteArrayInputStream( outputStream.toByteArray() );
    }
    catch ( XMLStreamException e ) {
      throw new RuntimeException( e );
    }
    catch ( IOException e ) {
      throw new RuntimeException( e );
    }
  }

  /**
   * Creates a new value of the property's declared type without attaching it. The caller sets it
   * on the parent afterwards.
   */
  private ILcdDataObject createPropertyValue(ILcdDataObject aGetMap, String aPropertyName) {
    return aGetMap.getDataType().getProperty(aPropertyName).getType().newInstance();
  }

  private void setPropertyValue(ILcdDataObject aGetMap, String aPropertyName, Object aProperty) {
    aGetMap.setValue(
        aGetMap.getDataType().getProperty(aPropertyName),
        aProperty
    );
  }

  private boolean hasRequestParameter(String aParam) {
    return requestSupport.hasRequestParameter(aParam);
  }

  private String getRequestParameterString(String aParam) {
    return requestSupport.getRequestParameterString(aParam);
  }

  public void setTransportData( Object aTransportData ) {
    requestSupport.setTransportData( aTransportData );
  }

  public Object getTransportData() {
    return requestSupport.getTransportData();
  }

  /**
   * No REST form is built for this request, so this always returns null.
   */
  public URI getRestEncoding( URI aBaseURI ) {
    return null;
  }

}
