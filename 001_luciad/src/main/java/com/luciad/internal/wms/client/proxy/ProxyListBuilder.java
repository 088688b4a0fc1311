/*
 * Splits a WMS model's styled named layers into consecutive runs that can each be drawn in one
 * reference, and returns one entry per run pairing that reference with a model holding the run's
 * layers. buildProxies walks the layers in model order. addStyledNamedLayer flattens groups, and
 * addNamedLayer compares each layer's support for the world reference with the previous layer's to
 * extend the current LayerGroup or start another. For unsupported layers,
 * createSupportedReferenceSet and lookupReference turn the layer's CRS entries into candidates,
 * and chooseBestWorldReference picks one. The groups list, lastSupported and currentProxySet carry
 * state from one layer to the next.
 */
package com.luciad.internal.wms.client.proxy;

import com.luciad.geodesy.A;
import com.luciad.projection.TLcdEquidistantCylindrical;
import com.luciad.projection.TLcdMercator;
import com.luciad.projection.TLcdPseudoMercator;
import com.luciad.projection.TLcdTransverseMercator;
import com.luciad.reference.TLcdGridReference;
import com.luciad.reference.TLcdUTMGrid;
import com.luciad.reference.format.h;
import com.luciad.view.XYWorldReference;
import com.luciad.wms.client.model.LayerNode;
import com.luciad.wms.client.model.LayerSelection;
import com.luciad.wms.client.model.WMSModel;

import java.lang.ref.SoftReference;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.NoSuchElementException;
import java.util.Set;

public class ProxyListBuilder {

  private static final com.luciad.util.logging.a logger = com.luciad.util.logging.c.getLogger(WMSModel.class);

  private final WMSModel wmsModel;
  private final XYWorldReference worldReference;
  private final XYWorldReference fallbackReference;

  /**
   * Support result of the previous named layer. Starting at true sends the first layer to case 1
   * or case 4 in addNamedLayer, so the initially empty currentProxySet is never intersected.
   */
  private boolean lastSupported = true;
  /**
   * Intersection of the supported-reference sets of every layer in the current unsupported group,
   * mixing strings and XYWorldReference objects. It is null while the current group uses
   * worldReference.
   */
  private Set<Object> currentProxySet = new HashSet<Object>();

  private final h epsgFormat = new h();
  private final com.luciad.reference.format.d wktFormat = new com.luciad.reference.format.d();
  private final com.luciad.reference.format.f crsFormat = new com.luciad.reference.format.f();

  /**
   * Groups in the order they were started; the last one is the current group changed by
   * addToCurrentGroup and setCurrentGroupReference.
   */
  private final List<LayerGroup> groups = new ArrayList<LayerGroup>();

  // CRS entry prefixes for which a clone of the world reference is used
  private static final String LUCIADMAP_PREFIX = "LUCIADMAP:";
  private static final String WKT_PREFIX = "WKT";

  /**
   * Parsed references keyed by CRS string, for this builder only. Values are soft, so the garbage
   * collector may drop them and lookupReference then parses again.
   */
  private final LinkedHashMap<String, SoftReference<ReferenceHolder>> referenceCache = new LinkedHashMap<String, SoftReference<ReferenceHolder>>();

  /**
   * A new builder is needed per call because buildProxies appends to groups and advances
   * lastSupported and currentProxySet, so a reused builder would mix in layers from an earlier
   * run.
   */
  public static List<ProxyEntry> build(WMSModel aModel, XYWorldReference aWorldRef, XYWorldReference aFallbackRef) {
    return new ProxyListBuilder(aModel, aWorldRef, aFallbackRef).buildProxies();
  }

  private ProxyListBuilder(WMSModel aModel, XYWorldReference aWorldRef, XYWorldReference aFallbackRef) {
    this.worldReference = aWorldRef;
    this.fallbackReference = aFallbackRef;
    this.wmsModel = aModel;
  }

