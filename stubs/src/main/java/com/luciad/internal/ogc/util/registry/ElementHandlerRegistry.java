// Stand-in for the host toolkit's legacy element writer registry: descriptors by type and element names (several
// classes may share the names).
package com.luciad.internal.ogc.util.registry;

import com.luciad.format.xml.K;
import com.luciad.format.xml.XmlElementContent;
import com.luciad.format.xml.XmlElementHandler;
import com.luciad.format.xml.handler.ParentHandler;
import com.luciad.format.xml.handler.ParserState;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Objects;

public class ElementHandlerRegistry {

  private final List<ElementHandlerDescriptor> fDescriptors = new ArrayList<>();

  public void register(ElementHandlerDescriptor aDescriptor) {
    fDescriptors.add(aDescriptor);
  }

  public int size() {
    return fDescriptors.size();
  }

  public K getNameAt(int aIndex) {
    return fDescriptors.get(aIndex).getParentName();
  }

  public K[] getNamesAt(int aIndex) {
    return fDescriptors.get(aIndex).getNames();
  }

  /** The number of descriptors registered for the names. */
  public int indexOf(K aName, K[] aNames) {
    return matching(aName, aNames).size();
  }

  /** The class written by the aIndex-th descriptor registered for the names. */
  public Class getElementClass(K aName, K[] aNames, int aIndex) {
    return matching(aName, aNames).get(aIndex).getElementClass();
  }

  /** A new writer from the descriptor registered for the names and class, or null. */
  public XmlElementHandler createElement(K aName, K[] aNames, Class aClass, ParentHandler aParent, XmlElementContent aContent, ParserState aState) {
    for (ElementHandlerDescriptor descriptor : matching(aName, aNames)) {
      if (Objects.equals(aClass, descriptor.getElementClass())) {
        return descriptor.createElement(aParent, aContent, aState, aName, aNames);
      }
    }
    return null;
  }

  private List<ElementHandlerDescriptor> matching(K aName, K[] aNames) {
    List<ElementHandlerDescriptor> result = new ArrayList<>();
    for (ElementHandlerDescriptor descriptor : fDescriptors) {
      if (Objects.equals(aName, descriptor.getParentName()) && Arrays.equals(aNames, descriptor.getNames())) {
        result.add(descriptor);
      }
    }
    return result;
  }
}
