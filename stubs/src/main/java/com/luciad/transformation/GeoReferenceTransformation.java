// Stand-in for the host toolkit's transformation between two geo references (points and bounds).
package com.luciad.transformation;

import com.luciad.reference.GeoReference;
import com.luciad.shape.Bounds;
import com.luciad.shape.Point;
import com.luciad.shape.shape2D.XYPoint;
import com.luciad.shape.shape3D.EditableBounds3D;
import com.luciad.shape.shape3D.EditablePoint3D;
import com.luciad.util.NoBoundsException;
import com.luciad.util.OutOfBoundsException;
import standin.geo.GeoMath;

public class GeoReferenceTransformation {
  private GeoReference source;
  private GeoReference destination;

  public GeoReferenceTransformation() {
  }

  public GeoReferenceTransformation(GeoReference aSource, GeoReference aDestination) {
    source = aSource;
    destination = aDestination;
  }

  public void setSourceReference(GeoReference aSource) {
    source = aSource;
  }

  public void setDestinationReference(GeoReference aDestination) {
    destination = aDestination;
  }

  public void transformPoint(Point aSource, EditablePoint3D aResult) throws OutOfBoundsException {
    double[] out = new double[2];
    if (!GeoMath.transform(source, destination, aSource.getX(), aSource.getY(), out)) {
      throw new OutOfBoundsException("Point " + aSource + " cannot be transformed");
    }
    aResult.move3D(new XYPoint(out[0], out[1]));
  }

  public void transformBounds(Bounds aSource, EditableBounds3D aResult) throws NoBoundsException {
    double[] b = GeoMath.transformBounds(source, destination, aSource.getLocation().getX(), aSource.getLocation().getY(),
                                         aSource.getWidth(), aSource.getHeight());
    if (b == null) {
      throw new NoBoundsException("Bounds cannot be transformed");
    }
    aResult.move3D(new XYPoint(b[0], b[1]));
    aResult.setWidth(b[2]);
    aResult.setHeight(b[3]);
  }
}
