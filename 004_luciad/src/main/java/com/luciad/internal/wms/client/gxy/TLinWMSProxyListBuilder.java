package com.luciad.internal.wms.client.gxy;

import com.luciad.geodesy.TLcdGeodeticDatum;
import com.luciad.projection.TLcdEquidistantCylindrical;
import com.luciad.reference.TLcdGridReference;
import com.luciad.reference.format.TLcdAUTOReferenceParser;
import com.luciad.reference.format.TLcdCRSReferenceParser;
import com.luciad.reference.format.TLcdEPSGReferenceParser;
import com.luciad.util.logging.ILcdLogger;
import com.luciad.util.logging.TLcdLoggerFactory;
import com.luciad.view.ILcdXYWorldReference;
import com.luciad.wms.client.model.ALcdWMSNamedLayer;
import com.luciad.wms.client.model.ALcdWMSProxy;
import com.luciad.wms.client.model.TLcdWMSStyledNamedLayerWrapper;

import java.lang.ref.SoftReference;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.NoSuchElementException;
import java.util.Set;

/**
 * Builder helper to support alternate GridReferences. Partition a WMS into sub-groups
 * with alternate grid references if necessary.
 * <br>
 * This builder class is not thread-safe. It is up to the API user to enforce thread-safety if
 * this class is ever used in a multi-threaded environment.
 * <br>
 * <pre>
 * The list of named layers is processed sequentially and grouped; each group
 * gets a single world reference. Depending on whether the current layer and the
 * previous layer support the view's world reference, the following cases are distinguished:
 *   1. Both supported: the layer is added to the current group.
 *   2. Both unsupported: the current group keeps a reference supported by all its layers
 *      if one exists, otherwise a new group is started.
 *   3. Current layer supported, previous not: a new group with the view's reference is started.
 *   4. Current layer not supported, previous supported: a new group with an alternate reference is started.
 * </pre>
 */
public class TLinWMSProxyListBuilder {

  /**
   * The logger is taken for ALcdWMSProxy, so this builder's debug output follows the proxy's
   * logging level.
   */
  private static ILcdLogger sLogger = TLcdLoggerFactory.getLogger(ALcdWMSProxy.class);

  // input and output
  private ALcdWMSProxy proxy;
  private ILcdXYWorldReference targetReference; // the view's current reference

  // temp working data
  private boolean lastLayerSupported = true;
  /**
   * Holds ILcdXYWorldReference objects and the LUCIADMAP prefix String, compared by equals. It is
   * only read in case 2.
   */
  private Set supportedReferences = new HashSet(); // list of all references that all layers in this group are supported
  private TLcdEPSGReferenceParser epsgParser = new TLcdEPSGReferenceParser();
  private TLcdAUTOReferenceParser autoParser = new TLcdAUTOReferenceParser();
  private TLcdCRSReferenceParser crsParser = new TLcdCRSReferenceParser();
  /**
   * Fallback reference for SLD-based proxies. chooseBestWorldReference prefers a supported
   * reference equal to it.
   */
  private TLcdGridReference defaultReference = new TLcdGridReference(new TLcdGeodeticDatum(), new TLcdEquidistantCylindrical());

  // the output data
  private List<LayerGroup> layerGroups = new ArrayList<LayerGroup>();

  private static final String LUCIAD_MAP_PREFIX = "LUCIADMAP:";

  /**
   * Keyed by CRS code. Values are soft, so the garbage collector may drop them, in which case the
   * code is parsed again.
   */
  private LinkedHashMap<String, SoftReference<ReferenceHolder>> referenceCache = new LinkedHashMap<String, SoftReference<ReferenceHolder>>();

  /**
   * Extracts zero, one or more WMS model from the given proxy. Each WMS model can then be paired with the ILcdXYWorldReference
   * which it can be used with.
   *
   * @param aWMSProxy           the WMS proxy which must be processed.
   * @param aXYWorldReference   the initial ILcdXYWorldReference which the proxy data needs to be paired with
   *
   * @return a list of SingleRefProxy objects where each object is a pair consisting of the ILcdXYWorldReference and the WMS model.
   *
   */
  public static List<SingleRefProxy> build(ALcdWMSProxy aWMSProxy, ILcdXYWorldReference aXYWorldReference) {
    // A new builder is used per call, so the working state and groups always start empty.
    TLinWMSProxyListBuilder proxyBuilder = new TLinWMSProxyListBuilder(aWMSProxy, aXYWorldReference);
    return proxyBuilder.getWMSProxyModels();
  }

