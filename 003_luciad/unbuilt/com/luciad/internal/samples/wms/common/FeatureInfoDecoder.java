/*
 * Contract for turning a feature-info response stream into an ILcdModel. GeoJsonFeatureInfoDecoder
 * implements it by decoding GeoJSON and applying the display name, and it ignores the format and
 * location arguments.
 */
package com.luciad.internal.samples.wms.common;

import com.luciad.model.ILcdModel;
import com.luciad.model.ILcdModelReference;
import com.luciad.shape.ILcdPoint;

import java.io.IOException;
import java.io.InputStream;

interface FeatureInfoDecoder {

  ILcdModel decodeFeatureInfo( InputStream aInputStream,
                               String aFeatureInfoFormat,
                               ILcdPoint aRequestLocation,
                               ILcdModelReference aRequestLocationReference,
                               String aDisplayName ) throws IOException;

}
