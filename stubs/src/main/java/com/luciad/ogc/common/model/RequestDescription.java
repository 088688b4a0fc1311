// Stand-in for the host toolkit's request description: the operations a service offers.
package com.luciad.ogc.common.model;

import java.util.ArrayList;
import java.util.List;

public class RequestDescription {
  private final List<OperationDescription> operations = new ArrayList<>();

  public void addOperation(OperationDescription aOperation) {
    operations.add(aOperation);
  }

  public int getOperationCount() {
    return operations.size();
  }

  public OperationDescription getOperation(int aIndex) {
    return operations.get(aIndex);
  }

  public OperationDescription getOperation(String aName) {
    for (OperationDescription operation : operations) {
      if (aName.equals(operation.getName())) {
        return operation;
      }
    }
    return null;
  }

  public OperationDescription findOperation(String aName) {
    return getOperation(aName);
  }
}