  /**
   * A null getTitle() marks a group. Its children are added recursively under the parent's style, so
   * nested groups are flattened in order.
   */
  private void addStyledNamedLayer(LayerSelection aStyledNamedLayer) {
    if (logger.isDebugEnabled()) {
      logger.debug("Adding layer [name = " + aStyledNamedLayer.getLayer().getTitle() + ", title = "
                   + aStyledNamedLayer.getLayer().getName() + "]");
    }
    if (aStyledNamedLayer.getLayer().getTitle() != null) {
      addNamedLayer(aStyledNamedLayer);
    } else {
      // Layer is pointing to a group. Add child layers instead, with the same style.
      for (int i = 0; i < aStyledNamedLayer.getLayer().getChildCount(); i++) {
        LayerSelection newLayer = new LayerSelection(aStyledNamedLayer.getLayer().getChild(i));
        newLayer.setStyle(aStyledNamedLayer.getStyle());
        addStyledNamedLayer(newLayer);
      }
    }
  }

  /**
   * Chooses the case from whether this layer and the previous one support worldReference. Example:
   * with layers A {R1, R2}, B {R2} and C {R3}, none supporting worldReference, A opens a group
   * chosen from {R1, R2} (case 4). B narrows the group to {R2} and its reference is re-chosen
   * (case 2). C's empty intersection opens a second group chosen from {R3}.
   */
  private void addNamedLayer(LayerSelection aStyledNamedLayer) {
    LayerNode wmsRootNamedLayer = aStyledNamedLayer.getLayer();
    long start = System.currentTimeMillis();

    boolean currentSupported = wmsModel.isSupportedXYworldReference(worldReference, wmsRootNamedLayer);
    long middle = System.currentTimeMillis();
    if (logger.isDebugEnabled()) {
      logger.debug(" ... time to check if supported crs: " + (middle - start) + "ms.");
    }

    // A supported layer after a supported one joins the current group. If no group exists yet,
    // addToCurrentGroup opens one in worldReference.
    if (currentSupported && lastSupported) {
      if (logger.isDebugEnabled()) {
        logger.debug("Case 1");
        // case 1: supported layer, supported group
        logger.debug("Adding supported layer [" + wmsRootNamedLayer.getTitle() + "]");
        logger.debug("Adding to supported proxy");
      }
      // do nothing
    } else if (!currentSupported && !lastSupported) {
      if (logger.isDebugEnabled()) {
        logger.debug("Case 2");
        // case 2: unsupported layer, unsupported group
        logger.debug("Adding unsupported layer [" + wmsRootNamedLayer.getTitle() + "]");
        logger.debug("Adding to unsupported proxy");
      }
      Set supportedReferences = getCachedSupportedReferences(wmsModel, wmsRootNamedLayer);
      // Intersect on a copy so retainAll changes neither currentProxySet nor the set returned by
      // getCachedSupportedReferences.
      Set newSet = new HashSet(currentProxySet);
      newSet.retainAll(supportedReferences);
      if (newSet.isEmpty()) {
        if (logger.isDebugEnabled()) {
          logger.debug("Intersection is empty");
        }
        // Start new group
        currentProxySet = supportedReferences;
        startNewGroup(chooseBestWorldReference(currentProxySet, worldReference));
      } else {
        if (logger.isDebugEnabled()) {
          logger.debug("Intersection is not empty");
        }
        // Continue the current group using the new set
        setCurrentGroupReference(chooseBestWorldReference(newSet, worldReference));
        currentProxySet = newSet;
      }
    } else if (currentSupported && !lastSupported) {
      if (logger.isDebugEnabled()) {
        logger.debug("case 3");
        // case 3: supported layer, unsupported group
        logger.debug("Adding supported layer [" + wmsRootNamedLayer.getTitle() + "]");
        logger.debug("Starting new supported proxy");
      }
      startNewGroup(worldReference);
      // null marks a group drawn in worldReference. The next unsupported layer goes to case 4,
      // which replaces the null before any intersection.
      currentProxySet = null; // supported group: no reference set
    } else if (!currentSupported && lastSupported) {
      if (logger.isDebugEnabled()) {
        logger.debug("case 4");
        // case 4: unsupported layer, supported group
        logger.debug("Adding unsupported layer [" + wmsRootNamedLayer.getTitle() + "]");
        logger.debug("Starting new unsupported proxy");
      }
      currentProxySet = getCachedSupportedReferences(wmsModel, wmsRootNamedLayer);
      startNewGroup(chooseBestWorldReference(currentProxySet, worldReference));
    } else {
      if (logger.isDebugEnabled()) {
        logger.debug("case 5");
      }
      throw new InternalError();
    }
    // Every case ends here, so the layer lands in the group that was current or was just started.
    addToCurrentGroup(aStyledNamedLayer);

    // Updated only after placement, because the case choice compares each layer against the one
    // before it.
    lastSupported = currentSupported;
    long end = System.currentTimeMillis();
    if (logger.isDebugEnabled()) {
      logger.debug(" ... TLcdWMSProxyListBuilder.addNamedLayer " + (end - start) + "ms.");
    }
  }