  /**
   * Creates a new builder that partitions the given proxy into multiple proxies, making sure each
   * proxy inside can be displayed in the given XY world reference.
   */
  private TLinWMSProxyListBuilder(ALcdWMSProxy aWMSProxy, ILcdXYWorldReference aXYWorldReference) {
    this.targetReference = aXYWorldReference;
    this.proxy = aWMSProxy;
  }


  /**
   * Adds a styled named layer; a layer without a name is expanded into its child layers.
   */
  private void addStyledNamedLayer(TLcdWMSStyledNamedLayerWrapper aNamedLayerWrapper) {
    if (sLogger.isDebugEnabled()) {
      sLogger.debug("Adding layer [name = " + aNamedLayerWrapper.getNamedLayer().getNamedLayerName() +
                    ", title = " + aNamedLayerWrapper.getNamedLayer().getNamedLayerTitle() + "]");
    }
    // Unnamed layers are expanded recursively into their children, and each child inherits this
    // wrapper's style. Only named layers reach addNamedLayer, so findWorldReferences always gets a
    // non-null name as its cache key.
    if (aNamedLayerWrapper.getNamedLayer().getNamedLayerName() != null) {
      addNamedLayer(aNamedLayerWrapper);
    } else {
      for (int i = 0; i < aNamedLayerWrapper.getNamedLayer().getChildWMSNamedLayerCount(); i++) {
        TLcdWMSStyledNamedLayerWrapper wrapper = new TLcdWMSStyledNamedLayerWrapper(aNamedLayerWrapper.getNamedLayer().getChildWMSNamedLayer(i));
        wrapper.setNamedLayerStyle(aNamedLayerWrapper.getNamedLayerStyle());
        addStyledNamedLayer(wrapper);
      }
    }
  }

  /**
   * Add a styled named layer.
   */
  private void addNamedLayer(TLcdWMSStyledNamedLayerWrapper aNamedLayerWrapper) {
    ALcdWMSNamedLayer namedLayer = aNamedLayerWrapper.getNamedLayer();
    long t0 = System.currentTimeMillis();
    boolean layerIsSupported = proxy.isSupportedXYworldReference(targetReference, namedLayer);
    long t0_1 = System.currentTimeMillis();
    if (sLogger.isDebugEnabled()) {
      sLogger.debug(" ... time to check if supported crs: " + (t0_1 - t0) + "ms.");
    }

    // lastLayerSupported starts true, so the first layer takes case 1 or case 4, and case 2 can
    // never come first. In case 1 no group is created here; addLayerToGroup creates it.
    if (layerIsSupported && lastLayerSupported) {
      // Case 1
      if (sLogger.isDebugEnabled()) {
        sLogger.debug("Case 1");
        sLogger.debug("Adding supported layer [" + namedLayer.getNamedLayerName() + "]");
        sLogger.debug("Adding to supported proxy");
      }
    } else if (!layerIsSupported && !lastLayerSupported) {
      // Case 2
      if (sLogger.isDebugEnabled()) {
        sLogger.debug("Case 2");
        sLogger.debug("Adding unsupported layer [" + namedLayer.getNamedLayerName() + "]");
        sLogger.debug("Adding to unsupported proxy");
      }
      // we know that the target reference is not supported, but we might be able to change it
      Set worldReferences = findWorldReferences(proxy, namedLayer);
      // retainAll must not run on supportedReferences directly, because that set may be the one
      // cached on the proxy by findWorldReferences.
      Set intersection = new HashSet(supportedReferences); // clone first
      intersection.retainAll(worldReferences);
      if (intersection.isEmpty()) {
        if (sLogger.isDebugEnabled()) {
          sLogger.debug("Intersection is empty");
        }
        // The layer shares no reference with the current group, so it starts a group built from
        // its own references.
        supportedReferences = worldReferences;
        startNewGroup(chooseBestWorldReference(supportedReferences, targetReference));
      } else {
        if (sLogger.isDebugEnabled()) {
          sLogger.debug("Intersection is not empty");
        }
        // Retargets the last group, which is valid because every layer already in it supports each
        // reference in the intersection. Example: group refs {A,B} and layer refs {B,C} give {B},
        // so the group switches to B.
        setCurrentReference(chooseBestWorldReference(intersection, targetReference));
        supportedReferences = intersection;
      }
    } else if (layerIsSupported && !lastLayerSupported) {
      // Case 3
      if (sLogger.isDebugEnabled()) {
        sLogger.debug("case 3");
        sLogger.debug("Adding supported layer [" + namedLayer.getNamedLayerName() + "]");
        sLogger.debug("Starting new supported proxy");
      }
      // Case 3 sets lastLayerSupported to true. So the next unsupported layer goes through case 4,
      // which assigns supportedReferences before case 2 can read it.
      startNewGroup(targetReference);
      supportedReferences = null;
    } else if (!layerIsSupported && lastLayerSupported) {
      // Case 4
      if (sLogger.isDebugEnabled()) {
        sLogger.debug("case 4");
        sLogger.debug("Adding unsupported layer [" + namedLayer.getNamedLayerName() + "]");
        sLogger.debug("Starting new unsupported proxy");
      }
      supportedReferences = findWorldReferences(proxy, namedLayer);
      startNewGroup(chooseBestWorldReference(supportedReferences, targetReference));
    } else {
      // Case 5
      if (sLogger.isDebugEnabled()) {
        sLogger.debug("case 5");
      }
      // Unreachable: the four branches above cover every combination of the two flags.
      throw new InternalError();
    }
    addLayerToGroup(aNamedLayerWrapper);
    // Updated only after the layer is placed, so the next layer is compared with this one.
    lastLayerSupported = layerIsSupported;
    long t1 = System.currentTimeMillis();
    if (sLogger.isDebugEnabled()) {
      sLogger.debug(" ... TLcdWMSProxyListBuilder.addNamedLayer " + (t1 - t0) + "ms.");
    }
  }


