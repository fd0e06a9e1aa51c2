package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

/**
 * Opens the outside apps that the maintenance screen's links lead to.
 */
public final class Navigator {

    private Navigator() {
    }

    // Opens the dialer with the number filled in; the user places the call.
    public static void dialNumber(Activity activity, String number) {
        activity.startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + number)));
    }

    // Opens the Messenger chat of the app's page (the drawer's "Talk to Us" entry). The page name
    // is not in the code; the placeholder host stands for it.
    public static void openMessenger(Activity activity) {
        activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://m.me/restaurant.example")));
    }

    // Opens the store's site, where support is reached.
    public static void openSupport(Activity activity) {
        activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.store.example")));
    }
}
