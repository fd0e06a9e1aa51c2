/*
 * Wraps an options store as a use-case config and declares the option key under which stream
 * sharing keeps its list of capture types.
 */
package unnamed;

import java.util.List;

public final class StreamSharingConfig implements UseCaseInfo, ImageOutputSettings, ThreadSettings {
    public static final ConfigOption CAPTURE_TYPES_OPTION = new ConfigOption("camerax.core.streamSharing.captureTypes", List.class, null);
    public final OptionsData streamSharing;

    public StreamSharingConfig(OptionsData streamSharing) {
        this.streamSharing = streamSharing;
    }

    @Override
    public final ConfigData getConfig() {
        return this.streamSharing;
    }
}
