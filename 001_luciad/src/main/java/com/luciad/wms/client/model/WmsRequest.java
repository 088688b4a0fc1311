/*
 * Gathers GetLegendGraphic parameters by name: each setter hands a name and a string value to
 * params, and dgQ returns the resulting map with SERVICE and REQUEST added. An SLD is sent either
 * inline as SLD_BODY, encoded from a descriptor, or by reference as SLD. Setting one non-null form
 * removes the other's key, while passing null removes only that form's own key.
 */
package com.luciad.wms.client.model;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URI;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Map;

import javax.xml.namespace.QName;

/**
 * Parameters of a WMS GetLegendGraphic request, including the SLD parameters.
 */
public class WmsRequest implements com.luciad.ogc.c.a.s
{
  private com.luciad.internal.ogc.a.a.d params = new com.luciad.internal.ogc.a.a.d();

  private com.luciad.wms.sld.model.TLcdSLDStyledLayerDescriptor styledLayerDescriptor;
  private com.luciad.wms.sld.xml.TLcdSLDStyledLayerDescriptorEncoder sldWriter;

  WmsRequest(String aVersion)
  {
    // SLD_VERSION is always 1.1.0, whatever VERSION is passed.
    params.bV("VERSION", aVersion);
    params.bV("SLD_VERSION", "1.1.0");
  }

  public void setLayer( String aLayerName )
  {
    params.bV( "LAYER", aLayerName );
  }

  public void setStyle( String aStyle )
  {
    params.bV( "STYLE", aStyle );
  }

  public void setRemoteOwsType( String aRemoteOwsType )
  {
    params.bV( "REMOTE_OWS_TYPE", aRemoteOwsType );
  }

  public void setRemoteOwsUrl( String aRemoteOwsUrl )
  {
    params.bV( "REMOTE_OWS_URL", aRemoteOwsUrl);
  }

  public void setFeatureType( QName aFeatureType )
  {
    // QName gives "" rather than null for a missing namespace or prefix.
    boolean hasNamespace = !aFeatureType.getNamespaceURI().isEmpty();
    // Example: namespace urn:ex, no prefix and local part Roads give FEATURETYPE ns0:Roads and
    // NAMESPACE xmlns(ns0=urn:ex); without a namespace only Roads is written and NAMESPACE is not
    // set.
    String ns_prefix = aFeatureType.getPrefix().isEmpty() ? "ns0" : aFeatureType.getPrefix();
    params.bV( "FEATURETYPE", hasNamespace ? ns_prefix + ":" + aFeatureType.getLocalPart() : aFeatureType.getLocalPart());
    if (hasNamespace) {
      params.bV( "NAMESPACE", "xmlns(" + ns_prefix + "=" + aFeatureType.getNamespaceURI() + ")" );
    }
  }

  public void setCoverage( String aCoverage )
  {
    params.bV( "COVERAGE", aCoverage );
  }

  public void setRule( String aRule ) 
  {
    params.bV( "RULE", aRule );
  }

  public void setScale( double aScale )
  {
    // Double.toString switches to exponent form from ten million, so 25000 gives 25000.0 but 1e7
    // gives 1.0E7.
    params.bV( "SCALE", Double.toString( aScale ));
  }

  public void setStyledLayerDescriptor( com.luciad.wms.sld.model.TLcdSLDStyledLayerDescriptor aSld )
  {
    styledLayerDescriptor = aSld;
    if ( styledLayerDescriptor != null ) {
      // The encoder is created once and reused by later calls.
      if ( sldWriter == null ) {
        sldWriter = new com.luciad.wms.sld.xml.TLcdSLDStyledLayerDescriptorEncoder();
      }
      final ByteArrayOutputStream stream = new ByteArrayOutputStream();
      // The factory hands back this same in-memory stream for any name, so the encoder's output
      // lands here and the name passed below does not matter.
      sldWriter.setOutputStreamFactory( new SldStreamFactory(this, stream) );
      try {
        sldWriter.encodeStyledLayerDescriptor( styledLayerDescriptor, "notRelevant" );
      }
      catch ( IOException exc ) {
        // IOException is wrapped unchecked, so callers see a RuntimeException.
        throw new RuntimeException( exc );
      }
      // The encoded XML document is decoded as UTF-8.
      params.bV( "SLD_BODY", new String( stream.toByteArray(), StandardCharsets.UTF_8 ) );
      params.GY( "SLD" );
    }
    else {
      params.GY( "SLD_BODY" );
    }
  }

  public void setStyledLayerDescriptorURL( URL aSldUrl )
  {
    if ( aSldUrl != null ) {
      params.bV( "SLD", aSldUrl.toExternalForm() );
      // Also drops any stored descriptor, so the URL form is the only SLD left.
      styledLayerDescriptor = null;
      params.GY( "SLD_BODY" );
    }
    else {
      params.GY( "SLD" );
    }
  }

  public void setWidth( int aWidth )
  {
    params.bV( "WIDTH", String.valueOf( aWidth ) );
  }

  public void setHeight( int aHeight )
  {
    params.bV( "HEIGHT", String.valueOf( aHeight ) );
  }

  public void setFormat( String aFormat ) 
  {
    params.bV( "FORMAT", aFormat);
  }

  public void setExceptions( String aExceptions )
  {
    params.bV( "EXCEPTIONS", aExceptions );
  }

  @Override
  public Map dgQ() {
    Map map = params.dgQ();
    // Added on every call, replacing any same-named entry taken from params.
    map.put("SERVICE", "WMS");
    map.put("REQUEST", "GetLegendGraphic");
    return map;
  }

  @Override
  public InputStream dgP() {
    return null;
  }

  @Override
  public void js(Object aUserData) {
    params.js(aUserData);
  }

  @Override
  public Object dgO() {
    return params.dgO();
  }

  @Override
  public URI Q(URI aURI) {
    return null;
  }

  
}
