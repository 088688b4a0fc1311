package com.luciad.model;

// Stand-in for the host toolkit's model under its short name (a Model).
public interface m extends Model {
}
