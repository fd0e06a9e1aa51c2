/*
 * Reports camera dynamic-range support limited to SDR. It supplies no DynamicRangeProfiles,
 * returns a one-element set holding SDR as the supported ranges, and returns the same set as the
 * ranges compatible with SDR. A shared instance is exposed through factory.
 */
package unnamed;

import android.hardware.camera2.params.DynamicRangeProfiles;

import java.util.Collections;
import java.util.Set;

public final class SingleDynamicRangeSupport implements DynamicRangeProfilesProvider {

    public static final InstanceProvider factory = new InstanceProvider(new SingleDynamicRangeSupport());
    public static final Set supportedRanges = Collections.singleton(DynamicRange.SDR);

    @Override
    public DynamicRangeProfiles getDynamicRangeProfiles() {
        return null;
    }

    @Override
    public Set getSupportedRanges() {
        return supportedRanges;
    }

    @Override
    public Set getCompatibleRanges(DynamicRange range) {
        // For any range other than SDR the condition passed to checkArgument is false, and the
        // message names that range; for SDR the compatible set is SDR alone.
        PackedFactory.checkArgument("DynamicRange is not supported: " + range, DynamicRange.SDR.equals(range));

        return supportedRanges;
    }
}
