/*
 * Records what a use case was attached with: a session config supplier, the use case config, a
 * stream spec and capture types. It also carries mutable attached and active flags, which start
 * false and are set from outside. toString prints every field under m-prefixed labels and the name
 * UseCaseAttachInfo.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

import java.util.List;

public final class UseCaseState {
    public boolean active = false;
    public boolean attached = false;
    /**
     * Held as a Function0, so the session config is obtained by calling it rather than stored
     * directly.
     */
    public final Function0 sessionConfig;
    public final List captureTypes;
    public final Scope2 streamSpec;
    public final UseCaseInfo useCaseConfig;

    public UseCaseState(Function0 sessionConfig, UseCaseInfo useCaseConfig, Scope2 streamSpec, List captureTypes) {
        this.sessionConfig = sessionConfig;
        this.useCaseConfig = useCaseConfig;
        this.streamSpec = streamSpec;
        this.captureTypes = captureTypes;
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("UseCaseAttachInfo{mSessionConfig=");
        builder.append(this.sessionConfig);
        builder.append(", mUseCaseConfig=");
        builder.append(this.useCaseConfig);
        builder.append(", mStreamSpec=");
        builder.append(this.streamSpec);
        builder.append(", mCaptureTypes=");
        builder.append(this.captureTypes);
        builder.append(", mAttached=");
        builder.append(this.attached);
        builder.append(", mActive=");
        // The helper appends the active flag and then the closing brace, so the string ends with
        // mActive=<flag>}.
        return BuilderAppender.appendBoolChar(builder, this.active, '}');
    }
}