  /**
   * Returns the results of the build operation. This implementation returns the built partitions.
   *
   * @return the built partitions.
   */
  public List<SingleRefProxy> getWMSProxyModels() {
    List<SingleRefProxy> proxyList = new ArrayList<SingleRefProxy>(layerGroups.size());
    // Yields one proxy per group if there are named layers, a single proxy if only an SLD is set,
    // and an empty list otherwise.
    if (proxy.getStyledNamedLayerCount() > 0) {
      for (int i = 0; i < proxy.getStyledNamedLayerCount(); i++) {
        TLcdWMSStyledNamedLayerWrapper wmsNamedLayer = proxy.getStyledNamedLayer(i);
        addStyledNamedLayer(wmsNamedLayer);
      }
      // With a single group the original proxy itself is returned, not a clone.
      if (layerGroups.size() == 1) {
        proxyList.add(new SingleRefProxy(layerGroups.get(0).reference, proxy));
      } else {
        for (LayerGroup layerGroup : layerGroups) {
          // Each group gets its own clone holding only that group's layers, in their original
          // order.
          ALcdWMSProxy clone = (ALcdWMSProxy) proxy.clone();
          clone.clearStyledNamedLayers();
          for (TLcdWMSStyledNamedLayerWrapper layer : layerGroup.fLayers) {
            clone.addStyledNamedLayer(layer);
          }
          proxyList.add(new SingleRefProxy(layerGroup.reference, clone));
        }
      }
    } else if (proxy.getStyledLayerDescriptor() != null || proxy.getStyledLayerDescriptorURL() != null) {
      // layers are defined using SLDs: only a single world reference is supported
      ILcdXYWorldReference reference;
      if (proxy.getWMSRootNamedLayerCount() > 0) {
        // Only the first root named layer is checked; its result decides the reference for the
        // whole proxy.
        if (proxy.isSupportedXYworldReference(targetReference, proxy.getWMSRootNamedLayer(0))) {
          reference = targetReference;
        } else {
          reference = defaultReference;
        }
      } else {
        reference = defaultReference;
      }
      proxyList.add(new SingleRefProxy(reference, proxy));
    }
    return proxyList;
  }

  private Set findWorldReferences(ALcdWMSProxy aProxy, ALcdWMSNamedLayer aNamedLayer) {
    Set referenceSet;
    String id = aNamedLayer.getNamedLayerName();
    // Reference sets are cached on the proxy by layer name, so builders for the same proxy share
    // them. A null cache entry triggers a rebuild.
    referenceSet = (Set) aProxy.getCachedObject(id);
    if (referenceSet == null) {
      referenceSet = createSupportedWorldReferenceSet(aNamedLayer);
      aProxy.insertIntoCache(id, referenceSet);
    }
    return referenceSet;
  }

