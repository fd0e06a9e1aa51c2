/*
 * Builds the fixed option set for a repeating metering use case once, in the constructor, and
 * getConfig hands out that same mutable options object.
 */
package unnamed;

import androidx.camera.core.impl.UseCaseConfigFactory$CaptureType;

import java.util.UUID;

public final class MeteringConfigProvider implements UseCaseInfo {
    public final MutableOptions config;

    public MeteringConfigProvider() {
        MutableOptions options = MutableOptions.create();
        options.put(UseCaseInfo.CONFIG_UNPACKER, new DefaultConfigUnpacker());
        options.put(InputOptions.INPUT_FORMAT, 34);
        options.put(TargetOptions.TARGET_CLASS, ContactFormBinding.class);
        // A random UUID suffix gives each instance a distinct target name: the canonical class
        // name, a dash, then the UUID.
        options.put(TargetOptions.TARGET_NAME, ContactFormBinding.class.getCanonicalName() + "-" + UUID.randomUUID());
        this.config = options;
    }

    @Override
    public UseCaseConfigFactory$CaptureType getCaptureType() {
        return UseCaseConfigFactory$CaptureType.METERING_REPEATING;
    }

    @Override
    public OptionsConfig getConfig() {
        return this.config;
    }
}
