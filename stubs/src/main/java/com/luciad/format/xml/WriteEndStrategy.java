// Stand-in for the host toolkit's legacy write-end strategy.
package com.luciad.format.xml;

public interface WriteEndStrategy {
}
