/*
 * Holds one CameraInternal.State; toString gives "[Result: <Value: OPEN>]" for State.OPEN, and
 * "Value: null" when unset.
 */
package unnamed;

import androidx.camera.core.impl.CameraInternal;

public final class CameraStateResult {
    public CameraStateResult(CameraInternal.State value) {
        this.value = value;
    }
    public final CameraInternal.State value;

    @Override
    public final String toString() {
        String valueText = "Value: " + this.value;
        return "[Result: <" + valueText + ">]";
    }
}
