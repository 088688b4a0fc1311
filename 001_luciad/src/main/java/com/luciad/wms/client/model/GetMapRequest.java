package com.luciad.wms.client.model;

import com.luciad.datamodel.ILcdDataObject;
import com.luciad.format.xml.bind.schema.XmlEncoder;
import com.luciad.internal.ogc.request.parameter.RequestParameters;
import com.luciad.internal.ogc.sld.model11.TLinSLD11DataTypes;
import com.luciad.internal.ogc.sld.encoding.SldNames;
import com.luciad.internal.samples.common.ScreenResolutionUtil;
import com.luciad.ogc.common.model.OgcRequest;
import com.luciad.util.collections.DoubleList;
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
 * Encapsulates all parameters of a WMS GetMap request.
 */
public class GetMapRequest implements OgcRequest {

  private RequestParameters parameters;

  private List<String> layers;
  private List<String> styles;

  private TLcdSLDStyledLayerDescriptor styledLayerDescriptor;

  private double minX;
  private double minY;
  private double maxX;
  private double maxY;

  private Double elevationMin;
  private Double elevationMax;

  private XmlEncoder xmlWriter;
  private XmlEncoder sldWriter;
  private DoubleList elevations;
  private Map<String, String> vendorParameters;

  /**
   * VERSION is set first because setCoordinateSystem reads it. Layers and styles stay null until a
   * setter fills them. A new request defaults to a white background and the pixel size of the
   * current screen.
   */
  GetMapRequest(String aWmsVersion, XmlEncoder aXmlWriter, XmlEncoder aSldWriter) {
    this.parameters = new RequestParameters();
    this.layers = null;
    this.styles = null;
    this.xmlWriter = aXmlWriter;
    this.sldWriter = aSldWriter;
    this.vendorParameters = null;

    // Request version
    parameters.setParameter("VERSION", aWmsVersion);

    // Set defaults
    setBackgroundColor(Color.WHITE);

    // Set default resolution in millimeters per pixel.
    setPixelSize(computePixelSize());
  }

  /**
   * Defines the bounding box (world map extent) which the exported image will visualize. The units of the parameter
   * are expressed in the server's coordinate system (see {@link #setCoordinateSystem(String)}).
   *
   * @param aMinX The minimum x value.
   * @param aMaxX The maximum x value.
   * @param aMinY The minimum y value.
   * @param aMaxY The maximum y value.
   */
  public void setBoundingBox(double aMinX, double aMaxX, double aMinY, double aMaxY) {
    // The arguments arrive as min x, max x, min y, max y, but BBOX is written as minX, minY, maxX,
    // maxY. The fields are kept so toXmlRequest can build the corner lists from them.
    minX = aMinX;
    minY = aMinY;
    maxX = aMaxX;
    maxY = aMaxY;

    parameters.setArrayParameter("BBOX", new Object[] {
        minX,
        minY,
        maxX,
        maxY
    });
  }

  /**
   * Set LAYERS request parameter to a specified layer.
   *
   * @param aLayerName The layer name
   */
  public void setLayer(String aLayerName) {
    // A one-element list lets toXmlRequest build a NamedLayer the same way it does after
    // setLayers.
    parameters.setParameter("LAYERS", aLayerName);

    layers = new ArrayList<String>(1);
    layers.add(aLayerName);
  }

  /**
   * Set LAYERS request parameter to the content of the list.
   *
   * @param layers List of layer names to render.
   */
  public void setLayers(List<String> layers) {
    // The field holds the caller's list itself, so later changes to that list show up in
    // toXmlRequest.
    this.layers = layers;
    parameters.setListParameter("LAYERS", this.layers);
  }

  /**
   * Set STYLES request parameter to selected styles specified by the list.
   *
   * @param styles List of styles to render.
   */
  public void setStyles(List<String> styles) {
    // toXmlRequest attaches these styles only when there is exactly one per layer.
    this.styles = styles;
    parameters.setListParameter("STYLES", this.styles);
  }

