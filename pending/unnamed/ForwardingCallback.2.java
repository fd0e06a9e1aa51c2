/*
 * Wraps another Painter and passes each call straight through, returning the delegate's results
 * unchanged, so all behaviour and state live in the delegate.
 */
package unnamed;

import android.graphics.Rect;

/**
 * A {@link Painter} that forwards all its method calls to another {@link
 * Painter}.
 */
public final class ForwardingCallback implements Painter {
  /**
   * Set once at construction. A null delegate makes every call fail with NullPointerException.
   */
  public final Painter delegate;

  public ForwardingCallback(Painter delegate) {
    this.delegate = delegate;
  }

  @Override
  public void setListener(Listener listener) {
    delegate.setListener(listener);
  }

  @Override
  public void setColorFilter(Clearable colorFilter) {
    delegate.setColorFilter(colorFilter);
  }

  @Override
  public void setAlpha(int alpha) {
    delegate.setAlpha(alpha);
  }

  @Override
  public void setTransform(Transform transform) {
    delegate.setTransform(transform);
  }

  @Override
  public Rect getBounds() {
    return delegate.getBounds();
  }

  @Override
  public Listener getResult() {
    return delegate.getResult();
  }

  @Override
  public void reset() {
    delegate.reset();
  }
}
