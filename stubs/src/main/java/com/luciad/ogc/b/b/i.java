// Stand-in for the host toolkit's OGC filter under its short name.
package com.luciad.ogc.b.b;

import com.luciad.ogc.filter.model.Filter;

public class i extends Filter {
}
