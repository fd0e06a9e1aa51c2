/*
 * Static helpers that each make one platform call: creating a notification channel and turning on
 * its vibration or lights, formatting a date-time as an ISO local date, setting a StaticLayout
 * builder's justification mode, and creating a symbolic link.
 */
package unnamed;

import android.app.NotificationChannel;
import android.text.StaticLayout;

import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.attribute.FileAttribute;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;

public abstract class NotificationUtils {
    public static void enableChannelVibration(NotificationChannel channel) {
        channel.enableVibration(true);
    }

    public static NotificationChannel createNotificationChannel(String id, String name) {
        // Passes importance value 4 to the channel constructor, with the id and name unchanged.
        return new NotificationChannel(id, name, 4);
    }

    public static String formatIsoDate(LocalDateTime time) {
        // ISO_LOCAL_DATE drops the time of day, leaving only year-month-day text.
        return time.format(DateTimeFormatter.ISO_LOCAL_DATE);
    }

    public static void enableChannelLights(NotificationChannel channel) {
        channel.enableLights(true);
    }

    public static void setJustification(StaticLayout.Builder builder, int justification) {
        builder.setJustificationMode(justification);
    }

    public static void createSymlink(Path link, Path target, FileAttribute[] attributes) {
        try {
            Files.createSymbolicLink(link, target, attributes);
        } catch (Throwable thrown) {
            // A failure here, including a checked IOException from Files, reaches the caller as
            // its original type and not wrapped.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it as checked.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
