/*
 * Abstract base that holds a capture session's mutable state: the input configuration, session
 * info and state, and collections of inputs, outputs, pending items, listeners and surfaces, with
 * no methods.
 */
package unnamed;

import android.hardware.camera2.params.InputConfiguration;

import java.util.ArrayList;
import java.util.LinkedHashSet;

public abstract class CaptureSessionBase {
    public InputConfiguration inputConfig;
    public final ArrayList inputs = new ArrayList<>();
    public final ListenerSet listeners = new ListenerSet();
    public final ArrayList outputs = new ArrayList<>();
    public final ArrayList pending = new ArrayList<>();
    public SessionInfo session;
    public final LinkedHashSet surfaces = new LinkedHashSet<>();
    public SessionState state;
}
