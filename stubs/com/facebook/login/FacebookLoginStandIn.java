/*
 * Stands in for Facebook's own login (the Facebook app or its web login page that the SDK's
 * FacebookActivity opens), which can't be had here; the Facebook SDK itself is the real one. It
 * holds the Facebook user signed in on the device (set by a test) and gives the answer that the
 * login returns to FacebookActivity's request: an access token that Facebook's servers
 * (backend.SignInProviders) issue for that user, or a cancelled login when there is none.
 */
package com.facebook.login;

import android.content.Intent;
import android.os.Bundle;
import backend.SignInProviders;
import com.facebook.AccessToken;
import com.facebook.AccessTokenSource;
import java.util.Date;

public final class FacebookLoginStandIn {

    private static String[] deviceUser;

    private FacebookLoginStandIn() {}

    /** The Facebook user signed in on the device (null: none). */
    public static void deviceUser(String email, String firstName, String lastName) {
        deviceUser = email == null ? null : new String[] {email, firstName, lastName};
    }

    /** The result data that the login hands back for FacebookActivity's intent. */
    public static Intent answer(Intent request) {
        Bundle extras = request.getBundleExtra(LoginFragment.REQUEST_KEY);
        LoginClient.Request r = extras == null ? null : extras.getParcelable(LoginFragment.EXTRA_REQUEST);
        String[] u = deviceUser;
        if (r == null || u == null) {
            return new Intent().putExtra(LoginFragment.RESULT_KEY, LoginClient.Result.Companion.createCancelResult(r, "User canceled log in."));
        }
        AccessToken token = new AccessToken(SignInProviders.issue("facebook", u[0], u[1], u[2]), r.getApplicationId(),
                String.valueOf(Math.abs(u[0].hashCode())), r.getPermissions(), null, null, AccessTokenSource.WEB_VIEW,
                new Date(System.currentTimeMillis() + 3600_000L), new Date(), null);
        return new Intent().putExtra(LoginFragment.RESULT_KEY, LoginClient.Result.Companion.createTokenResult(r, token));
    }
}
