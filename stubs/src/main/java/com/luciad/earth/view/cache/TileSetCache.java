// Stand-in for the host toolkit's cache of the tiles a tile painter produced for one tile set.
package com.luciad.earth.view.cache;

import com.luciad.earth.tileset.Tile;

import java.util.LinkedHashMap;
import java.util.Map;

public class TileSetCache {
  private final Map<Object, Tile> tiles = new LinkedHashMap<>();
  private int currentLevel;

  public TileSetCache() {
  }

  public Map<Object, Tile> getTiles() {
    return tiles;
  }

  public int getCurrentLevel() {
    return currentLevel;
  }

  public void setCurrentLevel(int aLevel) {
    currentLevel = aLevel;
  }
}
