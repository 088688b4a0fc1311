package com.luciad.wms.client.model;

import com.luciad.ogc.ows.model.TLcdOWSOperation;
import com.luciad.ogc.ows.model.TLcdOWSOperationsMetadata;

import java.net.URL;

/**
 * Container for the data provided in a WMS_Capabilities.XML file
 * returned by a WMS service in response to a GetCapabilities request.
 */
final class WMSCapabilitiesImpl extends ALcdOGCWMSCapabilities {

  private URL serverURL;
  private String fVersion = null;
  private String updateSequence = null;
  /**
   * Must be set before any layer, operation or exception-format query, because those dereference
   * it without a null check.
   */
  private WMSCapability capability;
  private ALcdOGCWMSService wmsService;

  /**
   * Returns the number of root layers.
   * Note that some WMS server will allow grouping a set of layers together
   * to form an aggregation layer.
   * @see #getWMSRootNamedLayer
   * @see ALcdWMSNamedLayer
   */
  @Override
  public int getWMSRootNamedLayerCount() {
    // There is at most one root layer, the capability's named layer, so the count is 0 or 1.
    return getRootNamedLayer() == null ? 0 : 1;
  }

  /**
   * Returns the root layer at the given index.
   * Note that some WMS server will allow grouping a set of layers together
   * to form an aggregation layer.
   * @param aIndex
   * @return the root layer
   * @throws IndexOutOfBoundsException
   * @see #getWMSRootNamedLayerCount
   * @see ALcdWMSNamedLayer
   */
  @Override
  public ALcdWMSNamedLayer getWMSRootNamedLayer( int aIndex ) throws IndexOutOfBoundsException {
    // aIndex is not checked. Every index returns that single root layer, or null.
    return getRootNamedLayer();
  }

  private ALcdWMSNamedLayer getRootNamedLayer() {
    return capability.getNamedLayer();
  }

  /**
   * Returns the URL of the server on which the possibilities are given.
   * @return the server URL
   */
  @Override
  public URL getServerURL() {
    return serverURL;
  }

  /**
   * Sets the URL of the server to which this object corresponds.
   * @param aServerURL the server URL
   */
  public void setServerURL( URL aServerURL ) {
    this.serverURL = aServerURL;
  }

  public void setCapability( WMSCapability aOGCWMSCapability ) {
    capability = aOGCWMSCapability;
  }

  /**
   * Returns the URL to the server for a GetMap request.
   * @return the URL of the server for the GetMap request.
   */
  @Override
  public String getGetMapURL() {
    return getHttpGetURL(getGetMapOperation());
  }

  /**
   * Only the first DCP and its first HTTP GET link are used. Returns null when the operation, its
   * DCPs or its GET links are missing.
   */
  private String getHttpGetURL(TLcdOWSOperation aOWSOperation) {
    if (aOWSOperation != null) {
      if (aOWSOperation.getDCPCount() > 0) {
        if (aOWSOperation.getDCP(0).getHTTP().getGetCount() > 0) {
          return aOWSOperation.getDCP(0).getHTTP().getGet(0).getHref();
        }
      }
    }
    return null;
  }

  /**
   * Return the number of supported formats for a GetMap request.
   * @return the number of supported formats.
   */
  @Override
  public int getSupportedMapFormatCount() {
    return getOperationFormatCount(WMSParameterNames.GET_MAP);
  }

  /**
   * Formats are read from the operation's first parameter. A missing operation, or one without
   * parameters, counts as 0 formats.
   */
  private int getOperationFormatCount(String aOperation) {
    TLcdOWSOperation operation = getOperationByName(aOperation);
    if (operation != null) {
      if (operation.getParameterCount() == 0) {
        return 0;
      }
      return operation.getParameter(0).getValueCount();
    }
    return 0;
  }

  private TLcdOWSOperation getGetMapOperation() {
    return getOperationByName(WMSParameterNames.GET_MAP);
  }

  /**
   * Null operations metadata makes every operation lookup return null, so format counts are 0 and
   * URLs are null.
   */
  private TLcdOWSOperation getOperationByName(String aOperation) {
    TLcdOWSOperationsMetadata operationsMetadata = capability.getOperationsMetadata();
    if (operationsMetadata != null) {
      return operationsMetadata.getOperationByName(aOperation);
    }
    return null;
  }

  /**
   * Returns a suppported format at the requested index. <br>
   *
   * @param aIndex
   * @return the format at the requested index
   * @throws IndexOutOfBoundsException thrown if the requested index is out of range
   */
  @Override
  public String getSupportedMapFormat( int aIndex ) throws IndexOutOfBoundsException {
    return getOperationFormat(WMSParameterNames.GET_MAP, aIndex);
  }

  private String getOperationFormat(String aOperation, int aIndex) {
    // The count check also covers a missing operation, whose count is 0, so any index then throws.
    // ArrayIndexOutOfBoundsException is a subclass of IndexOutOfBoundsException, which matches the
    // callers' throws clauses.
    if (aIndex >= getOperationFormatCount(aOperation)) {
      throw new ArrayIndexOutOfBoundsException(aIndex);
    }
    TLcdOWSOperation operation = getOperationByName(aOperation);
    if (operation != null) {
      if (operation.getParameterCount() > 0) {
        return operation.getParameter(0).getValue(aIndex);
      }
    }
    return null;
  }

