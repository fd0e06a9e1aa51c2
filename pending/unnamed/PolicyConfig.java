/*
 * Pairs a policy name with a raw config map, null-checking both in the constructor. equals and
 * hashCode use both fields together, so two configs match only when name and map are both equal.
 * toString lists both through the helper from f32.v.
 */
package unnamed;

import java.util.Arrays;
import java.util.Map;

public final class PolicyConfig {
    public final String policyName;
    public final Map rawConfigValue;

    public PolicyConfig(String policyName, Map rawConfigValue) {
        SharedUtils.checkNotNull(policyName, "policyName");
        this.policyName = policyName;
        SharedUtils.checkNotNull(rawConfigValue, "rawConfigValue");
        this.rawConfigValue = (Map) rawConfigValue;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (obj instanceof PolicyConfig) {
            PolicyConfig other = (PolicyConfig) obj;
            return this.policyName.equals(other.policyName) && this.rawConfigValue.equals(other.rawConfigValue);
        }
        return false;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // Hashing the two fields in name-then-map order keeps hashCode consistent with equals.
        Object[] items = {this.policyName, this.rawConfigValue};
        return Arrays.hashCode(items);
    }

    @Override // java.lang.Object
    public final String toString() {
        ResponseResult helper = f32.v(this);
        helper.add(this.policyName, "policyName");
        helper.add(this.rawConfigValue, "rawConfigValue");
        return helper.toString();
    }
}
