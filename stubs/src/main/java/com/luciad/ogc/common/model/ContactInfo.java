// Stand-in for the host toolkit's service contact information.
package com.luciad.ogc.common.model;

public class ContactInfo {
}
