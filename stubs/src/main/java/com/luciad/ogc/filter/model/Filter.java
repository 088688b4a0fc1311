// Stand-in for the host toolkit's OGC filter (the host evaluates it; here it is carried as a value).
package com.luciad.ogc.filter.model;

public class Filter {
}
