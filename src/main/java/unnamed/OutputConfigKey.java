/*
 * Key for a camera OutputConfiguration that also tells entries apart by an optional tag and a
 * generation that starts at 1. equals and hashCode both use all three fields.
 */
package unnamed;

import android.hardware.camera2.params.OutputConfiguration;

import java.util.Objects;

public final class OutputConfigKey {
    /**
     * tag and generation are mutable and take part in equality, so changing them changes which key
     * this is.
     */
    public String tag;
    public final OutputConfiguration config;
    public long generation = 1;

    public OutputConfigKey(OutputConfiguration outputConfiguration) {
        this.config = outputConfiguration;
    }

    public final boolean equals(Object obj) {
        boolean z;
        if (obj instanceof OutputConfigKey) {
            OutputConfigKey outputConfigKey = (OutputConfigKey) obj;
            // Objects.equals lets two null tags count as equal.
            if (this.config.equals(outputConfigKey.config) && this.generation == outputConfigKey.generation && Objects.equals(this.tag, outputConfigKey.tag)) {
                z = true;
                return z;
            }
        }
        z = false;
        return z;
    }

    public final int hashCode() {
        int hashCode = this.config.hashCode() ^ 31;
        String str = this.tag;
        // (h << 5) - h equals h * 31, so the config, tag and generation hashes are folded in one
        // after another, with a null tag counting as 0.
        int hashCode2 = (str == null ? 0 : str.hashCode()) ^ ((hashCode << 5) - hashCode);
        return Long.hashCode(this.generation) ^ ((hashCode2 << 5) - hashCode2);
    }
}