  /**
   * Set STYLES request parameter to a specified style.
   *
   * @param aStyleName the style name
   */
  public void setStyle(String aStyleName) {
    parameters.setParameter("STYLES", aStyleName);

    styles = new ArrayList<String>(1);
    styles.add(aStyleName);
  }

  /**
   * Set a SLD document for this request which contains the styled layer descriptor.
   *
   * @param aSld The styled layer descriptor
   */
  public void setStyledLayerDescriptor(TLcdSLDStyledLayerDescriptor aSld) {
    // Keep a reference to this SLD, e.g. useful when creating the XML request.
    styledLayerDescriptor = aSld;

    // Generate the encoded SLD for this request.
    if (styledLayerDescriptor != null) {
      // The encoded SLD is sent inline as SLD_BODY and replaces any SLD URL. Encoding failures are
      // rethrown as RuntimeException.
      ByteArrayOutputStream encodedSld = new ByteArrayOutputStream();
      try {
        sldWriter.encode(styledLayerDescriptor, SldNames.STYLED_LAYER_DESCRIPTOR, encodedSld);
      } catch (Exception e) {
        throw new RuntimeException(e);
      }
      parameters.setParameter("SLD_BODY", new String(encodedSld.toByteArray(), StandardCharsets.UTF_8));
      parameters.removeParameter("SLD");
    } else {
      // Passing null only drops SLD_BODY and leaves any SLD URL in place.
      parameters.removeParameter("SLD_BODY");
    }
  }

  /**
   * The URL of the SLD document for this request. Setting a URL removes a previously set styled layer descriptor.
   *
   * @param aUrl The URL of the SLD document. Setting <code>null</code> will remove the SLD document URL.
   */
  public void setStyledLayerDescriptorURL(URL aUrl) {
    // A URL and an inline body are exclusive: setting a URL drops both the descriptor and
    // SLD_BODY.
    if (aUrl != null) {
      parameters.setParameter("SLD", aUrl.toExternalForm());
      styledLayerDescriptor = null;
      parameters.removeParameter("SLD_BODY");
    } else {
      parameters.removeParameter("SLD");
    }
  }

  /**
   * Set the requested WIDTH of the image.
   *
   * @param aWidth Requested width in pixels
   */
  public void setWidth(int aWidth) {
    parameters.setParameter("WIDTH", String.valueOf(aWidth));
  }

  /**
   * Set the requested HEIGHT of the image.
   *
   * @param aHeight Requested height in pixels
   */
  public void setHeight(int aHeight) {
    parameters.setParameter("HEIGHT", String.valueOf(aHeight));
  }

  /**
   * Set the requested image format
   *
   * @param aFormat Requested format
   */
  public void setFormat(String aFormat) {
    parameters.setParameter("FORMAT", aFormat);
  }

  /**
   * Set the requested getMap exception format
   *
   * @param aFormat Requested exception format
   */
  public void setExceptions(String aFormat) {
    parameters.setParameter("EXCEPTIONS", aFormat);
  }

  /**
   * Sets color to be used for background.
   *
   * @param aColor The background color, or <code>null</code> to remove it
   */
  public void setBackgroundColor(Color aColor) {
    if (aColor == null) {
      parameters.removeParameter("BGCOLOR");
    } else {
      parameters.setParameter("BGCOLOR", toHexColor(aColor));
    }
  }

  /**
   * Indicates whether to make background transparent or not.
   *
   * @param aTransparent If <code>true</code> the returned Image will have transparent background, if requested image
   *                     format supports it and server is capable of producing transparent images.
   */
  public void setTransparent(boolean aTransparent) {
    // This and setTransparentEnabled write the same upper-case TRUE or FALSE value.
    parameters.setParameter("TRANSPARENT", aTransparent ? "TRUE" : "FALSE");
  }