  /**
   * With no styled named layers and neither a styled layer descriptor nor its URL, the returned
   * list is empty.
   */
  public List<ProxyEntry> buildProxies() {
    List<ProxyEntry> result = new ArrayList<ProxyEntry>(groups.size());
    if (wmsModel.getStyledNamedLayerCount() > 0) {
      for (int i = 0; i < wmsModel.getStyledNamedLayerCount(); i++) {
        addStyledNamedLayer(wmsModel.getStyledNamedLayer(i));
      }
      // A single group keeps the original model as its entry's model. With more groups, each entry
      // gets a clone whose styled named layers are cleared and refilled with that group's
      // selections in order.
      if (groups.size() == 1) {
        result.add(new ProxyEntry(groups.get(0).reference, wmsModel));
      } else {
        for (LayerGroup group : groups) {
          WMSModel subModel = (WMSModel) wmsModel.clone();
          subModel.clearStyledNamedLayers();
          for (LayerSelection styledNamedLayer : group.fLayers) {
            subModel.addStyledNamedLayer(styledNamedLayer);
          }
          result.add(new ProxyEntry(group.reference, subModel));
        }
      }
    } else if (wmsModel.getStyledLayerDescriptor() != null || wmsModel.getStyledLayerDescriptorURL() != null) {
      XYWorldReference ref;
      if (wmsModel.getWMSRootNamedLayerCount() > 0) {
        LayerNode wmsRootNamesLayer = wmsModel.getWMSRootNamedLayer(0);
        if (wmsModel.isSupportedXYworldReference(worldReference, wmsRootNamesLayer)) {
          ref = worldReference;
        } else {
          // Unlike addNamedLayer, this path builds the set directly without the model's cache.
          Set supportedReferences = createSupportedReferenceSet(wmsRootNamesLayer);
          ref = chooseBestWorldReference(supportedReferences, worldReference);
        }
      } else {
        ref = fallbackReference;
      }
      result.add(new ProxyEntry(ref, wmsModel));
    }
    return result;
  }

  /**
   * The cache lives on the model and is keyed by getTitle(), so it outlives this builder. Callers pass
   * only layers whose getTitle() is non-null.
   */
  private Set<Object> getCachedSupportedReferences(WMSModel aWMSModel, LayerNode aWMSRootNamedLayer) {
    String layerTitle = aWMSRootNamedLayer.getTitle();
    Set<Object> supportedReferences = (Set<Object>) aWMSModel.getCachedObject(layerTitle);
    // On a miss, the set is built once and stored, so later builders over the same model skip
    // reparsing the CRS list.
    if (supportedReferences == null) {
      supportedReferences = createSupportedReferenceSet(aWMSRootNamedLayer);
      aWMSModel.insertIntoCache(layerTitle, supportedReferences);
    }
    return supportedReferences;
  }

