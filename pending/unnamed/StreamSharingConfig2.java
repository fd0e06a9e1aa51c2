/*
 * Builds stream-sharing use case configuration around a MutableConfig. The no-argument constructor
 * starts from a fresh config and sets kind 0. The constructor that takes a config sets kind 1,
 * rejects a foreign target class, then writes the capture type and target class. It adds a
 * generated target name only when one is missing. buildConfig and getUseCaseConfig wrap the
 * current options through OptionsBundles.from.
 */
package unnamed;

import androidx.camera.core.impl.UseCaseConfigFactory$CaptureType;

import java.util.UUID;

public final class StreamSharingConfig2 implements ConfigBuilder, UseCaseConfigBuilder {
    public final int kind;
    public final MutableConfig config;

    public StreamSharingConfig2() {
        this.kind = 0;
        this.config = MutableConfig.create();
    }

    public StreamSharingConfig2(MutableConfig mutableConfig) {
        this.kind = 1;
        this.config = mutableConfig;
        OptionKey optionKey = OptionKeys.TARGET_CLASS;
        Object targetName = null;
        Object obj = null;
        try {
            // An IllegalArgumentException from retrieveOption is swallowed and leaves obj null, so
            // a missing option is treated like an unset one.
            obj = mutableConfig.retrieveOption(optionKey);
        } catch (IllegalArgumentException unused) {
        }
        Class cls2 = (Class) obj;
        // A null or StreamSharing target class passes; any other class fails construction.
        if (cls2 != null && !cls2.equals(StreamSharing.class)) {
            Errors.fail("Invalid target class configuration for ", this, ": ", cls2);
            throw null;
        }
        this.config.insertOption(UseCaseInfo.CAPTURE_TYPE, UseCaseConfigFactory$CaptureType.STREAM_SHARING);
        this.config.insertOption(OptionKeys.TARGET_CLASS, StreamSharing.class);
        OptionKey optionKey2 = OptionKeys.TARGET_NAME;
        try {
            targetName = this.config.retrieveOption(optionKey2);
        } catch (IllegalArgumentException unused2) {
        }
        if (targetName == null) {
            // The name is the canonical class name, a hyphen and a random UUID, so separately
            // built configs get distinct names.
            this.config.insertOption(optionKey2, StreamSharing.class.getCanonicalName() + "-" + UUID.randomUUID());
        }
    }

    public static StreamSharingConfig2 create(Registrar registrar) {
        StreamSharingConfig2 streamSharingConfig2 = new StreamSharingConfig2();
        // Registers a MultiTaskHandler tied to the new builder and the registrar before returning
        // the builder.
        registrar.register(new MultiTaskHandler(2, streamSharingConfig2, registrar));
        return streamSharingConfig2;
    }

    public InstanceProvider buildConfig() {
        return new InstanceProvider(OptionsBundles.from(this.config));
    }

    @Override
    public final MutableConfig getMutableConfig() {
        switch (this.kind) {
            case 0:
                throw null;
            default:
                return this.config;
        }
    }

    @Override
    public UseCaseInfo getUseCaseConfig() {
        return new StreamSharingConfig(OptionsBundles.from(this.config));
    }
}
