// Stand-in for the host toolkit's model encoder.
package com.luciad.model;

public interface ILcdModelEncoder {
}
