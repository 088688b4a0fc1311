// Stand-in WMS server for the tests and the example (a server that can't be had): its layers, styles and features in lon/lat.
package standin.wmsserver;

import java.awt.Color;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/** The layers the stand-in server offers, each holding a handful of features in lon/lat. */
final class WorldData {

  enum Kind { POINT, LINE, POLYGON }

  /** A feature: an id, a geometry (lon/lat pairs; a polygon ring is closed) and its properties. */
  static final class Feature {
    final String id;
    final Kind kind;
    final double[][] coords;
    final Map<String, Object> properties = new LinkedHashMap<>();
    /** The TIME value (ISO date) at which the feature is valid, or null when it always is. */
    final String time;

    Feature(String aId, Kind aKind, String aTime, double[][] aCoords, Object... aNamesAndValues) {
      id = aId;
      kind = aKind;
      time = aTime;
      coords = aCoords;
      for (int i = 0; i < aNamesAndValues.length; i += 2) {
        properties.put((String) aNamesAndValues[i], aNamesAndValues[i + 1]);
      }
    }
  }

  /** A named style: the colours a layer's features are drawn with (fill null: the stroke colour). */
  record Style(String name, String title, Color stroke, Color fill) {
  }

  /** A layer: either a feature layer or a group holding other layers. */
  static final class Layer {
    final String name;
    final String title;
    final String abstractText;
    final List<String> keywords;
    final Kind kind;
    final List<Feature> features = new ArrayList<>();
    final List<Style> styles = new ArrayList<>();
    final List<Layer> children = new ArrayList<>();
    /** The ISO dates of the TIME dimension, oldest first; empty when the layer has none. */
    final List<String> times = new ArrayList<>();
    final boolean queryable = true;

    Layer(String aName, String aTitle, String aAbstract, Kind aKind, String... aKeywords) {
      name = aName;
      title = aTitle;
      abstractText = aAbstract;
      kind = aKind;
      keywords = Arrays.asList(aKeywords);
    }

    boolean isGroup() {
      return !children.isEmpty();
    }

    Style style(String aName) {
      if (aName == null || aName.isEmpty()) {
        return styles.get(0);
      }
      for (Style style : styles) {
        if (style.name().equalsIgnoreCase(aName)) {
          return style;
        }
      }
      return null;
    }

    /** The feature layers this layer stands for: itself, or the leaves of a group in drawing order. */
    List<Layer> leaves() {
      List<Layer> result = new ArrayList<>();
      if (isGroup()) {
        for (Layer child : children) {
          result.addAll(child.leaves());
        }
      } else {
        result.add(this);
      }
      return result;
    }

    /** The lon/lat extent of all features: {minLon, minLat, maxLon, maxLat}. */
    double[] extent() {
      double[] e = {Double.MAX_VALUE, Double.MAX_VALUE, -Double.MAX_VALUE, -Double.MAX_VALUE};
      for (Layer leaf : leaves()) {
        for (Feature feature : leaf.features) {
          for (double[] c : feature.coords) {
            e = new double[]{Math.min(e[0], c[0]), Math.min(e[1], c[1]), Math.max(e[2], c[0]), Math.max(e[3], c[1])};
          }
        }
      }
      return e;
    }

    /**
     * The features valid at the given TIME value: one ISO date, a comma list of dates, a start/end
     * interval or "current"; null or empty means the latest date.
     */
    List<Feature> featuresAt(String aTime) {
      if (times.isEmpty()) {
        return features;
      }
      String latest = times.get(times.size() - 1);
      String time = aTime == null || aTime.isBlank() || aTime.equalsIgnoreCase("current") ? latest : aTime.trim();
      List<Feature> result = new ArrayList<>();
      for (Feature feature : features) {
        for (String part : time.split(",")) {
          String[] range = part.trim().split("/");
          String from = day(range[0]);
          String to = range.length > 1 ? day(range[1]) : from;
          if (feature.time.compareTo(from) >= 0 && feature.time.compareTo(to) <= 0) {
            result.add(feature);
            break;
          }
        }
      }
      return result;
    }

    private static String day(String aValue) {
      String value = aValue.trim();
      return value.length() > 10 ? value.substring(0, 10) : value;
    }
  }

  /** The top layers, in capabilities order. */
  final List<Layer> topLayers = new ArrayList<>();
  private final Map<String, Layer> byName = new LinkedHashMap<>();

