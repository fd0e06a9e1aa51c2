/*
 * Receives the Play services SMS retriever broadcast, pulls a six-character code from the message
 * text, and hands it to otpCallback. The callback gets the code on a match and null when a
 * successfully retrieved message has no match. Any other case, including missing extras, a
 * non-success status or a non-string message, ends without calling it.
 */
package ph.ixrabex.shakeysapp.presentation.services;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.BaseBundle;

import com.google.android.gms.common.api.Status;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class SMSBroadcastReceiver extends BroadcastReceiver {
    /**
     * May be null, in which case both matches and misses are dropped.
     */
    public Function1<String, Unit> otpCallback;

    @Override
    public final void onReceive(Context context, Intent intent) {
        Status status;
        // Any exception raised in the body, including one thrown by the callback, is caught and
        // ignored, so onReceive never throws.
        try {
            if ("com.google.android.gms.auth.api.phone.SMS_RETRIEVED".equals(intent.getAction())) {
                BaseBundle extras = intent.getExtras();
                if (extras != null) {
                    Object obj = extras.get("com.google.android.gms.auth.api.phone.EXTRA_STATUS");
                    if (!(obj instanceof Status)) {
                        status = null;
                    } else {
                        status = (Status) obj;
                    }
                    // Only a Status with code 0 goes on; a missing extra or a value of another
                    // type is treated as null and stops here.
                    if (status != null && status.getStatusCode() == 0) {
                        Object obj2 = extras.get("com.google.android.gms.auth.api.phone.EXTRA_SMS_MESSAGE");
                        if (!(obj2 instanceof String)) {
                            obj2 = null;
                        }
                        String str = (String) obj2;
                        if (str != null) {
                            // Extract the six-character one-time code from the message
                            Pattern compile = Pattern.compile("OTP Code: ([a-zA-Z0-9]{6})");
                            Matcher matcher = compile.matcher(str);
                            // find scans the whole text, so "Your OTP Code: A1b2C3 expires soon"
                            // yields A1b2C3, and only the first match is used.
                            boolean find = matcher.find();
                            if (find) {
                                String group = matcher.group(1);
                                Function1<String, Unit> otpDialogObserver = this.otpCallback;
                                if (otpDialogObserver != null) {
                                    otpDialogObserver.invoke(group);
                                }
                            } else {
                                Function1<String, Unit> otpDialogObserver2 = this.otpCallback;
                                if (otpDialogObserver2 != null) {
                                    otpDialogObserver2.invoke(null);
                                }
                            }
                        }
                    }
                }
            }
        } catch (Exception unused) {
        }
    }
}
