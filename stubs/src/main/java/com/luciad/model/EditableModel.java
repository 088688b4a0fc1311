package com.luciad.model;

// Stand-in for the host toolkit's editable model.
public interface EditableModel extends Model {
}
