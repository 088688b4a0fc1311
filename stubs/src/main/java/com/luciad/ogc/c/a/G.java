// Stand-in for the host toolkit's contact details (address and telephone).
package com.luciad.ogc.c.a;

public class G {
  private y address;
  private av telephone;

  public void a(y aAddress) {
    address = aAddress;
  }

  public void a(av aTelephone) {
    telephone = aTelephone;
  }
}
