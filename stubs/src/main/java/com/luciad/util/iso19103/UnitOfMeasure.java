// Stand-in for the host toolkit's ISO 19103 unit of measure: a name and symbol.
package com.luciad.util.iso19103;

import java.util.Objects;

public class UnitOfMeasure {
  private final String name;
  private final String symbol;

  public UnitOfMeasure(String aName, String aSymbol) {
    name = aName;
    symbol = aSymbol;
  }

  @Override
  public boolean equals(Object o) {
    return o instanceof UnitOfMeasure && Objects.equals(name, ((UnitOfMeasure) o).name) && Objects.equals(symbol, ((UnitOfMeasure) o).symbol);
  }

  @Override
  public int hashCode() {
    return Objects.hash(name, symbol);
  }

  @Override
  public String toString() {
    return name;
  }
}
