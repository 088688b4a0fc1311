// Stand-in for the host toolkit's OGC operation: name, endpoints (DCPs), parameter value lists and
// vendor parameters.
package com.luciad.ogc.common.model;

import com.luciad.ogc.client.common.NamedValueList;
import com.luciad.ogc.client.common.OperationEndpoint;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class OgcOperation implements Cloneable {
  private String name;
  private List<OperationEndpoint> endpoints = new ArrayList<>();
  private List<NamedValueList> parameters = new ArrayList<>();
  private Map<String, String> vendorParameters = new LinkedHashMap<>();

  public String getName() {
    return name;
  }

  public void setName(String aName) {
    name = aName;
  }

  public void addEndpoint(OperationEndpoint aEndpoint) {
    endpoints.add(aEndpoint);
  }

  public int getDcpCount() {
    return endpoints.size();
  }

  public OperationEndpoint getDcp(int aIndex) {
    return endpoints.get(aIndex);
  }

  public void addValueList(NamedValueList aList) {
    parameters.add(aList);
  }

  public int getParameterCount() {
    return parameters.size();
  }

  public NamedValueList getParameter(int aIndex) {
    return parameters.get(aIndex);
  }

  /**
   * Parameters added to every request sent to this operation.
   */
  public Map<String, String> getVendorParameters() {
    return vendorParameters;
  }

  @Override
  public Object clone() {
    try {
      OgcOperation copy = (OgcOperation) super.clone();
      copy.endpoints = new ArrayList<>(endpoints);
      copy.parameters = new ArrayList<>(parameters);
      copy.vendorParameters = new LinkedHashMap<>(vendorParameters);
      return copy;
    } catch (CloneNotSupportedException e) {
      throw new IllegalStateException(e);
    }
  }
}
