/*
 * Thin static wrappers, each over a single platform call. They clear or set BitmapFactory.Options
 * color fields, look up or create a notification channel under one fixed id, and fetch the sRGB
 * color space. They also convert an Instant to a UTC OffsetDateTime and turn on unbuffered-I/O
 * detection in a StrictMode thread-policy builder.
 */
package unnamed;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.graphics.BitmapFactory;
import android.graphics.ColorSpace;
import android.os.StrictMode;

import java.time.Instant;
import java.time.OffsetDateTime;
import java.time.ZoneOffset;

public abstract class AndroidCompatUtils {
    public static void resetOutColorSpace(BitmapFactory.Options options) {
        options.outColorSpace = null;
    }

    public static void resetOutConfig(BitmapFactory.Options options) {
        options.outConfig = null;
    }

    public static NotificationChannel getAvailabilityChannel(NotificationManager notificationManager) {
        // This uses the same channel id that createAvailabilityChannel creates, and returns null
        // when no such channel has been registered.
        return notificationManager.getNotificationChannel("com.google.android.gms.availability");
    }

    public static NotificationChannel createAvailabilityChannel(String channelName) {
        // Importance 4 is NotificationManager.IMPORTANCE_HIGH.
        return new NotificationChannel("com.google.android.gms.availability", channelName, 4);
    }

    public static ColorSpace getSrgbColorSpace() {
        return ColorSpace.get(ColorSpace.Named.SRGB);
    }

    public static OffsetDateTime toUtcOffsetDateTime(Instant instant) {
        return instant.atOffset(ZoneOffset.UTC);
    }

    public static void clearPreferredColorSpace(BitmapFactory.Options options) {
        options.inPreferredColorSpace = null;
    }

    public static void setPreferredColorSpace(BitmapFactory.Options options, ColorSpace colorSpace) {
        options.inPreferredColorSpace = colorSpace;
    }

    public static void enableUnbufferedIoDetection(StrictMode.ThreadPolicy.Builder policyBuilder) {
        policyBuilder.detectUnbufferedIo();
    }
}
