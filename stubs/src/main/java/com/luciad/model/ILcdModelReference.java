package com.luciad.model;

// Stand-in for the host toolkit's model reference: the reference a model's coordinates are in.
public interface ILcdModelReference {
}
