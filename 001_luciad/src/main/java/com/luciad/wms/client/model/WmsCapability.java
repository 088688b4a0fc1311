/*
 * Exposes a parsed WMS capabilities document through the WmsCapabilities accessors by mapping each
 * one onto the CapabilityRoot, the ServiceInfo, the online resource URL or the version strings set
 * by the binder. Several accessors are backed by operation lookups through findOperation on the
 * root's request description: either the first HTTP href of an operation or the value list of its
 * first parameter. Layer, format and exception queries dereference root, so setRoot must be called
 * before them.
 */
package com.luciad.wms.client.model;

import com.luciad.ogc.common.model.OperationDescription;
import com.luciad.ogc.common.model.RequestDescription;

import java.net.URL;

final class WmsCapability extends WmsCapabilities {

  private URL url;
  private String version = null;
  private String updateSequence = null;

  private CapabilityRoot root;
  private ServiceInfo service;

  WmsCapability() {
  }

  @Override
  public int getWMSRootNamedLayerCount() {
    return root.getLayerCount();
  }

  @Override
  public LayerNode getWMSRootNamedLayer(int aIndex) throws IndexOutOfBoundsException {
    return root.getLayer(aIndex);
  }

  @Override
  public URL getOnlineResourceUrl() {
    return url;
  }

  public void setUrl(URL aUrl) {
    url = aUrl;
  }

  public void setRoot(CapabilityRoot aRoot) {
    root = aRoot;
  }

  @Override
  public String getAbstract() {
    return getFirstResourceUrl(getMapOperation());
  }

  /**
   * Follows only the first DCP and its first HTTP method; returns null if the operation is absent
   * or either list is empty.
   */
  private String getFirstResourceUrl(OperationDescription aOperation) {
    if (aOperation != null) {
      if (aOperation.getDcpCount() > 0) {
        if (aOperation.getDcp(0).getHttp().getMethodCount() > 0) {
          return aOperation.getDcp(0).getHttp().getMethod(0).getHref();
        }
      }
    }
    return null;
  }

  @Override
  public int getSupportedMapFormatCount() {
    return countFormats("GetMap");
  }

  /**
   * Counts the values of the operation's first parameter and ignores any other parameters; a
   * missing operation or one with no parameters gives 0.
   */
  private int countFormats(String aOperationName) {
    OperationDescription operation = findOperation(aOperationName);
    if (operation != null) {
      if (operation.getParameterCount() == 0) {
        return 0;
      } else {
        return operation.getParameter(0).getValueCount();
      }
    }
    return 0;
  }

  private OperationDescription getMapOperation() {
    return findOperation("GetMap");
  }

  private OperationDescription findOperation(String aOperationName) {
    RequestDescription requestDescription = root.getRoot();
    // A root without a request description yields null, which the callers treat as a missing
    // operation.
    return requestDescription != null ? requestDescription.getOperation(aOperationName) : null;
  }

  @Override
  public String getSupportedMapFormat(int aIndex) throws IndexOutOfBoundsException {
    return getFormatAt("GetMap", aIndex);
  }

  /**
   * Example: if GetMap's first parameter has the values image/png and image/jpeg, the count is 2,
   * index 1 gives image/jpeg and index 2 throws ArrayIndexOutOfBoundsException; with no such
   * operation every non-negative index throws.
   */
  private String getFormatAt(String aOperationName, int aIndex) {
    if (aIndex >= countFormats(aOperationName)) {
      throw new ArrayIndexOutOfBoundsException(aIndex);
    }
    OperationDescription operation = findOperation(aOperationName);
    if (operation != null && operation.getParameterCount() > 0) {
      return operation.getParameter(0).getValue(aIndex);
    }
    return null;
  }

  @Override
  public ServiceInfo getRootLayer() {
    return service;
  }

  public void setService(ServiceInfo aService) {
    service = aService;
  }

  @Override
  public String getVersion() {
    return version;
  }

  public void setVersion(String aVersion) {
    version = aVersion;
  }

  @Override
  public String getFormatVersion() {
    return updateSequence;
  }

  public void setUpdateSequence(String aUpdateSequence) {
    updateSequence = aUpdateSequence;
  }

  /**
   * Returns the first href of GetFeatureInfo; getAccessConstraints and getFees below do the same
   * for GetLegendGraphic and DescribeLayer.
   */
  @Override
  public String getKeywords() {
    return getFirstResourceUrl(getFeatureInfoOperation());
  }

  private OperationDescription getFeatureInfoOperation() {
    return findOperation("GetFeatureInfo");
  }

  @Override
  public String getAccessConstraints() {
    OperationDescription operation = findOperation("GetLegendGraphic");
    return getFirstResourceUrl(operation);
  }

  @Override
  public String getFees() {
    OperationDescription operation = findOperation("DescribeLayer");
    return getFirstResourceUrl(operation);
  }

  public String getCapabilitiesUrl() {
    OperationDescription operation = findOperation("GetCapabilities");
    return getFirstResourceUrl(operation);
  }

  public int countDescribeLayerFormats() {
    return countFormats("DescribeLayer");
  }

  public String getDescribeLayerFormat(int aIndex) {
    return getFormatAt("DescribeLayer", aIndex);
  }

  public int countExtensions() {
    return 0;
  }

  public String getExtension(int aIndex) {
    return null;
  }

  /**
   * Reports the size of the root's exception list, or 0 when none was parsed.
   */
  @Override
  public int getInfoFormatCount() {
    return root.getExceptions() == null ? 0 : root.getExceptions().size();
  }

  @Override
  public String getInfoFormat(int aIndex) throws IndexOutOfBoundsException {
    // Without a parsed exception list, every index fails just as an out-of-range list index would.
    if (root.getExceptions() == null) {
      throw new IndexOutOfBoundsException("Index: " + aIndex);
    }
    return root.getExceptions().get(aIndex);
  }

  @Override
  public int getKeywordCount() {
    return countFormats("GetFeatureInfo");
  }

  @Override
  public String getKeyword(int aIndex) throws IndexOutOfBoundsException {
    return getFormatAt("GetFeatureInfo", aIndex);
  }

  /**
   * Counts the first-parameter values of GetLegendGraphic, in the same way as the format queries
   * above.
   */
  @Override
  public int getCrsCount() {
    return countFormats("GetLegendGraphic");
  }

  @Override
  public String getCrs(int aIndex) throws IndexOutOfBoundsException {
    return getFormatAt("GetLegendGraphic", aIndex);
  }

  @Override
  public RequestDescription getRequestDescription() {
    return root.getRoot();
  }
}
