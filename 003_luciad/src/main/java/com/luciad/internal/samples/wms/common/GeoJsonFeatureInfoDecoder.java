package com.luciad.internal.samples.wms.common;

import com.luciad.format.geojson.TLcdGeoJsonModelDecoder;
import com.luciad.io.ILcdInputStreamFactory;
import com.luciad.io.TLcdInputStreamFactory;
import com.luciad.model.ILcdModel;
import com.luciad.model.ILcdModelReference;
import com.luciad.shape.ILcdPoint;

import java.io.IOException;
import java.io.InputStream;

/**
 * Reads GeoJSON feature info by passing the response stream to the stock GeoJSON model decoder.
 */
class GeoJsonFeatureInfoDecoder implements FeatureInfoDecoder {

  @Override
  public ILcdModel decodeFeatureInfo( InputStream aInputStream,
                                      String aFeatureInfoFormat,
                                      ILcdPoint aRequestLocation,
                                      ILcdModelReference aRequestLocationReference,
                                      String aDisplayName ) throws IOException {
    // Only a key that the factory below matches on; no file with this name is opened.
    final String dummySourceName = "getFeatureInfo.json";
    ILcdModel result = decodeStream(aInputStream, dummySourceName);
    // The display name is applied after decoding, on the decoded model.
    return FeatureInfoModelSupport.withDisplayName(result, aDisplayName);
  }

  private static ILcdModel decodeStream( final InputStream aInputStream,
                                         final String aDummyFileName ) throws IOException {
    // A fresh decoder per call keeps the factory override from reaching any other decode.
    final TLcdGeoJsonModelDecoder modelDecoder = new TLcdGeoJsonModelDecoder();
    final TLcdInputStreamFactory inputStreamFactory = new TLcdInputStreamFactory();
    // Override default input stream factory with a factory that returns the given input stream
    modelDecoder.setInputStreamFactory( new ILcdInputStreamFactory() {
      public InputStream createInputStream( String aSource ) throws IOException {
        // Only the exact dummy name gets the caller's stream; any other source the decoder asks
        // for goes to the default factory.
        if ( aSource.equals( aDummyFileName ) ) return aInputStream;
        else return inputStreamFactory.createInputStream( aSource );
      }
    } );

    // source name can be any string that is not used at the same time as this one
    // inside the input stream factory above
    return modelDecoder.decode( aDummyFileName );
  }

}
