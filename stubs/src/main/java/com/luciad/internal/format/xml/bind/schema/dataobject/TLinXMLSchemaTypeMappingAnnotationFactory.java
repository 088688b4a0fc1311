// Stand-in for the host toolkit's factory of a schema type mapping for a model: schema type "anonymous type of global
// element X" maps to data type "_X", named type T to data type "T", for the given type ids.
package com.luciad.internal.format.xml.bind.schema.dataobject;

import com.luciad.datamodel.TLcdDataModel;
import com.luciad.datamodel.TLcdDataModelBuilder;
import com.luciad.format.xml.bind.schema.TLcdXMLSchemaTypeIdentifier;
import com.luciad.format.xml.bind.schema.dataobject.TLcdXMLSchemaTypeMappingAnnotation;

import java.net.URL;
import java.util.Set;

import javax.xml.namespace.QName;

public class TLinXMLSchemaTypeMappingAnnotationFactory implements TLcdDataModelBuilder.DataModelAnnotationFactory<TLcdXMLSchemaTypeMappingAnnotation> {

  private final String fNamespace;
  private final URL fSchemaLocation;
  private final Set<TLcdXMLSchemaTypeIdentifier> fTypeIds;

  public TLinXMLSchemaTypeMappingAnnotationFactory(String aNamespace, URL aSchemaLocation, Set<TLcdXMLSchemaTypeIdentifier> aTypeIds) {
    fNamespace = aNamespace;
    fSchemaLocation = aSchemaLocation;
    fTypeIds = aTypeIds;
  }

  @Override
  public TLcdXMLSchemaTypeMappingAnnotation createAnnotation(TLcdDataModel aDataModel) {
    return new TLcdXMLSchemaTypeMappingAnnotation(aTypeId -> {
      if (fTypeIds != null && !fTypeIds.contains(aTypeId)) {
        return null;
      }
      QName name = aTypeId.getTypeName();
      if (name != null) {
        return aDataModel.getDeclaredType(name.getLocalPart());
      }
      QName[] path = aTypeId.getElementNames();
      return path == null || path.length == 0 ? null : aDataModel.getDeclaredType("_" + path[path.length - 1].getLocalPart());
    }, fNamespace, fSchemaLocation);
  }
}
