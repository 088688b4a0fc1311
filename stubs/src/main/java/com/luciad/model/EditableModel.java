// Stand-in for the host toolkit's editable model.
package com.luciad.model;

public interface EditableModel extends Model {
}
