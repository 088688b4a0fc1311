package com.luciad.wms.sld.model;

import com.luciad.datamodel.TLcdDataType;

/**
 * DescriptorGroup is a container for a set of NamedDescriptor objects.
 */
public class DescriptorGroup extends LayerFeatureConstraints {

  /**
   * Creates a new, empty DescriptorGroup.
   */
  public DescriptorGroup() {
  }

  /**
   * Constructs a DescriptorGroup from an array of NamedDescriptor Objects.
   *
   * @param namedDescriptors the NamedDescriptor Objects to use
   */
  public DescriptorGroup(NamedDescriptor[] namedDescriptors) {

    // Chains to the empty constructor so both constructors start from the same state.
    this();

    // A null array yields an empty group; null entries are added as they are.
    if (namedDescriptors != null) {
      for (int i = 0; i < namedDescriptors.length; i++) {
        // Calls the deprecated method, which has the same body as appendDescriptor.
        addDescriptor(namedDescriptors[i]);
      }
    }
  }

  public DescriptorGroup(TLcdDataType aType) {
    super(aType);
  }

  /**
   * Returns the number of NamedDescriptors defined for this DescriptorGroup.
   *
   * @return an integer value indicating the number of NamedDescriptors
   */
  public int getDescriptorCount() {
    // Descriptors are stored as the constraints list, which all the accessors below share.
    return getConstraints().size();
  }

  /**
   * Returns the NamedDescriptor defined by the specified index. Index
   * should be between 0 and the number of objects exclusive in order
   * to avoid a RuntimeException.
   *
   * @param i  the requested index
   *
   * @return the NamedDescriptor defined by the specified index
   */
  public NamedDescriptor getDescriptor(int i) throws IndexOutOfBoundsException {
    // Throws IndexOutOfBoundsException outside 0 to count minus one, and ClassCastException if a
    // constraint is not a NamedDescriptor.
    return getConstraints().get(i);
  }

  /**
   * Adds the specified NamedDescriptor as a NamedDescriptor Object to the DescriptorGroup.
   *
   * @param aNamedDescriptor  the NamedDescriptor to add to the DescriptorGroup
   *
   * @deprecated use appendDescriptor instead
   */
  @Deprecated
  public void addDescriptor(NamedDescriptor aNamedDescriptor) {
    // Same body as appendDescriptor; both add to the constraints list.
    getConstraints().add(aNamedDescriptor);
  }

  /**
   * Removes the specified NamedDescriptor from the DescriptorGroup.
   *
   * @param aNamedDescriptor  the NamedDescriptor to remove from the DescriptorGroup
   *
   * @deprecated use dropDescriptor instead
   */
  @Deprecated
  public void removeDescriptor(NamedDescriptor aNamedDescriptor) {
    // Same body as dropDescriptor.
    getConstraints().remove(aNamedDescriptor);
  }

  /**
   * Adds the specified NamedDescriptor as a NamedDescriptor Object to the DescriptorGroup.
   *
   * @param aNamedDescriptor  the NamedDescriptor to add to the DescriptorGroup
   */
  public void appendDescriptor(NamedDescriptor aNamedDescriptor) {
    getConstraints().add(aNamedDescriptor);
  }

  /**
   * Removes the specified NamedDescriptor from the DescriptorGroup.
   *
   * @param aNamedDescriptor  the NamedDescriptor to remove from the DescriptorGroup
   */
  public void dropDescriptor(NamedDescriptor aNamedDescriptor) {
    getConstraints().remove(aNamedDescriptor);
  }
}
