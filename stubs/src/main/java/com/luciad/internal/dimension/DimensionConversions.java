// Stand-in for the host toolkit's dimension conversions: parse and format ISO 8601 times and measures,
// and turn filters and WMS intervals into dimension intervals.
package com.luciad.internal.dimension;

import com.luciad.dimension.DimensionAxis;
import com.luciad.dimension.DimensionFilter;
import com.luciad.dimension.DimensionInterval;
import com.luciad.util.iso19103.TLcdISO19103Measure;
import com.luciad.util.iso19103.UnitOfMeasure;

import java.text.ParseException;
import java.time.Instant;
import java.time.LocalDate;
import java.time.OffsetDateTime;
import java.time.ZoneOffset;
import java.time.format.DateTimeParseException;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class DimensionConversions {
  private DimensionConversions() {
  }

  public static Comparable parseValue(Class<?> aType, UnitOfMeasure aUnit, String aText) throws ParseException {
    String text = aText.trim();
    if (Date.class.equals(aType)) {
      try {
        if (text.length() <= 10) {
          return Date.from(LocalDate.parse(text).atStartOfDay(ZoneOffset.UTC).toInstant());
        }
        return Date.from(OffsetDateTime.parse(text.endsWith("Z") || text.matches(".*[+-]\\d\\d:\\d\\d$") ? text : text + "Z").toInstant());
      } catch (DateTimeParseException e) {
        throw new ParseException("Not an ISO 8601 time: " + aText, 0);
      }
    }
    try {
      return new TLcdISO19103Measure(Double.parseDouble(text), aUnit);
    } catch (NumberFormatException e) {
      throw new ParseException("Not a number: " + aText, 0);
    }
  }

  public static String formatValue(Object aValue) {
    if (aValue instanceof Date) {
      return Instant.ofEpochMilli(((Date) aValue).getTime()).toString();
    }
    return String.valueOf(aValue);
  }

  public static Map<DimensionAxis<?>, DimensionInterval> toIntervalMap(DimensionFilter aFilter) {
    return new LinkedHashMap<>(aFilter.getIntervals());
  }

  /**
   * The WMS interval {min, max, resolution} as one dimension interval.
   */
  public static List<DimensionInterval> toIntervals(DimensionAxis<?> aAxis, String[] aInterval) throws ParseException {
    List<DimensionInterval> intervals = new ArrayList<>();
    intervals.add(DimensionInterval.create(aAxis.getType(), parseValue(aAxis.getType(), aAxis.getUnit(), aInterval[0]),
                                           parseValue(aAxis.getType(), aAxis.getUnit(), aInterval[1])));
    return intervals;
  }
}
