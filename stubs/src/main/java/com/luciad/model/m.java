// Stand-in for the host toolkit's model under its short name (a Model).
package com.luciad.model;

public interface m extends Model {
}
