// Stand-in for the host toolkit's internal query under its short names: view point, radius, representation state.
package com.luciad.internal.view.e.n;

public interface k {
  Object ejE();

  double ejF();

  Object ejy();
}