  /**
   * Creates a set of supported, valid referencing systems for a given layer.
   * The returned <code>Set</code> can contain <code>{@link XYWorldReference}</code> objects, strings and wkt definitions.
   */
  private Set<Object> createSupportedReferenceSet(LayerNode aWMSRootNamedLayer) {
    if (logger.isDebugEnabled()) {
      logger.debug("TLcdWMSProxyListBuilder.createSupportedWorldReferenceSet");
    }
    Set<Object> result = new HashSet<Object>();

    String log = "Supported references for layer " + aWMSRootNamedLayer.getTitle() + ": ";

    // Each CRS entry becomes a verbatim AUTO string, one shared marker for LUCIADMAP: or WKT
    // entries, or a parsed XYWorldReference. Entries that parse to nothing are dropped.
    for (int i = 0; i < aWMSRootNamedLayer.getCrsCountTotal(); i++) {
      String ref = aWMSRootNamedLayer.getCrsTotal(i);

      if (ref.startsWith("AUTO2:") || ref.startsWith("AUTO:")) {
        // Add WMS proprietary AUTO: projections.
        result.add(ref);
        // startsWith also matches entries carrying parameters after the code. Only the AUTO:
        // spelling, not AUTO2:, adds the grid reference.
        if (ref.startsWith("AUTO:42004")) { // equidistant cylindrical
          // Also add an equivalent TLcdGridReference.
          if (logger.isDebugEnabled()) {
            if (i > 0) {
              log += ", ";
            }
            log += "AUTO:42004";
          }
          result.add(new TLcdGridReference(new A(), new TLcdEquidistantCylindrical()));
        }
      } else if (ref.startsWith(LUCIADMAP_PREFIX)) {
        if (logger.isDebugEnabled()) {
          if (i > 0) {
            log += ", ";
          }
          log += LUCIADMAP_PREFIX;
        }
        // Only the prefix is stored, so every LUCIADMAP: entry of every layer maps to one element,
        // and two such layers always have a non-empty intersection.
        result.add(LUCIADMAP_PREFIX);
      } else if (ref.startsWith(WKT_PREFIX)) {
        if (logger.isDebugEnabled()) {
          if (i > 0) {
            log += ", ";
          }
          log += WKT_PREFIX;
        }
        // Likewise, any entry starting with WKT collapses to one marker; chooseBestWorldReference
        // turns either marker into a clone of the world reference.
        result.add(WKT_PREFIX);
      } else {
        // general case
        XYWorldReference referenceObject = lookupReference(ref);
        if (referenceObject != null) {
          if (logger.isDebugEnabled()) {
            if (i > 0) {
              log += ", ";
            }
            log += ref;
          }
          result.add(referenceObject);
        }
      }
    }

    if (logger.isDebugEnabled()) {
      logger.debug(log);
    }

    return result;
  }