  /**
   * Indicates whether to make background transparent or not.
   *
   * @param aTransparent If <code>true</code> the returned Image will have transparent background, if requested image
   *                     format supports it and server is capable of producing transparent images.
   */
  public void setTransparentEnabled(boolean aTransparent) {
    parameters.setParameter("TRANSPARENT", aTransparent ? "TRUE" : "FALSE");
  }

  /**
   * Set pixel size requested for current output.
   *
   * @param aPixelSizeInMillimeters Size of each individual pixel
   */
  public void setPixelSize(double aPixelSizeInMillimeters) {
    parameters.setParameter("PIXELSIZE", String.valueOf(aPixelSizeInMillimeters));
  }

  void setVendorParameters(Map<String, String> aVendorParameters) {
    vendorParameters = aVendorParameters;
  }

  private String getVersion() {
    return parameters.getParameter("VERSION");
  }

  /**
   * Set the Coordinate Reference System of the requested map.
   * <p>
   * For WMS 1.1 versions the SRS parameter is used, otherwise the CRS parameter.
   *
   * @param aCrs name of CRS
   */
  public void setCoordinateSystem(String aCrs) {
    // Any version starting with "1.1", such as "1.1.1", uses SRS. Others, such as "1.3.0", use
    // CRS. toXmlRequest only copies CRS.
    boolean isVersion11 = getVersion().startsWith("1.1");
    final String crsDimName = isVersion11 ? "SRS" : "CRS";

    parameters.setParameter(crsDimName, aCrs);
  }

  /**
   * Set the dimension values of the extra WMS dimension {@code aDimName}.
   *
   * @param aDimName the name of the extra dimension
   * @param aExtent  the values and intervals for the extra dimension.
   */
  public void setDimension(String aDimName, DimensionExtent aExtent) {
    // Values are joined with commas, for example "10,20". Each interval becomes "min/max/step",
    // for example {"0","100","10"} gives "0/100/10".
    String dimValues = "";
    for (int i = 0; i < aExtent.getValueCount(); i++) {
      dimValues = dimValues + aExtent.getValue(i);
      if (i != aExtent.getValueCount() - 1) {
        dimValues = dimValues + ",";
      }
    }
    for (int i = 0; i < aExtent.getIntervalCount(); i++) {
      String[] interval = aExtent.getInterval(i);
      dimValues = dimValues + interval[0] + "/" + interval[1] + "/" + interval[2];
      if (i != aExtent.getIntervalCount() - 1) {
        dimValues = dimValues + ",";
      }
    }

    // TIME and ELEVATION are sent under their own names; every other dimension gets the DIM_
    // prefix.
    if ("TIME".equalsIgnoreCase(aDimName) || "ELEVATION".equalsIgnoreCase(aDimName)) {
      if ("ELEVATION".equalsIgnoreCase(aDimName)) {
        // Elevation state is reset on every call. Explicit values go to elevations; of the
        // intervals, only the first one's min and max are kept and its step is dropped.
        // Non-numeric text makes parseDouble throw NumberFormatException.
        elevationMax = null;
        elevationMin = null;
        if (aExtent.getValueCount() > 0) {
          elevations = new DoubleList();
        } else {
          elevations = null;
        }
        for (int i = 0; i < aExtent.getValueCount(); i++) {
          elevations.add(Double.parseDouble(aExtent.getValue(i)));
        }
        if (aExtent.getIntervalCount() > 0) {
          elevationMin = Double.parseDouble(aExtent.getInterval(0)[0]);
          elevationMax = Double.parseDouble(aExtent.getInterval(0)[1]);
        }
      }
      parameters.setParameter(aDimName, dimValues);
    } else {
      parameters.setParameter("DIM_" + aDimName, dimValues);
    }
  }

  /**
   * Define the type of the remote Open Web Service (OWS) of the remote layers which are part of this request.
   *
   * @param remoteOwsType The type of the remote OWS
   */
  public void setRemoteOwsType(String remoteOwsType) {
    parameters.setParameter("REMOTE_OWS_TYPE", remoteOwsType);
  }

