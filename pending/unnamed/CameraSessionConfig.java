/*
 * Wraps a camera2 SessionConfiguration, built from compat output descriptions, behind the compat
 * session-config interface. The constructor builds the platform object with session type 0 and
 * then wraps each output configuration it reports in a compat wrapper picked by API level, keeping
 * them in a read-only list. Getters and setters go straight to the platform object, so values set
 * through setSessionParameters or setInputConfiguration are seen through unwrap. Equality and hash
 * code depend only on the platform object.
 */
package unnamed;

import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CaptureRequest;
import android.hardware.camera2.params.OutputConfiguration;
import android.hardware.camera2.params.SessionConfiguration;
import android.os.Build;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.Executor;

public final class CameraSessionConfig implements SessionConfigCompatImpl {
    public final SessionConfiguration sessionConfiguration;
    public final List<OutputConfigCompat> wrappedOutputConfigurations;

    public CameraSessionConfig(ArrayList outputs, androidx.camera.core.impl.utils.executor.b executor, SessionStateCallback stateCallback) {
        // Session type 0 is a fixed literal here; getSessionType reads it back from the platform
        // object.
        SessionConfiguration configuration = new SessionConfiguration(0, SessionConfigs.toOutputConfigurations(outputs), executor, stateCallback);
        this.sessionConfiguration = configuration;
        // The wrappers come from the list the platform object returns, so the wrapped list has one
        // entry per platform entry, in the same order.
        List<OutputConfiguration> outputConfigurations = configuration.getOutputConfigurations();
        ArrayList wrapped = new ArrayList(outputConfigurations.size());
        for (OutputConfiguration outputConfiguration : outputConfigurations) {
            OutputConfigCompat wrapper = null;
            // A null entry stays null in the wrapped list instead of being skipped, which keeps
            // positions aligned.
            if (outputConfiguration != null) {
                int sdk = Build.VERSION.SDK_INT;
                // The highest matching level wins: 33 and up wraps the configuration directly, 28
                // and 26 use their key wrappers, and anything lower uses the base parameters. For
                // example, SDK 30 gets the API 28 variant.
                OutputConfigCompatBase impl = sdk >= 33 ? new OutputConfigCompatApi33(outputConfiguration) : sdk >= 28 ? new OutputConfigCompatApi28(new OutputConfigurationKey(outputConfiguration)) : sdk >= 26 ? new OutputConfigCompatApi26(new OutputConfigKey(outputConfiguration)) : new OutputConfigCompatBase(new OutputConfigBaseParams(outputConfiguration));
                wrapper = new OutputConfigCompat(impl);
            }
            wrapped.add(wrapper);
        }
        this.wrappedOutputConfigurations = Collections.unmodifiableList(wrapped);
    }

    @Override
    public final Object unwrap() {
        return this.sessionConfiguration;
    }

    @Override
    public final InputConfigCompat getInputConfiguration() {
        return InputConfigCompat.wrap(this.sessionConfiguration.getInputConfiguration());
    }

    @Override
    public final Executor getExecutor() {
        return this.sessionConfiguration.getExecutor();
    }

    @Override
    public final int getSessionType() {
        return this.sessionConfiguration.getSessionType();
    }

    @Override
    public final CameraCaptureSession.StateCallback getStateCallback() {
        return this.sessionConfiguration.getStateCallback();
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof CameraSessionConfig)) {
            return false;
        }
        // Two instances are equal when their platform configurations are equal, even when their
        // wrapper lists are separate objects.
        return Objects.equals(this.sessionConfiguration, ((CameraSessionConfig) obj).sessionConfiguration);
    }

    @Override
    public final List getOutputConfigurations() {
        return this.wrappedOutputConfigurations;
    }

    @Override
    public final void setSessionParameters(CaptureRequest captureRequest) {
        this.sessionConfiguration.setSessionParameters(captureRequest);
    }

    @Override
    public final void setInputConfiguration(InputConfigCompat inputConfig) {
        // Passes the platform input object held by the compat wrapper; a null inputConfig throws
        // NullPointerException.
        this.sessionConfiguration.setInputConfiguration(inputConfig.impl.inputConfiguration);
    }

    @Override
    public final int hashCode() {
        return this.sessionConfiguration.hashCode();
    }
}
