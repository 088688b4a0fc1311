// Stand-in for the host toolkit's EPSG reference parser: EPSG:4326, 3857 (and 900913), 3395, 4087, 326xx.
package com.luciad.reference.format;

import com.luciad.geodesy.GeodeticDatum;
import com.luciad.projection.TLcdEquidistantCylindrical;
import com.luciad.projection.TLcdMercator;
import com.luciad.projection.TLcdPseudoMercator;
import com.luciad.reference.TLcdGeodeticReference;
import com.luciad.reference.TLcdGridReference;
import com.luciad.reference.TLcdUTMGrid;
import com.luciad.view.XYWorldReference;

import java.text.ParseException;

public class h {
  public h() {
  }

  public XYWorldReference IW(String aCode) throws ParseException {
    String code = aCode == null ? "" : aCode.trim().toUpperCase();
    if (!code.startsWith("EPSG:")) {
      throw new ParseException("Not an EPSG code: " + aCode, 0);
    }
    TLcdGridReference grid;
    switch (code.substring(5)) {
      case "4326":
        return new TLcdGeodeticReference();
      case "3857":
      case "900913":
        grid = new TLcdGridReference(new GeodeticDatum(), new TLcdPseudoMercator());
        break;
      case "3395":
        grid = new TLcdGridReference(new GeodeticDatum(), new TLcdMercator());
        break;
      case "4087":
        grid = new TLcdGridReference(new GeodeticDatum(), new TLcdEquidistantCylindrical());
        break;
      default:
        String number = code.substring(5);
        // Only northern UTM zones 32601 to 32660 are accepted; the EPSG registry also has southern
        // zones 32701 to 32760 and many more codes, which all throw a ParseException here.
        if (number.matches("326(0[1-9]|[1-5][0-9]|60)")) {
          grid = new TLcdUTMGrid(Integer.parseInt(number.substring(3)));
          break;
        }
        throw new ParseException("Unknown EPSG code: " + aCode, 5);
    }
    grid.setName(code);
    return grid;
  }
}
