// Stand-in for the host toolkit's object candidate.
package com.luciad.view.lightspeed.layer.domain;

public interface ObjectCandidate {
}