  /**
   * Define the remote Open Web Service (OWS) of the remote layers which are part of this request.
   *
   * @param remoteOwsUrl The url of the remote OWS
   */
  public void setRemoteOwsUrl(String remoteOwsUrl) {
    parameters.setParameter("REMOTE_OWS_URL", remoteOwsUrl);
  }

  /**
   * The mask drops alpha and the result is left-padded to six hex digits. Color(0, 0, 255) gives
   * "ff" and returns "0x0000ff".
   */
  private static String toHexColor(Color aColor) {
    String hexColor = Integer.toHexString(aColor.getRGB() & 0xffffff);
    int len = hexColor.length();
    return "0x" + (len >= 6 ? hexColor :
                   len == 5 ? "0" + hexColor :
                   len == 4 ? "00" + hexColor :
                   len == 3 ? "000" + hexColor :
                   len == 2 ? "0000" + hexColor :
                   len == 1 ? "00000" + hexColor :
                   "0000000" + hexColor);
  }

  /**
   * 25.4 mm per inch divided by the DPI; at 96 dpi this is about 0.2646 mm per pixel.
   */
  static double computePixelSize() {
    // Millimeters per pixel for the screen resolution in dots per inch.
    return 25.4 / ScreenResolutionUtil.getScreenResolution();
  }

  /**
   * When STYLES is absent it is set to empty, and that value stays for later calls. Vendor
   * parameters are put last, so they override any key, including SERVICE and REQUEST.
   */
  public Map getParameters() {
    // Default to an empty STYLES parameter when none is set.
    if (!hasParameter("STYLES")) {
      setStyle("");
    }

    Map params = parameters.toMap();
    params.put("SERVICE", "WMS");
    params.put("REQUEST", "GetMap");
    if (vendorParameters != null) {
      params.putAll(vendorParameters);
    }
    return params;
  }

