// Stand-in for the host toolkit's GeoJSON model decoder: reads a feature collection with Jackson into a model of data objects.
package com.luciad.format.geojson;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.luciad.datamodel.ILcdDataObject;
import com.luciad.datamodel.TLcdCoreDataTypes;
import com.luciad.datamodel.TLcdDataModel;
import com.luciad.datamodel.TLcdDataModelBuilder;
import com.luciad.datamodel.TLcdDataType;
import com.luciad.datamodel.TLcdDataTypeBuilder;
import com.luciad.io.ILcdInputStreamFactory;
import com.luciad.io.TLcdInputStreamFactory;
import com.luciad.model.DefaultModel;
import com.luciad.model.TLcdModelDescriptor;
import com.luciad.model.m;
import com.luciad.reference.TLcdGeodeticReference;
import com.luciad.shape.shape2D.XYBounds;
import com.luciad.shape.shape2D.XYPoint;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Stand-in for the host toolkit's GeoJSON model decoder (with Jackson): a FeatureCollection (or a
 * single Feature) becomes a model in lon/lat whose elements are data objects with one property per
 * feature property (in order of first appearance), plus "id" and "geometry" (a point for a Point,
 * else the bounds of the coordinates).
 */
public class TLcdGeoJsonModelDecoder {
  private ILcdInputStreamFactory inputStreamFactory = new TLcdInputStreamFactory();

  public TLcdGeoJsonModelDecoder() {
  }

  public void setInputStreamFactory(ILcdInputStreamFactory aFactory) {
    inputStreamFactory = aFactory;
  }

  public m decode(String aSourceName) throws IOException {
    JsonNode root;
    try (InputStream in = inputStreamFactory.createInputStream(aSourceName)) {
      root = new ObjectMapper().readTree(in);
    }
    if (root == null || !root.isObject()) {
      throw new IOException("Not a GeoJSON object: " + aSourceName);
    }
    List<JsonNode> features = new ArrayList<>();
    if ("FeatureCollection".equals(root.path("type").asText())) {
      root.path("features").forEach(features::add);
    } else if ("Feature".equals(root.path("type").asText())) {
      features.add(root);
    } else {
      throw new IOException("Not a GeoJSON feature or feature collection: " + aSourceName);
    }
    Set<String> names = new LinkedHashSet<>();
    for (JsonNode feature : features) {
      feature.path("properties").fieldNames().forEachRemaining(names::add);
    }
    TLcdDataModelBuilder builder = new TLcdDataModelBuilder("GeoJson");
    builder.addDependency(TLcdCoreDataTypes.getDataModel());
    TLcdDataTypeBuilder typeBuilder = builder.typeBuilder("Feature");
    typeBuilder.addProperty("id", TLcdCoreDataTypes.STRING_TYPE);
    typeBuilder.addProperty("geometry", TLcdCoreDataTypes.OBJECT_TYPE);
    for (String name : names) {
      if (!name.equals("id") && !name.equals("geometry")) {
        typeBuilder.addProperty(name, TLcdCoreDataTypes.OBJECT_TYPE);
      }
    }
    TLcdDataModel dataModel = builder.createDataModel();
    TLcdDataType type = dataModel.getDeclaredType("Feature");
    DefaultModel model = new DefaultModel(new TLcdGeodeticReference(), new TLcdModelDescriptor(aSourceName, "GeoJSON", aSourceName));
    for (JsonNode feature : features) {
      ILcdDataObject object = type.newInstance();
      if (feature.hasNonNull("id")) {
        object.setValue(type.getProperty("id"), feature.get("id").asText());
      }
      // Only a Point stays a point in this stub; any other geometry becomes the bounds of its
      // coordinates, or null when it has none, while the toolkit's decoder turns lines and
      // polygons into shapes of those kinds.
      object.setValue(type.getProperty("geometry"), geometry(feature.path("geometry")));
      Iterator<Map.Entry<String, JsonNode>> fields = feature.path("properties").fields();
      while (fields.hasNext()) {
        Map.Entry<String, JsonNode> field = fields.next();
        if (type.getProperty(field.getKey()) != null && !field.getKey().equals("id") && !field.getKey().equals("geometry")) {
          object.setValue(type.getProperty(field.getKey()), value(field.getValue()));
        }
      }
      model.addElement(object, 0);
    }
    return model;
  }

  private static Object value(JsonNode aNode) {
    if (aNode.isNull()) {
      return null;
    }
    if (aNode.isIntegralNumber()) {
      return aNode.asLong();
    }
    if (aNode.isNumber()) {
      return aNode.asDouble();
    }
    if (aNode.isBoolean()) {
      return aNode.asBoolean();
    }
    return aNode.isValueNode() ? aNode.asText() : aNode.toString();
  }

  private static Object geometry(JsonNode aGeometry) {
    JsonNode coordinates = aGeometry.path("coordinates");
    if ("Point".equals(aGeometry.path("type").asText()) && coordinates.size() >= 2) {
      return new XYPoint(coordinates.get(0).asDouble(), coordinates.get(1).asDouble());
    }
    double[] box = {Double.MAX_VALUE, Double.MAX_VALUE, -Double.MAX_VALUE, -Double.MAX_VALUE};
    collect(coordinates, box);
    return box[0] > box[2] ? null : new XYBounds(box[0], box[1], box[2] - box[0], box[3] - box[1]);
  }

  private static void collect(JsonNode aCoordinates, double[] aBox) {
    if (aCoordinates.isArray() && aCoordinates.size() >= 2 && aCoordinates.get(0).isNumber()) {
      double x = aCoordinates.get(0).asDouble();
      double y = aCoordinates.get(1).asDouble();
      aBox[0] = Math.min(aBox[0], x);
      aBox[1] = Math.min(aBox[1], y);
      aBox[2] = Math.max(aBox[2], x);
      aBox[3] = Math.max(aBox[3], y);
    } else if (aCoordinates.isArray()) {
      aCoordinates.forEach(c -> collect(c, aBox));
    }
  }
}
