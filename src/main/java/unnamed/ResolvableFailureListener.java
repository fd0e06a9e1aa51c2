/*
 * Failure listener that tries to let the user resolve a Google Play services error. When the
 * failure is a ResolvableApiException and a launcher exists, it launches the exception's
 * resolution through an ActivityResultLauncher. Other failures, or a null launcher, are silently
 * ignored. Both kind branches behave identically.
 */
package unnamed;

import android.content.IntentSender;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.IntentSenderRequest;

import com.google.android.gms.common.api.ResolvableApiException;
import com.google.android.gms.tasks.OnFailureListener;

public final class ResolvableFailureListener implements OnFailureListener {
    public final int kind;
    public final ActivityResultLauncher<IntentSenderRequest> launcher;

    public ResolvableFailureListener(ActivityResultLauncher<IntentSenderRequest> launcher, int i) {
        this.kind = i;
        this.launcher = launcher;
    }

    @Override
    public final void onFailure(Exception exception) {
        int i = this.kind;
        ActivityResultLauncher<IntentSenderRequest> launcher = this.launcher;
        switch (i) {
            case 0:
                if ((exception instanceof ResolvableApiException) && launcher != null) {
                    try {
                        // Keeps the checked catch below legal.
                        if (false) {
                            throw (IntentSender.SendIntentException) null;
                        }
                        // Wraps the resolution's IntentSender with no fill-in intent and a zero
                        // flag mask and values, then hands it to the launcher. The outcome arrives
                        // through the launcher's registered callback.
                        IntentSender intentSender = ((ResolvableApiException) exception).getResolution().getIntentSender();
                        launcher.launch(new IntentSenderRequest(intentSender, null, 0, 0));
                        return;
                    } catch (IntentSender.SendIntentException unused) {
                        return;
                    }
                } else {
                    return;
                }
            // Any kind other than 0 follows exactly the same steps as kind 0.
            default:
                if ((exception instanceof ResolvableApiException) && launcher != null) {
                    try {
                        // Keeps the checked catch below legal.
                        if (false) {
                            throw (IntentSender.SendIntentException) null;
                        }
                        IntentSender intentSender2 = ((ResolvableApiException) exception).getResolution().getIntentSender();
                        launcher.launch(new IntentSenderRequest(intentSender2, null, 0, 0));
                        return;
                    } catch (IntentSender.SendIntentException unused2) {
                        return;
                    }
                } else {
                    return;
                }
        }
    }
}