  public InputStream toXmlRequest() {
    XmlEncoder xw = xmlWriter;

    RequestParameters params = parameters;

    ILcdDataObject request = TLinSLD11DataTypes.getDataModel().getDeclaredType("GetMapType").newInstance();

    setProperty(request, "version", params.getParameterValue("VERSION"));

    // either a sld file, or a layer + style
    if (styledLayerDescriptor != null) {
      // A descriptor set directly wins over the layer and style names.
      setProperty(request, "StyledLayerDescriptor", styledLayerDescriptor);
    } else if (layers != null && layers.size() > 0) {
      // The built descriptor is kept local, so later calls rebuild it from the current layers
      // and styles.
      TLcdSLDStyledLayerDescriptor styledLayerDescriptor = new TLcdSLDStyledLayerDescriptor();

      // Build a styled layer descriptor from the layer and style names.
      for (String layerName : layers) {
        TLcdSLDNamedLayer layerType = new TLcdSLDNamedLayer();
        layerType.setName(layerName);
        styledLayerDescriptor.addLayer(layerType);
      }

      // Styles are attached only when there is one per layer; otherwise the layers go without a
      // style.
      if (styles != null && styles.size() == layers.size()) {
        for (int i = 0; i < styles.size(); i++) {
          styledLayerDescriptor.getLayer(i).addLayerStyle(new TLcdSLDNamedStyle(styles.get(i)));
        }
      }

      setProperty(request, "StyledLayerDescriptor", styledLayerDescriptor);

    }

    // world map extent

    if (hasParameter("CRS")) {
      // Only CRS is copied; an SRS value set for a 1.1 version does not appear in the XML.
      setProperty(request, "CRS", params.getParameterValue("CRS"));
    }

    if (hasParameter("BBOX")) {
      ILcdDataObject boundingBox = newChildObject(request, "BoundingBox");
      // Corners come from the stored fields rather than from the BBOX parameter.
      DoubleList lowerCorner = new DoubleList();
      lowerCorner.add(minX);
      lowerCorner.add(minY);
      setProperty(boundingBox, "LowerCorner", lowerCorner);
      DoubleList upperCorner = new DoubleList();
      upperCorner.add(maxX);
      upperCorner.add(maxY);
      setProperty(boundingBox, "UpperCorner", upperCorner);
      setProperty(request, "BoundingBox", boundingBox);
    }

    // Output
    ILcdDataObject output = newChildObject(request, "Output");
    String width = getParameter("WIDTH");
    String height = getParameter("HEIGHT");
    // Size is written only when both WIDTH and HEIGHT are set. new Long throws
    // NumberFormatException for non-integer text.
    if (width != null && height != null) {
      ILcdDataObject size = newChildObject(output, "Size");
      setProperty(size, "Width", new Long(width));
      setProperty(size, "Height", new Long(height));
      setProperty(output, "Size", size);
    }

    setProperty(output, "Format", getParameter("FORMAT"));
    // Boolean.valueOf matches "true" case-insensitively, and an absent parameter gives false.
    setProperty(output, "Transparent", Boolean.valueOf(getParameter("TRANSPARENT")));
    setProperty(output, "BGcolor", getParameter("BGCOLOR"));
    setProperty(request, "Output", output);

    // Exceptions
    if (hasParameter("EXCEPTIONS")) {
      setProperty(request, "Exceptions", getParameter("EXCEPTIONS"));
    }

    if (hasParameter("TIME")) {
      try {
        // TIME must be a single XML date-time value. Anything else, such as a list or an interval,
        // makes the whole method return null instead of a stream.
        setProperty((request), "Time", DatatypeFactory.newInstance()
            .newXMLGregorianCalendar(getParameter("TIME")));
      } catch (DatatypeConfigurationException e) {
        throw new RuntimeException(e);
      } catch (IllegalArgumentException e) {
        return null;
      }
    }

    if (hasParameter("ELEVATION")) {
      ILcdDataObject elevation = newChildObject(request, "Elevation");
      // Explicit elevation values take priority over an interval. With neither, the Elevation
      // element is written empty.
      if (elevations != null) {
        setProperty(elevation, "Value_Interval", elevations);
      } else {
        if (elevationMax != null && elevationMin != null) {
          ILcdDataObject interval = request.getDataType().getDataModel()
              .getDeclaredType("IntervalType").newInstance();
          setProperty(interval, "Min", elevationMin);
          setProperty(interval, "Max", elevationMax);
          setProperty(elevation, "Value_Interval", interval);
        }
      }
      setProperty(request, "Elevation", elevation);
    }

    ByteArrayOutputStream out = new ByteArrayOutputStream();
    try {
      xw.encodeDataObject(request, out);
      return new ByteArrayInputStream(out.toByteArray());
    } catch (XMLStreamException e) {
      throw new RuntimeException(e);
    } catch (IOException e) {
      throw new RuntimeException(e);
    }
  }

  private ILcdDataObject newChildObject(ILcdDataObject parent, String attName) {
    // Instantiates the declared type of the named property so it can be filled and then set on the
    // parent.
    return parent.getDataType().getProperty(attName).getType().newInstance();
  }

  private void setProperty(ILcdDataObject aDataObject, final String aPropertyName, final Object aValue) {
    aDataObject.setValue(aDataObject.getDataType().getProperty(aPropertyName), aValue);
  }

  private boolean hasParameter(String aName) {
    return parameters.hasParameter(aName);
  }

  private String getParameter(String aName) {
    return parameters.getParameter(aName);
  }

  public URI resolveUri(URI aUri) {
    // Always returns null.
    return null;
  }

  public void setUserObject(Object aUserObject) {
    parameters.setUserObject(aUserObject);
  }

  public Object getUserObject() {
    return parameters.getUserObject();
  }
}
