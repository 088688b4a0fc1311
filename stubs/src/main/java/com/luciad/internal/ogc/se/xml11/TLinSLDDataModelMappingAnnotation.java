// Stand-in for the host toolkit's annotation of SLD extension models that carry a data model mapping; its class is the
// document-context key under which decoders list those mappings (none are registered here).
package com.luciad.internal.ogc.se.xml11;

public class TLinSLDDataModelMappingAnnotation {
}
