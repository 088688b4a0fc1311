package com.luciad.wms.client.model;

import com.luciad.internal.ogc.common.client.TLinOWSRequestSupport;
import com.luciad.io.ILcdOutputStreamFactory;
import com.luciad.ogc.ows.model.ILcdOWSRequest;
import com.luciad.wms.sld.model.TLcdSLDStyledLayerDescriptor;
import com.luciad.wms.sld.xml.TLcdSLDStyledLayerDescriptorEncoder;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URI;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Map;

import javax.xml.namespace.QName;

/**
 * This request retrieves a legend graphic for a layer. The legend graphic can be used to visually
 * inform the user about how to interpret what is visualized by the layer and thus explain to the
 * user related styles of the layer.
 */
public class TLcdWMSGetLegendGraphicRequest implements ILcdOWSRequest {

  private TLinOWSRequestSupport requestSupport = new TLinOWSRequestSupport();
  private TLcdSLDStyledLayerDescriptor styledLayerDescriptor;
  private TLcdSLDStyledLayerDescriptorEncoder sldEncoder;

  /**
   * Creates an instance of TLcdWMSGetLegendGraphicRequest using the given version.
   *
   * @param aVersion the WMS version
   */
  TLcdWMSGetLegendGraphicRequest(String aVersion) {
    requestSupport.setRequestParameter("VERSION", aVersion);
    // SLD_VERSION is always sent as 1.1.0, whatever WMS version is used.
    requestSupport.setRequestParameter("SLD_VERSION", "1.1.0");
  }

  /**
   * Sets the given layer name in the request.
   *
   * @param aLayerName a layer name.
   */
  public void setLayer(String aLayerName) {
    requestSupport.setRequestParameter("LAYER", aLayerName);
  }

  /**
   * Sets the style name in the request for the legend.
   *
   * @param aStyleName a style name for the layer legend.
   */
  public void setStyle(String aStyleName) {
    requestSupport.setRequestParameter("STYLE", aStyleName);
  }

  public void setRemoteOWSType(String aOWSType) {
    requestSupport.setRequestParameter("REMOTE_OWS_TYPE", aOWSType);
  }

  public void setRemoteOWSURL(String aOWSURL) {
    requestSupport.setRequestParameter("REMOTE_OWS_URL", aOWSURL);
  }

  public void setFeatureType(QName aFeatureType) {
    String prefix = aFeatureType.getPrefix();
    if (prefix.length() == 0 && aFeatureType.getNamespaceURI().length() > 0) {
      prefix = "ns0";
    }

    requestSupport.setRequestParameter("FEATURETYPE", prefix.length() > 0 ? prefix + ":" + aFeatureType.getLocalPart() : aFeatureType.getLocalPart());
    if (aFeatureType.getNamespaceURI().length() > 0) {
      requestSupport.setRequestParameter("NAMESPACE", "xmlns(" + prefix + "=" + aFeatureType.getNamespaceURI() + ")");
    }
  }

  public void setCoverage(String aCoverage) {
    requestSupport.setRequestParameter("COVERAGE", aCoverage);
  }

  public void setRule(String aRule) {
    requestSupport.setRequestParameter("RULE", aRule);
  }

  public void setScale(double aScale) {
    // Double.toString formats the value, for example 25000 becomes "25000.0" and 1e7 becomes
    // "1.0E7".
    requestSupport.setRequestParameter("SCALE", Double.toString(aScale));
  }

  /**
   * Encodes the given styled layer descriptor into the SLD_BODY parameter, or clears that
   * parameter when <code>null</code> is given.
   */
  public void setStyledLayerDescriptor(TLcdSLDStyledLayerDescriptor aSLD) {
    // SLD_BODY and SLD exclude each other. Setting a descriptor clears SLD, while passing null
    // clears only SLD_BODY and leaves SLD as it was.
    styledLayerDescriptor = aSLD;
    if (styledLayerDescriptor != null) {
      // The encoder is created once and reused by later calls.
      if (sldEncoder == null) {
        sldEncoder = new TLcdSLDStyledLayerDescriptorEncoder();
      }
      final ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
      // Every destination maps to this in-memory buffer, so the destination name given to the
      // encoder is never used.
      sldEncoder.setOutputStreamFactory(new ILcdOutputStreamFactory() {
        @Override
        public OutputStream createOutputStream(String aDestination) throws IOException {
          return outputStream;
        }
      });
      try {
        sldEncoder.encodeStyledLayerDescriptor(styledLayerDescriptor, "notRelevant");
      } catch (IOException e) {
        // Wrapped because this setter declares no checked exceptions.
        throw new RuntimeException(e);
      }
      requestSupport.setRequestParameter("SLD_BODY", new String(outputStream.toByteArray(), StandardCharsets.UTF_8));
      requestSupport.clearRequestParameter("SLD");
    } else {
      requestSupport.clearRequestParameter("SLD_BODY");
    }
  }

  public void setStyledLayerDescriptorURL(URL aURL) {
    if (aURL != null) {
      // Setting a URL drops any inline descriptor. Passing null clears only SLD and leaves
      // SLD_BODY and the stored descriptor as they were.
      requestSupport.setRequestParameter("SLD", aURL.toExternalForm());
      styledLayerDescriptor = null;
      requestSupport.clearRequestParameter("SLD_BODY");
    } else {
      requestSupport.clearRequestParameter("SLD");
    }
  }

  /**
   * Sets the width for the image.
   *
   * @param aWidth the width in pixels
   */
  public void setWidth(int aWidth) {
    requestSupport.setRequestParameter("WIDTH", String.valueOf(aWidth));
  }

  /**
   * Sets the height for the image.
   *
   * @param aHeight the height in pixels
   */
  public void setHeight(int aHeight) {
    requestSupport.setRequestParameter("HEIGHT", String.valueOf(aHeight));
  }

  /**
   * Sets the mime format for the response of the request. This should be one of the formats listed
   * in the FORMAT parameters of the GetLegendGraphic part of the WMS server's capability document.
   */
  public void setFormat(String aFormat) {
    requestSupport.setRequestParameter("FORMAT", aFormat);
  }

  public void setExceptions(String aExceptionType) {
    requestSupport.setRequestParameter("EXCEPTIONS", aExceptionType);
  }

  public Map getKVPEncoding() {
    Map kvp = requestSupport.getKVPEncoding();

    // These are put last, so they override any SERVICE or REQUEST set through the support
    // parameters.
    kvp.put("SERVICE", "WMS");
    kvp.put("REQUEST", "GetLegendGraphic");

    return kvp;
  }

  public InputStream getXMLEncoding() {
    return null;
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public void setTransportData(Object aTransportData) {
    requestSupport.setTransportData(aTransportData);
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public Object getTransportData() {
    return requestSupport.getTransportData();
  }

  @Override
  public URI getRestEncoding(URI aBaseURI) {
    return null;
  }
}
