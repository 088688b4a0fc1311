// Stand-in for the host toolkit's OWS operations metadata: the operations a server offers.
package com.luciad.ogc.ows.model;

import java.util.ArrayList;
import java.util.List;

public class TLcdOWSOperationsMetadata {
  private final List<TLcdOWSOperation> fOperations = new ArrayList<>();

  public void addOperation(TLcdOWSOperation aOperation) {
    fOperations.add(aOperation);
  }

  public int getOperationCount() {
    return fOperations.size();
  }

  public TLcdOWSOperation getOperation(int aIndex) {
    return fOperations.get(aIndex);
  }

  public TLcdOWSOperation getOperationByName(String aName) {
    for (TLcdOWSOperation operation : fOperations) {
      if (aName.equals(operation.getName())) {
        return operation;
      }
    }
    return null;
  }
}
