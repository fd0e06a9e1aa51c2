/*
 * Turns accelerometer readings into shake callbacks. Each event's three axes are converted to g
 * units, and when the vector magnitude exceeds 2.3 g the registered OnShakeListener is notified.
 * Calls are skipped once CrashShieldHandler flags this object, and any throwable from the work is
 * passed to that handler rather than propagated.
 */
package unnamed;

import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;

public final class ShakeSensorListener implements SensorEventListener {

    /**
     * When null, events are still received but ignored.
     */
    public com.facebook.appevents.codeless.ViewIndexingTrigger.OnShakeListener shakeListener;

    @Override
    public final void onAccuracyChanged(Sensor sensor, int accuracy) {
        if (com.facebook.internal.instrument.crashshield.CrashShieldHandler.isObjectCrashing(this)) {
            return;
        }
    }

    @Override
    public final void onSensorChanged(SensorEvent event) {
        if (com.facebook.internal.instrument.crashshield.CrashShieldHandler.isObjectCrashing(this)) {
            return;
        }
        try {
            com.facebook.appevents.codeless.ViewIndexingTrigger.OnShakeListener multiTaskHandler = this.shakeListener;
            if (multiTaskHandler != null) {
                float[] values = event.values;
                float accelX = values[0];
                float accelY = values[1];
                float accelZ = values[2];
                // acceleration in units of standard gravity
                double gX = accelX / 9.80665f;
                double gY = accelY / 9.80665f;
                double gZ = accelZ / 9.80665f;
                // The magnitude is sqrt(gX*gX + gY*gY + gZ*gZ); a device at rest reads about 1 g,
                // e.g. (0, 0, 9.81) gives roughly 1.0, below the 2.3 threshold.
                if (Math.sqrt((gZ * gZ) + ((gY * gY) + (gX * gX))) > 2.3d) {
                    multiTaskHandler.onShake();
                }
            }
        } catch (Throwable th) {
            com.facebook.internal.instrument.crashshield.CrashShieldHandler.handleThrowable(th, this);
        }
    }
}
