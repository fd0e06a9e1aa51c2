package unnamed;

import android.graphics.Rect;

/**
 * Contract that ForwardingCallback forwards to a delegate: only the members it calls.
 */
public interface Painter {

    /** Listener handed through setListener and getResult; callers use no members of it. */
    interface Listener {
    }

    void setListener(Listener listener);

    void setColorFilter(Clearable colorFilter);

    void setAlpha(int alpha);

    void setTransform(Transform transform);

    Rect getBounds();

    Listener getResult();

    void reset();
}
