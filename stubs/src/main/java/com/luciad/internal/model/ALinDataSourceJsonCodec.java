// Stand-in for the host toolkit's JSON data source codec: Jackson writes the data source's properties
// and reads them back through its annotated creator.
package com.luciad.internal.model;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.PropertyAccessor;
import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.databind.DeserializationFeature;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.luciad.model.h;

import java.io.IOException;

public abstract class ALinDataSourceJsonCodec<T extends h> implements ILinDataSourceCodec<T> {
  private final String typeName;
  private final Class<T> dataSourceClass;
  private final ObjectMapper mapper;

  protected ALinDataSourceJsonCodec(String aTypeName, Class<T> aDataSourceClass) {
    typeName = aTypeName;
    dataSourceClass = aDataSourceClass;
    mapper = new ObjectMapper();
    mapper.configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false);
    mapper.setVisibility(PropertyAccessor.CREATOR, JsonAutoDetect.Visibility.ANY);
  }

  @Override
  public String encode(T aDataSource) throws IOException {
    try {
      return mapper.writeValueAsString(aDataSource);
    } catch (JsonProcessingException e) {
      throw new IOException("Cannot encode " + aDataSource, e);
    }
  }

  @Override
  public T decode(String aText) throws IOException {
    try {
      return mapper.readValue(aText, dataSourceClass);
    } catch (JsonProcessingException e) {
      throw new IOException("Cannot decode " + typeName + ": " + e.getOriginalMessage(), e);
    }
  }
}
