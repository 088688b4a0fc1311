// Stand-in for the host toolkit's OGC capabilities element base (here: what an online resource is).
package com.luciad.ogc.common.model;

public class OGCCapabilities {
}