  /**
   * Chooses the best reference from the available set.
   * For AUTO transverse mercator projections, a matching grid reference is created.
   *
   * @param aCurrentProxySet a set of references, supported by the model.
   * @param aWorldReference  not null.
   * @return Returns the Reference to be used for the model, can be <code>aWorldReference</code> or a clone of it.
   */
  @SuppressWarnings("unchecked")
  private XYWorldReference chooseBestWorldReference(Set aCurrentProxySet, XYWorldReference aWorldReference) {
    if (logger.isDebugEnabled()) {
      logger.debug("TLcdWMSProxyListBuilder.chooseBestWorldReference");
    }

    XYWorldReference bestMatch = null;

    // if the set contains the fallback reference, take it
    try {
      // Preference order is fallbackReference, then the Mercator or pseudo-Mercator EPSG codes,
      // then AUTO transverse Mercator, then CRS:84, then EPSG:4326. Mercator and AUTO matches
      // return at once; the others only set bestMatch, which the loop below may still override.
      if (fallbackReference != null && aCurrentProxySet.contains(fallbackReference)) {
        bestMatch = fallbackReference;
      } else {
        // isMercator, isPseudoMercator and the format lookups may throw ParseException. That skips
        // the remaining preferences and leaves bestMatch for the loop below.
        if (isMercator(aWorldReference)) {
          XYWorldReference mercator = epsgFormat.IW("EPSG:3395");
          if (mercator != null && aCurrentProxySet.contains(mercator)) {
            return mercator;
          }

          mercator = epsgFormat.IW("EPSG:3857");
          if (mercator != null && aCurrentProxySet.contains(mercator)) {
            return mercator;
          }
        }

        if (isPseudoMercator(aWorldReference)) {
          XYWorldReference pseudoMercator = epsgFormat.IW("EPSG:3857");
          if (pseudoMercator != null && aCurrentProxySet.contains(pseudoMercator)) {
            return pseudoMercator;
          }

          pseudoMercator = epsgFormat.IW("EPSG:3395");
          if (pseudoMercator != null && aCurrentProxySet.contains(pseudoMercator)) {
            return pseudoMercator;
          }
        }

        if (isTransverseMercator(aWorldReference)) {
          // Only reached after isTransverseMercator returned true, so tm is not null here.
          TLcdTransverseMercator tm = asTransverseMercator(aWorldReference);
          if (aCurrentProxySet.contains("AUTO2:42002") || aCurrentProxySet.contains("AUTO:42002")) {
            // WMS proprietary projection 42002: transverse mercator around the world reference's central meridian.
            return new TLcdGridReference(new A(), new TLcdTransverseMercator(tm.faD()), 500000, 0, 0.9996, 1, 0);
          } else if (aCurrentProxySet.contains("AUTO2:42001") || aCurrentProxySet.contains("AUTO:42001")) {
            // WMS proprietary projection 42001 is an alias for UTM.
            int zone = Math.min((int) (Math.floor(tm.faD() + 180) / 6 + 1), 60);
            // With x = tm.faD(), the zone is the integer part of floor(x + 180) / 6 + 1, capped at
            // 60. For x = 4.5 this is 184 / 6 + 1 ≈ 31.67, giving zone 31; x = 180 gives 61,
            // capped to 60.
            return new TLcdUTMGrid(zone);
          }
        }

        // CRS:84 is taken over EPSG:4326 when both are in the set.
        XYWorldReference wgs84 = crsFormat.IW("CRS:84");
        if (wgs84 != null && aCurrentProxySet.contains(wgs84)) {
          bestMatch = wgs84;
        } else {
          XYWorldReference wgs84_msft = epsgFormat.IW("EPSG:4326");
          if (wgs84_msft != null && aCurrentProxySet.contains(wgs84_msft)) {
            bestMatch = wgs84_msft;
          }
        }
      }
    } catch (ParseException e) {
      // ignore
    }

    // without a match so far, take the first reference from the set;
    // custom and WKT entries use a clone of the world reference
    for (Object o : aCurrentProxySet) {
      // HashSet iteration order decides which XYWorldReference becomes bestMatch when nothing
      // matched earlier.
      if (o instanceof XYWorldReference && bestMatch == null) {
        bestMatch = XYWorldReference.class.cast(o);
      } else if (o instanceof String && o.toString().startsWith(LUCIADMAP_PREFIX)) {
        return (XYWorldReference) aWorldReference.clone();
      } else if (o instanceof String && o.toString().startsWith(WKT_PREFIX)) {
        return (XYWorldReference) aWorldReference.clone();
      }
    }

    if (bestMatch != null) {
      return bestMatch;
    }
    // Reached for an empty set, or one holding no XYWorldReference and no marker string, such as
    // only AUTO codes.
    return aWorldReference;
  }

  /**
   * True for the EPSG:3395 reference itself, or for a grid reference whose projection class is
   * exactly TLcdMercator; subclasses do not count.
   */
  private boolean isMercator(XYWorldReference aReference) throws ParseException {
    if (epsgFormat.IW("EPSG:3395").equals(aReference)) {
      return true;
    }
    if (aReference instanceof TLcdGridReference) {
      TLcdGridReference grid = (TLcdGridReference) aReference;
      return grid.getProjection().getClass() == TLcdMercator.class;
    }
    return false;
  }

