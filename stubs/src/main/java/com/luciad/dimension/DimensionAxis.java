// Stand-in for the host toolkit's dimension axis: a name, a value type and a unit.
package com.luciad.dimension;

import com.luciad.util.iso19103.UnitOfMeasure;

import java.util.Date;
import java.util.Objects;

public final class DimensionAxis<T> implements DimensionKey {
  public static final DimensionAxis<Date> TIME = new DimensionAxis<>("TIME", Date.class, null);

  private final String name;
  private final Class<T> type;
  private final UnitOfMeasure unit;

  private DimensionAxis(String aName, Class<T> aType, UnitOfMeasure aUnit) {
    name = aName;
    type = aType;
    unit = aUnit;
  }

  public static Builder newBuilder() {
    return new Builder();
  }

  public Class<T> getType() {
    return type;
  }

  public UnitOfMeasure getUnit() {
    return unit;
  }

  @Override
  public boolean equals(Object o) {
    if (!(o instanceof DimensionAxis)) {
      return false;
    }
    DimensionAxis<?> other = (DimensionAxis<?>) o;
    return Objects.equals(name, other.name) && Objects.equals(type, other.type) && Objects.equals(unit, other.unit);
  }

  @Override
  public int hashCode() {
    return Objects.hash(name, type, unit);
  }

  @Override
  public String toString() {
    return name;
  }

  public static final class Builder {
    private String name;
    private Class<?> type;
    private UnitOfMeasure unit;

    public Builder name(String aName) {
      name = aName;
      return this;
    }

    public Builder type(Class<?> aType) {
      type = aType;
      return this;
    }

    public Builder unit(UnitOfMeasure aUnit) {
      unit = aUnit;
      return this;
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public <T> DimensionAxis<T> build() {
      return new DimensionAxis(name, type, unit);
    }
  }
}
