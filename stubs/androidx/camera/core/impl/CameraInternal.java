// Stands in for CameraX's camera interface (androidx.camera.core.impl.CameraInternal); CameraX is
// not served by Maven Central. Only the state enum that the app's files name.
package androidx.camera.core.impl;

public interface CameraInternal {
    enum State { PENDING_OPEN, OPENING, OPEN, CONFIGURED, CLOSING, CLOSED, RELEASING, RELEASED }
}
