package unnamed;

import com.google.mlkit.common.sdkinternal.OptionalModuleUtils;

import com.google.android.gms.common.Feature;
import com.google.android.gms.common.api.OptionalModuleApi;

public final class OptionalFeatures implements OptionalModuleApi {
    public final int kind;
    public final Feature[] features;

    public OptionalFeatures(Feature[] featureArr, int kind) {
        this.kind = kind;
        this.features = featureArr;
    }

    /**
     * Both kinds return the array given to the constructor itself, so callers share it. Reading
     * OptionalModuleUtils.EMPTY_FEATURES first ensures that class is initialized.
     */
    @Override // com.google.android.gms.common.api.OptionalModuleApi
    public final Feature[] getOptionalFeatures() {
        switch (this.kind) {
            case 0: {
                Feature[] registered = OptionalModuleUtils.EMPTY_FEATURES;
                return this.features;
            }
            default: {
                Feature[] registered = OptionalModuleUtils.EMPTY_FEATURES;
                return this.features;
            }
        }
    }
}
