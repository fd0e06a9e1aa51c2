/*
 * Wraps camera2 dynamic range profiles and exposes them as sets of dynamic range objects. Each
 * long profile is converted through a shared lookup table. Both set queries end in
 * toDynamicRangeSet.
 */
package unnamed;

import android.hardware.camera2.params.DynamicRangeProfiles;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

public final class DynamicRangeProfilesWrapper implements DynamicRangeProfilesProvider {
    public final DynamicRangeProfiles profiles;

    public DynamicRangeProfilesWrapper(Object obj) {
        this.profiles = (DynamicRangeProfiles) obj;
    }

    /**
     * Empty input returns the shared empty set. Otherwise each profile is mapped and the result is
     * returned read-only. A profile with no mapping fails the null check with its value in the
     * message.
     */
    public static Set toDynamicRangeSet(Set set) {
        if (set.isEmpty()) {
            return Collections.EMPTY_SET;
        }
        HashSet hashSet = new HashSet(set.size());
        for (Long profile : (Set<Long>) set) {
            long longValue = profile;
            DynamicRangeSpec dynamicRange = (DynamicRangeSpec) DynamicRangeConversions.PROFILE_TO_RANGE.get(profile);
            PackedFactory.checkNotNull(dynamicRange, "Dynamic range profile cannot be converted to a DynamicRange object: " + longValue);
            hashSet.add(dynamicRange);
        }
        return Collections.unmodifiableSet(hashSet);
    }

    @Override
    public final DynamicRangeProfiles getProfiles() {
        return this.profiles;
    }

    @Override
    public final Set getSupportedDynamicRanges() {
        return toDynamicRangeSet(this.profiles.getSupportedProfiles());
    }

    @Override
    public final Set getCaptureRequestConstraints(DynamicRangeSpec dynamicRange) {
        // A range that has no matching profile fails the argument check before any constraints are
        // queried.
        Long profile = DynamicRangeConversions.toProfile(dynamicRange, this.profiles);
        boolean supported = false;
        if (profile != null) {
            supported = true;
        }
        PackedFactory.checkArgument("DynamicRange is not supported: " + dynamicRange, supported);
        return toDynamicRangeSet(this.profiles.getProfileCaptureRequestConstraints(profile.longValue()));
    }
}
