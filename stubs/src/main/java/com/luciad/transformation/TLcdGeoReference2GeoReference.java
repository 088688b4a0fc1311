// Stand-in for the host toolkit's transformation between two geo references (bounds), on the shared geo math.
package com.luciad.transformation;

import com.luciad.reference.ILcdGeoReference;
import com.luciad.shape.ILcdBounds;
import com.luciad.shape.shape3D.ILcd3DEditableBounds;
import com.luciad.shape.shape2D.XYPoint;
import com.luciad.util.TLcdNoBoundsException;

import standin.geo.GeoMath;

public class TLcdGeoReference2GeoReference {
  private ILcdGeoReference fSource;
  private ILcdGeoReference fDestination;

  public TLcdGeoReference2GeoReference() {
  }

  public TLcdGeoReference2GeoReference(ILcdGeoReference aSource, ILcdGeoReference aDestination) {
    fSource = aSource;
    fDestination = aDestination;
  }

  public void setSourceReference(ILcdGeoReference aSource) {
    fSource = aSource;
  }

  public void setDestinationReference(ILcdGeoReference aDestination) {
    fDestination = aDestination;
  }

  /** The destination bounds of the source bounds, written into aDestinationSFCT. */
  public void sourceBounds2destinationSFCT(ILcdBounds aSource, ILcd3DEditableBounds aDestinationSFCT) throws TLcdNoBoundsException {
    double[] box = GeoMath.transformBounds(fSource, fDestination, aSource.getLocation().getX(), aSource.getLocation().getY(),
                                           aSource.getWidth(), aSource.getHeight());
    if (box == null) {
      throw new TLcdNoBoundsException("Bounds cannot be transformed");
    }
    aDestinationSFCT.move3D(new XYPoint(box[0], box[1]));
    aDestinationSFCT.setWidth(box[2]);
    aDestinationSFCT.setHeight(box[3]);
  }
}
