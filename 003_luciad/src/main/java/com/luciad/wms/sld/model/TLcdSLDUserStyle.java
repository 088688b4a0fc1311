package com.luciad.wms.sld.model;

import com.luciad.datamodel.TLcdDataType;
import com.luciad.ogc.sld.model.TLcdSLDDescription;
import com.luciad.ogc.sld.model.TLcdSLDFeatureTypeStyle;

import java.util.List;

/**
 * <p>An implementation of the C-Class {@link ALcdSLDUserStyle}.</p>
 */
public class TLcdSLDUserStyle extends ALcdSLDUserStyle {

  /**
   * Default constructor.
   */
  public TLcdSLDUserStyle() {
  }

  /**
   * Creates a <code>UserStyle</code> with the <code>name</code>, <code>description</code>, <code>featureTypeStyles</code>, and <code>default</code> identified by the given
   * parameters.
   *
   * @param aName              the element name
   * @param aDescription       a description for this style
   * @param aFeatureTypeStyles the <code>FeatureTypeStyle</code> elements of this style
   * @param aDefault           a flag marking this <code>UserStyle</code> as the default
   */

  public TLcdSLDUserStyle(String aName, TLcdSLDDescription aDescription, TLcdSLDFeatureTypeStyle[] aFeatureTypeStyles, boolean aDefault) {
    setName(aName);
    setDescription(aDescription);
    // A null array leaves the style with no FeatureTypeStyles; the array's order is kept.
    if (aFeatureTypeStyles != null) {
      for (int i = 0; i < aFeatureTypeStyles.length; i++) {
        addFeatureTypeStyle(aFeatureTypeStyles[i]);
      }
    }
    setDefault(aDefault);
  }

  /**
   * Creates a basic instance of this model type.
   *
   * @param aTLcdDataType The exact runtime type, which is not necessarily the basic one. It must support this model type.
   */
  public TLcdSLDUserStyle(TLcdDataType aTLcdDataType) {
    super(aTLcdDataType);
  }

  /**
   * The raw List cast lets a TLcdSLDFeatureTypeStyle be added whatever element type
   * getFeatureTypeStyle() declares.
   */
  public void addFeatureTypeStyle(TLcdSLDFeatureTypeStyle aFeatureTypeStyle) {
    ((List) this.getFeatureTypeStyle()).add(aFeatureTypeStyle);
  }

  /**
   * Removes only the first equal element; an absent one leaves the list unchanged.
   */
  public void removeFeatureTypeStyle(TLcdSLDFeatureTypeStyle aFeatureTypeStyle) {
    this.getFeatureTypeStyle().remove(aFeatureTypeStyle);
  }

  public TLcdSLDFeatureTypeStyle getFeatureTypeStyle(int aIndex) {
    // Throws IndexOutOfBoundsException for a bad index, and ClassCastException if the element at
    // that index is not a TLcdSLDFeatureTypeStyle.
    return (TLcdSLDFeatureTypeStyle) this.getFeatureTypeStyle().get(aIndex);
  }

  public int getFeatureTypeStyleCount() {
    return this.getFeatureTypeStyle().size();
  }
}
