/*
 * Holds the inputs of one GetFeatureInfo attempt: FeatureInfoTask hands each instance in turn to
 * the controller's requestFeatureInfo, and FeatureInfoResultTask later reads its layer to show a
 * result.
 */
package com.luciad.internal.samples.wms.featureinfo;

import com.luciad.model.m;
import com.luciad.shape.D;
import com.luciad.view.s;
import com.luciad.wms.client.model.QueryPosition;
import com.luciad.wms.client.model.WMSModel;

import java.util.List;
import java.util.Set;

/**
 * Internal representation of a WMS GetFeatureInfo request.
 */
class FeatureInfoRequest<L extends s> {
  final L layer;
  final m model;
  final WMSModel layerInfo;
  final boolean queryable;
  final Set<String> formats;
  final List<String> layerNames;
  final QueryPosition mapRequest;
  final D clickPoint;

  /**
   * Stores every argument as given, with no null checks or copies, so the caller's sets and lists
   * stay shared with this request.
   */
  FeatureInfoRequest(L layer, m model, WMSModel layerInfo, boolean queryable, Set<String> formats, List<String> layerNames, QueryPosition mapRequest, D clickPoint) {
    this.layer = layer;
    this.model = model;
    this.layerInfo = layerInfo;
    this.queryable = queryable;
    this.formats = formats;
    this.layerNames = layerNames;
    this.mapRequest = mapRequest;
    this.clickPoint = clickPoint;
  }
}
