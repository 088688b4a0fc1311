package com.luciad.wms.sld.model;

import com.luciad.datamodel.TLcdDataType;
import com.luciad.ogc.sld.b.R;
import com.luciad.ogc.sld.b.U;

import java.util.List;

/**
 * UserStyle is an object describing the styling that a service shall apply to some content.
 */
public class UserStyle2 extends UserStyle {

  /**
   * Creates a new, empty UserStyle object.
   */
  public UserStyle2() {
  }

  /**
   * Constructs a UserStyle with the specified name, description, featureStyles and default flag.
   * Note that featureStyles is an optional argument and may be set to 'null'.
   *
   * @param aName  the name to give to the UserStyle
   * @param anAbstract  the description to give to the UserStyle
   * @param featureTypeStyles the array of FeatureTypeStyle Objects to give to the UserStyle
   * @param aDefault the default to give to the UserStyle
   */
  public UserStyle2(String aName,
                    R anAbstract,
                    U[] featureTypeStyles,
                    boolean aDefault) {
    setName(aName);
    setDescription(anAbstract);
    // A null array adds no feature styles; null entries are added as they are.
    if (featureTypeStyles != null) {
      for (int i = 0; i < featureTypeStyles.length; i++) {
        addFeatureStyle(featureTypeStyles[i]);
      }
    }
    // The default flag is set last, after all feature styles.
    setDefault(aDefault);
  }

  /**
   * TypePreloader calls this with a null type.
   */
  public UserStyle2(TLcdDataType aType) {
    super(aType);
  }

  /**
   * Adds the specified FeatureTypeStyle to the UserStyle.
   *
   * @param aFeatureStyleObject  the FeatureTypeStyle Object to add to the UserStyle
   */
  public void addFeatureStyle(U aFeatureStyleObject) {
    ((List) getFeatureTypeStyles()).add(aFeatureStyleObject);
  }

  /**
   * Removes the specified FeatureTypeStyle from the UserStyle.
   *
   * @param aFeatureStyleObject  the FeatureTypeStyle Object to remove from the UserStyle
   */
  public void removeFeatureStyle(U aFeatureStyleObject) {
    getFeatureTypeStyles().remove(aFeatureStyleObject);
  }

  /**
   * Returns the FeatureTypeStyle defined by the specified index.
   * Index should be between 0 and the number of objects exclusive
   * in order to avoid a RuntimeException.
   *
   * @param i  the requested index
   *
   * @return the FeatureTypeStyle defined by the specified index
   */
  public U getFeatureStyle(int i) {
    // Valid indexes run from 0 to getFeatureStyleCount() minus one, the range both writers loop
    // over.
    return (U) getFeatureTypeStyles().get(i);
  }
  /**
   * Returns the number of FeatureTypeStyles defined for this UserStyle.
   *
   * @return an integer value indicating the number of FeatureTypeStyles
   */
  public int getFeatureStyleCount() {
    // UserStyleWriter adds 4 to this count for its fixed child elements.
    return getFeatureTypeStyles().size();
  }
}
