package com.luciad.model;

// Stand-in for the host toolkit's model encoder.
public interface ILcdModelEncoder {
}