  private Set createSupportedWorldReferenceSet(ALcdWMSNamedLayer aNamedLayer) {
    if (sLogger.isDebugEnabled()) {
      sLogger.debug("TLcdWMSProxyListBuilder.createSupportedWorldReferenceSet");
    }
    Set crsSet = new HashSet();
    String logMessage = "Supported references for layer " + aNamedLayer.getNamedLayerName() + ": ";
    for (int i = 0; i < aNamedLayer.getSupportedCRSCount(); i++) {
      String crs = aNamedLayer.getSupportedCRS(i);
      // startsWith also matches AUTO:42004 codes that carry trailing parameters. They all map to
      // the same construction as defaultReference.
      if (crs.startsWith("AUTO:42004")) {
        if (sLogger.isDebugEnabled()) {
          if (i > 0) {
            logMessage = logMessage.concat(", ");
          }
          logMessage = logMessage.concat("AUTO:42004");
        }
        crsSet.add(new TLcdGridReference(new TLcdGeodeticDatum(), new TLcdEquidistantCylindrical()));
      } else if (crs.startsWith(LUCIAD_MAP_PREFIX)) {
        if (sLogger.isDebugEnabled()) {
          if (i > 0) {
            logMessage = logMessage.concat(", ");
          }
          logMessage = logMessage.concat(LUCIAD_MAP_PREFIX);
        }
        // The marker String is stored instead of a reference. chooseBestWorldReference turns it
        // into a copy of the target reference.
        crsSet.add(LUCIAD_MAP_PREFIX); // special world reference
      } else {
        // Codes that no parser accepts yield null and are left out of the set.
        ILcdXYWorldReference reference = getWorldReference(crs);
        if (reference != null) {
          if (sLogger.isDebugEnabled()) {
            if (i > 0) {
              logMessage = logMessage.concat(", ");
            }
            logMessage = logMessage.concat(crs);
          }
          crsSet.add(reference);
        }
      }
    }
    if (sLogger.isDebugEnabled()) {
      sLogger.debug(logMessage);
    }
    return crsSet;
  }

  /**
   * Chooses one best world reference out of a set of supported world references.
   *
   * @param aSupportedWorldReferences the supported world references.
   *
   * @return the best ILcdXYWorldReference from the given the supported world references.
   */
  private ILcdXYWorldReference chooseBestWorldReference(Set aSupportedWorldReferences, ILcdXYWorldReference aTargetWorldReference) {
    // Preference order: if the LUCIADMAP marker is present, a copy of the target is returned.
    // Otherwise a reference equal to defaultReference wins, then EPSG:4326, then the first other
    // reference met. An empty set yields aTargetWorldReference itself.
    if (sLogger.isDebugEnabled()) {
      sLogger.debug("TLcdWMSProxyListBuilder.chooseBestWorldReference");
    }
    ILcdXYWorldReference bestReference = null;
    try {
      ILcdXYWorldReference wgs84WorldReference = epsgParser.parseXYWorldReference("EPSG:4326");
      if (wgs84WorldReference != null && aSupportedWorldReferences.contains(wgs84WorldReference)) {
        bestReference = wgs84WorldReference;
      }
    } catch (ParseException e) {
      // ignored
    }
    // HashSet iteration order is unspecified, so among references other than the preferred ones
    // the chosen one may vary.
    for (Object supportedWorldReference : aSupportedWorldReferences) {
      if (supportedWorldReference instanceof ILcdXYWorldReference) {
        ILcdXYWorldReference xyWorldReference = (ILcdXYWorldReference) supportedWorldReference;
        if (xyWorldReference.equals(defaultReference)) { // prefer that one
          bestReference = xyWorldReference;
        } else if (bestReference == null) {
          bestReference = xyWorldReference;
        }
      } else if (supportedWorldReference instanceof String &&
                 supportedWorldReference.toString().startsWith(LUCIAD_MAP_PREFIX)) {
        // return a copy of the target reference
        return (ILcdXYWorldReference) aTargetWorldReference.clone();
      }
    }
    if (bestReference != null) {
      return bestReference;
    }
    // Returned as is here, unlike the marker case, which returns a clone.
    return aTargetWorldReference;
  }

