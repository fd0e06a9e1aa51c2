/*
 * Stands in for the sign-in providers' servers, which can't be had here: Google's (the server auth
 * codes its sign-in hands the app, and the access tokens a code is exchanged for) and Facebook's
 * (the access tokens its login hands the app). It holds in memory whose each code or token is, as
 * the provider would answer the backend. The device-side sign-in stand-ins ask it for codes.
 */
package backend;

import com.google.gson.JsonObject;
import java.security.SecureRandom;
import java.util.Base64;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class SignInProviders {

    /** Provider + token -> the person it was issued to (email, first_name, last_name). */
    private static final Map<String, JsonObject> issued = new ConcurrentHashMap<>();
    private static final SecureRandom random = new SecureRandom();

    private SignInProviders() {}

    /** Issues a code or token for this person: "google-code" (server auth codes), "google-oauth2" or "facebook" (access tokens). */
    public static String issue(String provider, String email, String firstName, String lastName) {
        byte[] b = new byte[24];
        random.nextBytes(b);
        String token = Base64.getUrlEncoder().withoutPadding().encodeToString(b);
        issued.put(provider + " " + token, Http.obj("email", email, "first_name", firstName, "last_name", lastName));
        return token;
    }

    /** The person a token was issued to, or null when the provider never issued it. */
    static JsonObject owner(String provider, String token) {
        return token == null ? null : issued.get(provider + " " + token);
    }

    /** Google's code exchange: a server auth code works once and gives an access token for the same person. */
    static String exchangeGoogleCode(String code) {
        JsonObject who = code == null ? null : issued.remove("google-code " + code);
        return who == null ? null : issue("google-oauth2", Http.str(who, "email"), Http.str(who, "first_name"), Http.str(who, "last_name"));
    }
}
