// Shared by the stand-ins of the host toolkit's Lightspeed pick and touch queries (view.lightspeed.h.e and h.g):
// the paint state, view bounds and sensitivity a query asks about, and the results it collects.
package standin.lightspeed;

import com.luciad.shape.i;
import com.luciad.view.lightspeed.h.a;
import com.luciad.view.lightspeed.layer.S;

import java.util.ArrayList;
import java.util.List;

public abstract class AreaQuery<T> extends a<T> {
  private final S state;
  private final i viewBounds;
  private final double sensitivity;
  protected final List<Object> results = new ArrayList<>();

  protected AreaQuery(S aState, i aViewBounds, double aSensitivity) {
    state = aState;
    viewBounds = aViewBounds;
    sensitivity = aSensitivity;
  }

  public S getPaintRepresentationState() {
    return state;
  }

  public i getViewBounds() {
    return viewBounds;
  }

  public double getSensitivity() {
    return sensitivity;
  }

  @Override
  public Object getResult() {
    return results;
  }
}