  private void setCurrentReference(ILcdXYWorldReference aReference) {
    // Replaces the reference of the newest group; a group is started only when none exists yet.
    if (layerGroups.size() == 0) {
      startNewGroup(aReference);
    } else {
      layerGroups.get(layerGroups.size() - 1).reference = aReference;
    }
  }

  /**
   * Starts a new set of named layers that are grouped together with a given world reference.
   *
   * @param aReference      the world reference
   */
  private void startNewGroup(ILcdXYWorldReference aReference) {
    LayerGroup refToLayers = new LayerGroup();
    refToLayers.reference = aReference;
    layerGroups.add(refToLayers);
  }

  private void addLayerToGroup(TLcdWMSStyledNamedLayerWrapper aLayer) {
    if (layerGroups.size() == 0) {
      // The first layer in case 1 has no group yet; it gets one with the view's reference.
      startNewGroup(targetReference);
    }
    layerGroups.get(layerGroups.size() - 1).fLayers.add(aLayer);
  }


  /**
   * Returns the ILcdXYWorldReference that corresponds with the provided string of the format
   * &lt;authority code&gt;:&lt;CRS code&gt;, using a cache.
   *
   * @param aCRS a string containing an authority code and a CRS code.
   *
   * @return the ILcdXYWorldReference for the given String, or null if it cannot be parsed.
   */
  private ILcdXYWorldReference getWorldReference(String aCRS) {
    ReferenceHolder worldReference = null;
    SoftReference<ReferenceHolder> softReference = referenceCache.get(aCRS);
    if (softReference != null) {
      worldReference = softReference.get();
    }
    if (worldReference == null) {
      // A failed parse is cached too, as a holder with a null reference, so unparsable codes are
      // not parsed again while the soft reference lives.
      worldReference = new ReferenceHolder(parseWorldReference(aCRS));
      referenceCache.put(aCRS, new SoftReference<ReferenceHolder>(worldReference));
    }
    return worldReference.getReference();
  }

  /**
   * Parses (not gets from cache) the world reference for given aCRS. When not found, it returns null.
   */
  private ILcdXYWorldReference parseWorldReference(String aCRS) {
    ILcdXYWorldReference reference = null;
    try {
      // Parsers are tried in order EPSG, AUTO, then CRS, and the first that parses wins. A
      // NoSuchElementException from the AUTO parser is only logged; the CRS parser is then skipped
      // and null is returned.
      reference = epsgParser.parseXYWorldReference(aCRS);
    } catch (ParseException e) {
      try {
        reference = autoParser.parseXYWorldReference(aCRS);
      } catch (ParseException e1) {
        try {
          reference = crsParser.parseXYWorldReference(aCRS);
        } catch (ParseException e2) {
          // not parsable: null is returned
        }
      } catch (NoSuchElementException e1) {
        if (sLogger.isDebugEnabled()) {
          sLogger.debug("Exception", e1);
        }
      }
    }
    return reference;
  }

  /**
   * Helper class: a layer group contains a list of layers with an associated world reference.
   */
  private static class LayerGroup {
    public ILcdXYWorldReference reference = null;
    public List<TLcdWMSStyledNamedLayerWrapper> fLayers = new ArrayList<TLcdWMSStyledNamedLayerWrapper>();
  }

  /**
   * Bean that wraps a pair consisting of a WMS proxy and the world reference with which it can be painted.
   */
  public static class SingleRefProxy {

    private final ILcdXYWorldReference reference;
    private final ALcdWMSProxy proxy;

    public SingleRefProxy(ILcdXYWorldReference aReference, ALcdWMSProxy aProxy) {
      this.reference = aReference;
      this.proxy = aProxy;
    }

    /**
     * Returns the reference.
     */
    public ILcdXYWorldReference getReference() {
      return reference;
    }

    public ALcdWMSProxy getProxy() {
      return proxy;
    }

  }

  /**
   * Holds a world reference, possibly null, in the soft reference cache, so that
   * references that could not be parsed are cached as well.
   */
  private static class ReferenceHolder {

    private ILcdXYWorldReference reference;

    public ReferenceHolder(ILcdXYWorldReference aWorldReference) {
      this.reference = aWorldReference;
    }

    public ILcdXYWorldReference getReference() {
      return reference;
    }
  }
}
