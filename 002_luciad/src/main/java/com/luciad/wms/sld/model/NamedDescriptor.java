package com.luciad.wms.sld.model;

import com.luciad.datamodel.TLcdDataType;
import com.luciad.ogc.b.b.i;

import javax.xml.namespace.QName;

/**
 * Class representing a single named descriptor of a DescriptorGroup.
 */
public class NamedDescriptor extends FeatureTypeConstraint {

  /**
   * Creates a new, empty NamedDescriptor.
   */
  public NamedDescriptor() {
  }

  /**
   * Constructs a NamedDescriptor with the specified name, filter and descriptors (parameters).
   * Note that both the filter and the descriptors are optional
   * arguments and may be set to 'null'.
   *
   * @param aName  the name to give to the NamedDescriptor
   * @param filter  the filter to give to the NamedDescriptor
   * @param descriptors an array containing NamedValue Objects
   * describing a set of descriptors
   */
  public NamedDescriptor(String aName, i filter,
                         NamedValue[] descriptors) {

    // Chaining to the empty constructor gives the same starting state as new NamedDescriptor().
    this();

    // A null name makes QName throw IllegalArgumentException, so a name is needed even though
    // filter and descriptors are optional.
    setLocalName(aName);
    setFilter(filter);

    // A null array adds no parameters; null entries inside the array are added as they are.
    if (descriptors != null) {
      for (int i = 0; i < descriptors.length; i++) {
        addParameter(descriptors[i]);
      }
    }
  }

  public NamedDescriptor(TLcdDataType aType) {
    super(aType);
  }

  /**
   * Sets local name for the feature type targeted by this constraint.
   *
   * @param aNameStr a valid local name
   */
  public void setLocalName(String aNameStr) {
    // The name is wrapped without a namespace URI, so getLocalName returns it unchanged.
    setTypeName(new QName(aNameStr));
  }

  /**
   * Returns local name for the feature type targeted by this constraint.
   *
   * @return a valid local name string or <code>null</code>
   */
  public String getLocalName() {
    // Any namespace on the type name is dropped; null means no type name is set.
    QName typeName = getTypeName();
    return typeName != null ? typeName.getLocalPart() : null;
  }

  /**
   * Sets a filter to be used for this NamedDescriptor.
   *
   * @param aFilter the Filter to use for the NamedDescriptor
   */
  @Override
  public void setFilter(i aFilter) {
    super.setFilter(aFilter);
  }

  /**
   * Returns the filter to be used for this NamedDescriptor.
   *
   * @return the Filter to use for the NamedDescriptor
   */
  @Override
  public i getFilter() {
    return super.getFilter();
  }

  /**
   * Returns the number of parameters defined for this NamedDescriptor.
   *
   * @return an integer value indicating the number of parameters
   */
  public int getParameterCount() {
    // Parameters are stored in the extents list, which count, get, add and remove all share.
    return getExtents().size();
  }

  /**
   * Returns the parameter defined by the specified index.
   * Index should be between 0 and the number of objects exclusive
   * in order to avoid a RuntimeException.
   *
   * @param i  the requested index
   *
   * @return the parameter defined by the specified index
   */
  public NamedValue getParameter(int i) {
    // Throws ClassCastException if the extents list holds anything other than a NamedValue.
    return getExtents().get(i);
  }

  /**
   * Adds the specified parameter as a NamedValue
   * Object to the NamedDescriptor.
   *
   * @param aParameter  the parameter to add to the NamedDescriptor
   */
  public void addParameter(NamedValue aParameter) {
    getExtents().add(aParameter);
  }

  /**
   * Removes the specified parameter from the NamedDescriptor.
   *
   * @param aParameterObject  the parameter to remove from the NamedDescriptor
   */
  public void removeParameter(NamedValue aParameterObject) {
    getExtents().remove(aParameterObject);
  }
}
