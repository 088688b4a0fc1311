// Stand-in for the host toolkit's domain objects handed to a painter.
package com.luciad.view.lightspeed.layer.domain;

public interface DomainObjectContext {
  java.util.Collection getObjects();
}
