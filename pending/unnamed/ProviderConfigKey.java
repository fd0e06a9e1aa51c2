/*
 * A value key pairing a required provider with an optional config. Equality needs the same runtime
 * class and both parts equal, and the hash covers both parts, so equal keys hash alike.
 */
package unnamed;

import java.util.Arrays;

public final class ProviderConfigKey {

    public final PolicyProvider provider;
    public final Object config;

    public ProviderConfigKey(PolicyProvider provider, Object config) {
        // Only provider is checked for null; config may be null.
        CollectionsHelper.checkNotNull(provider, "provider");
        this.provider = provider;
        this.config = config;
    }

    @Override
    public final boolean equals(Object object) {
        boolean result = false;
        if (this == object) {
            result = true;
        } else if (object != null && getClass() == object.getClass()) {
            ProviderConfigKey e = (ProviderConfigKey) object;
            if (ObjectsEqualHelper.equal(this.provider, e.provider)) {
                Object obj = e.config;
                Object obj2 = this.config;
                if (ObjectsEqualHelper.equal(obj2, obj)) {
                    result = true;
                }
            }
        }
        return result;
    }

    @Override
    public final int hashCode() {
        // Arrays.hashCode counts a null config as 0, so a key with no config still hashes.
        Object[] values = {this.provider, this.config};
        return Arrays.hashCode(values);
    }

    public final String toString() {
        ResponseResult helper = StringHelpers.toStringHelper(this);
        helper.add(this.provider, "provider");
        helper.add(this.config, "config");
        return helper.toString();
    }
}
