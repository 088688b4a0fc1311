// Stand-in for the host toolkit's library of element adapter factories, grouped by (type, element names), each group
// holding the Java classes it writes.
package com.luciad.internal.ogc.util.xml;

import com.luciad.format.xml.ILcdXMLElementAdapter;
import com.luciad.format.xml.ILcdXMLElementNameProvider;
import com.luciad.format.xml.TLcdXMLName;
import com.luciad.format.xml.schema.ILcdXMLSchemaProvider;
import com.luciad.format.xml.schema.ILcdXMLTypedElementAdapterProvider;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Objects;

public class TLinXMLElementAdapterLibrary {

  private final List<ILinXMLTypedElementAdapterFactory> fFactories = new ArrayList<>();
  private final List<ILinXMLTypedElementAdapterFactory> fGroups = new ArrayList<>();

  public void registerTypedElementAdapterFactory(ILinXMLTypedElementAdapterFactory aFactory) {
    fFactories.add(aFactory);
    for (ILinXMLTypedElementAdapterFactory g : fGroups) {
      if (sameGroup(g, aFactory.getXMLType(), aFactory.getXMLElementNames())) {
        return;
      }
    }
    fGroups.add(aFactory);
  }

  public int getXMLTypeCount() {
    return fGroups.size();
  }

  public TLcdXMLName getXMLType(int aIndex) {
    return fGroups.get(aIndex).getXMLType();
  }

  public TLcdXMLName[] getXMLElementNames(int aIndex) {
    return fGroups.get(aIndex).getXMLElementNames();
  }

  public int getJavaClassCount(TLcdXMLName aType, TLcdXMLName[] aElementNames) {
    return group(aType, aElementNames).size();
  }

  public Class getJavaClass(TLcdXMLName aType, TLcdXMLName[] aElementNames, int aIndex) {
    return group(aType, aElementNames).get(aIndex).getJavaClass();
  }

  public ILcdXMLElementAdapter createElementAdapter(TLcdXMLName aType, TLcdXMLName[] aElementNames, Class aJavaClass, ILcdXMLTypedElementAdapterProvider aAdapterProvider,
                                                    ILcdXMLElementNameProvider aNameProvider, ILcdXMLSchemaProvider aSchemaProvider) {
    for (ILinXMLTypedElementAdapterFactory f : group(aType, aElementNames)) {
      if (f.getJavaClass() == aJavaClass) {
        return f.createElementAdapter(aAdapterProvider, aNameProvider, aSchemaProvider, aType, aElementNames);
      }
    }
    return null;
  }

  private List<ILinXMLTypedElementAdapterFactory> group(TLcdXMLName aType, TLcdXMLName[] aElementNames) {
    List<ILinXMLTypedElementAdapterFactory> result = new ArrayList<>();
    for (ILinXMLTypedElementAdapterFactory f : fFactories) {
      if (sameGroup(f, aType, aElementNames)) {
        result.add(f);
      }
    }
    return result;
  }

  private static boolean sameGroup(ILinXMLTypedElementAdapterFactory aFactory, TLcdXMLName aType, TLcdXMLName[] aElementNames) {
    return Objects.equals(aFactory.getXMLType(), aType) && Arrays.equals(aFactory.getXMLElementNames(), aElementNames);
  }
}