  WorldData() {
    Layer countries = new Layer("countries", "Countries", "A few countries as coarse polygons, with their population.",
                                Kind.POLYGON, "countries", "boundaries", "population");
    countries.styles.add(new Style("default", "Green land", new Color(0x2e6b30), new Color(0x8fcf8f)));
    countries.features.add(polygon("countries.1", null, new double[]{-4.8, 48.4, 2.5, 51.1, 8.2, 49.0, 7.6, 43.7, 3.1, 42.4, -1.8, 43.4},
                                   "name", "France", "population", 68000000L));
    countries.features.add(polygon("countries.2", null, new double[]{-9.3, 43.0, -1.8, 43.4, 3.3, 42.3, 0.2, 38.7, -2.1, 36.7, -6.0, 36.0, -9.0, 37.0},
                                   "name", "Spain", "population", 48000000L));
    countries.features.add(polygon("countries.3", null, new double[]{5.9, 50.8, 6.1, 53.5, 9.9, 54.8, 14.2, 53.9, 15.0, 51.1, 12.1, 50.3, 13.8, 48.6, 13.0, 47.5, 7.6, 47.6, 6.1, 49.5},
                                   "name", "Germany", "population", 84000000L));
    countries.features.add(polygon("countries.4", null, new double[]{-73.9, -7.3, -60.0, 5.2, -50.0, 4.0, -35.0, -5.0, -39.0, -17.9, -48.5, -25.9, -53.4, -33.7, -57.6, -30.2, -58.0, -20.0},
                                   "name", "Brazil", "population", 216000000L));
    countries.features.add(polygon("countries.5", null, new double[]{113.5, -22.0, 129.0, -14.9, 142.5, -10.7, 153.6, -28.2, 146.5, -39.0, 140.0, -38.0, 129.0, -31.7, 115.0, -34.3},
                                   "name", "Australia", "population", 26000000L));

    Layer rivers = new Layer("rivers", "Rivers", "A few large rivers as lines.", Kind.LINE, "rivers", "hydrography");
    rivers.styles.add(new Style("default", "Blue lines", new Color(0x1f5fd0), null));
    rivers.features.add(line("rivers.1", new double[]{0.1, 49.45, 1.0, 49.2, 2.35, 48.85, 3.0, 48.5, 4.5, 48.0}, "name", "Seine", "length_km", 777));
    rivers.features.add(line("rivers.2", new double[]{4.1, 51.9, 6.8, 51.2, 7.6, 50.3, 8.3, 49.0, 7.6, 47.6, 9.5, 47.5}, "name", "Rhine", "length_km", 1233));
    rivers.features.add(line("rivers.3", new double[]{8.2, 48.0, 12.1, 49.0, 16.4, 48.2, 19.0, 47.5, 20.5, 44.8, 25.0, 43.7, 29.6, 45.2}, "name", "Danube", "length_km", 2850));
    rivers.features.add(line("rivers.4", new double[]{-73.5, -4.5, -65.0, -3.5, -60.0, -3.1, -54.7, -2.4, -50.0, -0.5}, "name", "Amazon", "length_km", 6400));
    rivers.features.add(line("rivers.5", new double[]{148.2, -36.8, 144.0, -36.0, 140.6, -34.2, 139.3, -35.5}, "name", "Murray", "length_km", 2508));

    Layer cities = new Layer("cities", "Cities", "Some large cities as points, with their population.", Kind.POINT, "cities", "population");
    cities.styles.add(new Style("default", "Black dots", Color.BLACK, new Color(0x303030)));
    cities.styles.add(new Style("red", "Red dots", new Color(0x800000), new Color(0xe02020)));
    cities.features.add(point("cities.1", 2.35, 48.86, "name", "Paris", "population", 2100000L));
    cities.features.add(point("cities.2", -3.70, 40.42, "name", "Madrid", "population", 3300000L));
    cities.features.add(point("cities.3", 13.40, 52.52, "name", "Berlin", "population", 3700000L));
    cities.features.add(point("cities.4", -46.63, -23.55, "name", "São Paulo", "population", 12300000L));
    cities.features.add(point("cities.5", 151.21, -33.87, "name", "Sydney", "population", 5300000L));

    Layer world = new Layer("world", "World", "Countries, rivers and cities together.", null, "world", "base map");
    // Its children inherit this style (WMS style inheritance): they draw with their own default colours.
    world.styles.add(new Style("default", "Each layer's own colours", Color.BLACK, null));
    world.children.add(countries);
    world.children.add(rivers);
    world.children.add(cities);

    Layer weather = new Layer("weather", "Weather", "Weather areas per day; the TIME dimension picks the day (the latest by default).",
                              Kind.POLYGON, "weather", "forecast", "time");
    weather.styles.add(new Style("default", "Grey areas", new Color(0x505050), new Color(0xb8b8d8)));
    weather.times.addAll(List.of("2024-06-01", "2024-06-02", "2024-06-03"));
    weather.features.add(box("weather.1", "2024-06-01", -5, 42, 8, 51, "sunny"));
    weather.features.add(box("weather.2", "2024-06-01", 8, 45, 16, 55, "rain"));
    weather.features.add(box("weather.3", "2024-06-02", -10, 36, 5, 46, "cloudy"));
    weather.features.add(box("weather.4", "2024-06-03", 0, 44, 15, 54, "storm"));
    weather.features.add(box("weather.5", "2024-06-03", 110, -40, 155, -10, "sunny"));

    topLayers.add(world);
    topLayers.add(weather);
    for (Layer layer : List.of(world, countries, rivers, cities, weather)) {
      byName.put(layer.name.toLowerCase(), layer);
    }
  }

  /** The layer with this name (case-insensitive), or null. */
  Layer layer(String aName) {
    return aName == null ? null : byName.get(aName.trim().toLowerCase());
  }

  private static Feature point(String aId, double aLon, double aLat, Object... aProperties) {
    return new Feature(aId, Kind.POINT, null, new double[][]{{aLon, aLat}}, aProperties);
  }

  private static Feature line(String aId, double[] aLonLats, Object... aProperties) {
    return new Feature(aId, Kind.LINE, null, pairs(aLonLats, false), aProperties);
  }

  private static Feature polygon(String aId, String aTime, double[] aLonLats, Object... aProperties) {
    return new Feature(aId, Kind.POLYGON, aTime, pairs(aLonLats, true), aProperties);
  }

  private static Feature box(String aId, String aTime, double aW, double aS, double aE, double aN, String aCondition) {
    return polygon(aId, aTime, new double[]{aW, aS, aE, aS, aE, aN, aW, aN}, "condition", aCondition, "date", aTime);
  }

  private static double[][] pairs(double[] aLonLats, boolean aClose) {
    int n = aLonLats.length / 2;
    double[][] result = new double[aClose ? n + 1 : n][];
    for (int i = 0; i < n; i++) {
      result[i] = new double[]{aLonLats[2 * i], aLonLats[2 * i + 1]};
    }
    if (aClose) {
      result[n] = result[0];
    }
    return result;
  }
}