  /**
   * Same test as isMercator, for EPSG:3857 and exactly TLcdPseudoMercator.
   */
  private boolean isPseudoMercator(XYWorldReference aReference) throws ParseException {
    if (epsgFormat.IW("EPSG:3857").equals(aReference)) {
      return true;
    }
    if (aReference instanceof TLcdGridReference) {
      TLcdGridReference grid = (TLcdGridReference) aReference;
      return grid.getProjection().getClass() == TLcdPseudoMercator.class;
    }
    return false;
  }

  private boolean isTransverseMercator(XYWorldReference aReference) {
    if (aReference instanceof TLcdGridReference) {
      TLcdGridReference grid = (TLcdGridReference) aReference;
      return grid.getProjection().getClass() == TLcdTransverseMercator.class;
    }
    return false;
  }

  /**
   * Returns null unless isTransverseMercator would return true for the same reference.
   */
  private TLcdTransverseMercator asTransverseMercator(XYWorldReference aReference) {
    if (aReference instanceof TLcdGridReference) {
      TLcdGridReference grid = (TLcdGridReference) aReference;
      if (grid.getProjection().getClass() == TLcdTransverseMercator.class) {
        return (TLcdTransverseMercator) grid.getProjection();
      }
    }
    return null;
  }

  /**
   * Sets the reference associated with the current group.
   */
  private void setCurrentGroupReference(XYWorldReference aReference) {
    // With no groups yet, the reference opens a new group instead of being dropped.
    if (groups.size() == 0) {
      startNewGroup(aReference);
    } else {
      groups.get(groups.size() - 1).reference = aReference;
    }
  }

  /**
   * Adds a new group using the given reference.
   * All successive additions will be added to this group.
   */
  private void startNewGroup(XYWorldReference aReference) {
    LayerGroup group = new LayerGroup();
    group.reference = aReference;
    groups.add(group);
  }

  /**
   * Adds a layer to the current group. If there is no group yet, a new one will be added with default reference for the model.
   */
  private void addToCurrentGroup(LayerSelection aLayer) {
    // Reached when the first layer takes case 1, which starts no group of its own.
    if (groups.size() == 0) {
      startNewGroup(worldReference);
    }
    LayerGroup group = groups.get(groups.size() - 1);
    group.fLayers.add(aLayer);
  }

  /**
   * Caches and restores the XYWorldReference objects as soft references.
   */
  private XYWorldReference lookupReference(String aReferenceString) {
    ReferenceHolder refHolder = null;
    // A missing entry and a cleared soft reference both lead to parsing and re-inserting under the
    // same key.
    SoftReference<ReferenceHolder> ref = referenceCache.get(aReferenceString);
    if (ref != null) {
      refHolder = ref.get();
    }
    if (refHolder == null) {
      // Wrapping the result lets a failed parse be cached as a holder with a null reference, so an
      // unparseable string is not retried while the holder stays reachable.
      refHolder = new ReferenceHolder(parseReference(aReferenceString));
      referenceCache.put(aReferenceString, new SoftReference<ReferenceHolder>(refHolder));
    }
    return refHolder.getReference();
  }

  /**
   * Parses the reference from the specified string.
   */
  private XYWorldReference parseReference(String aReferenceString) {
    XYWorldReference ref = null;
    try {
      // Formats are tried in order, epsgFormat, wktFormat, then crsFormat, each only after the
      // previous one threw ParseException. If all three fail, ref stays null.
      ref = epsgFormat.IW(aReferenceString);
    } catch (ParseException e) {
      try {
        ref = wktFormat.IW(aReferenceString);
      } catch (ParseException e1) {
        try {
          ref = crsFormat.IW(aReferenceString);
        } catch (ParseException e2) {
          // no reference found
        }
      } catch (NoSuchElementException nsee) {
        // A NoSuchElementException from wktFormat ends the attempt without trying crsFormat, so
        // null is returned.
        if (logger.isDebugEnabled()) {
          logger.debug("Exception", nsee);
        }
      }
    }
    return ref;
  }
}