  /**
   * Returns the information about the service as a <code>ALcdOGCWMSService</code>.
   * @return the service object
   */
  @Override
  public ALcdOGCWMSService getWMSService() {
    return wmsService;
  }

  /**
   * Sets the service information for this object.
   * @param aOGCWMSService a <code>ALcdOGCWMSService</code> with the service information.
   */
  public void setWMSService( ALcdOGCWMSService aOGCWMSService ) {
    wmsService = aOGCWMSService;
  }

  /**
   * Returns the version of the WMS Server
   * @return a <code>java.lang.String</code> representing the version number.
   */
  @Override
  public String getVersion() {
    return fVersion;
  }

  /**
   * Sets the version number of the WMS features referred to.
   * @param aVersion a <code>java.lang.String</code> representing the version number.
   */
  public void setVersion( String aVersion ) {
    fVersion = aVersion;
  }

  /**
   * Returns the WMS CacheControl Update Sequence
   * @return a <code>java.lang.String</code>
   */
  @Override
  public String getUpdateSequence() {
    return updateSequence;
  }

  /**
   * Sets the UpdateSequence associated to this WMS Service (WMS_Capabilities)
   * @param aUpdateSequence a <code>java.lang.String</code> representing the
   * UpdateSequence of this WMS Service (WMS_Capabilities).
   */
  public void setUpdateSequence( String aUpdateSequence ) {
    updateSequence = aUpdateSequence;
  }

  /**
   * Returns the URL of the server to which a GetFeatureInfo request can be directed.
   * @return a <code>java.lang.String</code> representing the server address
   */
  @Override
  public String getGetFeatureInfoURL()
  {
    return getHttpGetURL(getGetFeatureInfoOperation());
  }

  private TLcdOWSOperation getGetFeatureInfoOperation() {
    return getOperationByName(WMSParameterNames.GET_FEATURE_INFO);
  }

  @Override
  public String getGetLegendGraphicURL() {
    return getHttpGetURL(getOperationByName(WMSParameterNames.GET_LEGEND_GRAPHIC));
  }

  @Override
  public String getDescribeLayerURL() {
    return getHttpGetURL(getOperationByName(WMSParameterNames.DESCRIBE_LAYER));
  }

  public String getGetCapabilitiesURL() {
    return getHttpGetURL(getOperationByName(WMSParameterNames.GET_CAPABILITIES));
  }

  public int getDescribeLayerFormatCount() {
    return getOperationFormatCount(WMSParameterNames.DESCRIBE_LAYER);
  }

  public String getDescribeLayerFormat(int aIndex) {
    return getOperationFormat(WMSParameterNames.DESCRIBE_LAYER, aIndex);
  }

  /**
   * Layer formats are not read from the capabilities. This is always 0, and
   * getSupportedLayerFormat always returns null.
   */
  public int getSupportedLayerFormatCount() {
    return 0;
  }

  public String getSupportedLayerFormat(int aIndex) {
    return null;
  }

  /**
   * Returns the number of supported formats for an Exception.
   * @return an <code>int</code> with the number of supported formats.
   */
  @Override
  public int getSupportedExceptionFormatCount() {
    // Needs the exception-format list to be set. Index checks come from List.get.
    return capability.getExceptionFormats().size();
  }

  /**
   * Returns a supported format for an Exception. <br>
   *
   * @param aIndex
   * @return a <code>java.lang.String</code> representing the Exception format at the index given.
   * @throws IndexOutOfBoundsException thrown if the requested index is out of range
   */
  @Override
  public String getSupportedExceptionFormat( int aIndex ) throws IndexOutOfBoundsException {
    return capability.getExceptionFormats().get(aIndex);
  }

  /**
   * Returns the number of formats which a GetFeatureInfo request can have.
   * @return an <code>int</code> with the number of supported formats.
   */
  @Override
  public int getSupportedFeatureInfoFormatCount()
  {
    return getOperationFormatCount(WMSParameterNames.GET_FEATURE_INFO);
  }

  /**
   * Returns the format at the index given.
   * @param aIndex
   * @return a <code>java.lang.String</code> with in which the supported format is set.
   * @throws IndexOutOfBoundsException throw if the index is not valid.
   */
  @Override
  public String getSupportedFeatureInfoFormat( int aIndex ) throws IndexOutOfBoundsException
  {
    return getOperationFormat(WMSParameterNames.GET_FEATURE_INFO, aIndex);
  }

  /**
   * Returns the number of formats which a GetLegendGraphic request can output.
   * @return an <code>int</code> with the number of supported formats.
   */
  @Override
  public int getSupportedLegendGraphicFormatCount()
  {
    return getOperationFormatCount(WMSParameterNames.GET_LEGEND_GRAPHIC);
  }

  /**
   * Returns the format at the index given.
   * @param aIndex
   * @return a <code>java.lang.String</code> with in which the supported format is set.
   * @throws IndexOutOfBoundsException throw if the index is not valid.
   */
  @Override
  public String getSupportedLegendGraphicFormat( int aIndex ) throws IndexOutOfBoundsException
  {
    return getOperationFormat(WMSParameterNames.GET_LEGEND_GRAPHIC, aIndex);
  }

  @Override
  public TLcdOWSOperationsMetadata getOperationsMetadata() {
    return capability.getOperationsMetadata();
  }

}
