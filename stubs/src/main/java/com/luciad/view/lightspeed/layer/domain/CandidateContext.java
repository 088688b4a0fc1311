// Stand-in for the host toolkit's candidate context.
package com.luciad.view.lightspeed.layer.domain;

public interface CandidateContext {
}
