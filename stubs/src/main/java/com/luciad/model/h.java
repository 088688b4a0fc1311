// Stand-in for the host toolkit's data source under its short name.
package com.luciad.model;

public interface h extends ILcdDataSource {
}
