/*
 * Stands in for Google Play services' sign-in (the account chooser of the Google account on the
 * device), which this machine lacks: there, the real SignInHubActivity can only answer "API
 * unavailable". It holds the Google account signed in on the device (set by a test) and gives the
 * answer that the sign-in returns to the app's request: that account, with a server auth code
 * that Google's servers (backend.SignInProviders) issue for it; with no account, a cancelled sign-in.
 */
package com.google.android.gms.auth.api.signin;

import android.content.Intent;
import backend.SignInProviders;
import com.google.android.gms.common.api.Status;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class GoogleSignInStandIn {

    private static String[] deviceAccount;

    private GoogleSignInStandIn() {}

    /** The Google account signed in on the device (null: none). */
    public static void deviceAccount(String email, String givenName, String familyName) {
        deviceAccount = email == null ? null : new String[] {email, givenName, familyName};
    }

    /** The result data that the sign-in hands back for the app's sign-in intent. */
    public static Intent answer(Intent request) {
        String[] a = deviceAccount;
        if (a == null) {
            return new Intent().putExtra("googleSignInStatus", new Status(GoogleSignInStatusCodes.SIGN_IN_CANCELLED));
        }
        try {
            JSONObject json = new JSONObject().put("id", String.valueOf(Math.abs(a[0].hashCode()))).put("email", a[0])
                    .put("displayName", a[1] + " " + a[2]).put("givenName", a[1]).put("familyName", a[2])
                    .put("expirationTime", String.valueOf(System.currentTimeMillis() / 1000 + 3600))
                    .put("obfuscatedIdentifier", a[0]).put("grantedScopes", new JSONArray().put("email").put("profile"))
                    .put("serverAuthCode", SignInProviders.issue("google-code", a[0], a[1], a[2]));
            return new Intent().putExtra("googleSignInAccount", GoogleSignInAccount.zab(json.toString()))
                    .putExtra("googleSignInStatus", Status.RESULT_SUCCESS);
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }
}
