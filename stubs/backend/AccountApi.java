/*
 * Stands in for the app's backend (see BackendStandIn): accounts and tokens (AuthApi, OAuthApi,
 * ClientTokenService, the account part of GuestApi), guest prompts and legal terms, contact us,
 * party requests, and the push service's beams-auth.
 */
package backend;

import static backend.Http.obj;
import static backend.Http.str;

import backend.Http.Fail;
import backend.Http.Req;
import backend.State.Account;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.util.Map;

/**
 * Serves the account, sign-in, guest, legal-terms, contact, party and push-auth routes from the
 * in-memory State of BackendStandIn, so accounts, tokens, one-time codes, confirmations and
 * received messages last only while this process runs and start again from the seed on each run,
 * unlike the real backend, which keeps its accounts between runs.
 */
final class AccountApi {

    private static final String A = "/auth/api/v1/accounts";

    private AccountApi() {}

    static void register(BackendStandIn b) {
        b.on("POST", "/auth/api/v2/accounts/register", AccountApi::registerAccount);
        b.on("POST", A + "/activate", r -> {
            Account a = checkOtp(r, r.str("username"), r.str("otp"));
            a.active = true;
            a.user.addProperty("is_active", true);
            a.user.addProperty("is_verified_mobile", true);
            a.user.addProperty("is_verified_mobile_v2", true);
            return null;
        });
        b.on("POST", A + "/request_otp", r -> {
            Account a = caller(r);
            r.state.otp(a, String.valueOf(r.str("purpose")));
            a.user.addProperty("_otp_purpose", r.str("purpose"));
            return obj("mobile_reference", a.id, "details", "A one-time code was sent.");
        });
        b.on("POST", A + "/verify_otp", r -> {
            Account a = checkOtp(r, caller(r), r.str("otp"));
            // The card tab's code (supercard_verification) verifies the mobile for a card: mobile_info.is_verified.
            if ("supercard_verification".equals(str(a.user, "_otp_purpose"))) {
                a.user.addProperty("_sc_mobile_verified", true);
            }
            String mobile = r.str("mobile");
            if (mobile != null || a.user.has("temp_mobile")) {
                a.user.addProperty("mobile", mobile != null ? mobile : str(a.user, "temp_mobile"));
                a.user.remove("temp_mobile");
                a.user.addProperty("is_verified_mobile", true);
                a.user.addProperty("is_verified_mobile_v2", true);
            }
            return obj("success", true, "message", "Verified.", "confirm_otp", confirm(r, a));
        });
        // An account made by a social sign-in has no password of its own: the app then sends it a reset code.
        // Any other email goes on to the password step (a new one to its "Create an account").
        b.on("POST", A + "/email/verify", r -> obj("success", r.state.findAccount(r.str("email")) == null || !r.state.findAccount(r.str("email")).user.has("_no_password")));
        b.on("POST", A + "/password/request_otp", AccountApi::emailOtp);
        b.on("POST", A + "/password/resend_otp", AccountApi::emailOtp);
        b.on("POST", A + "/password/verify_otp", r -> {
            Account a = account(r, r.str("email"));
            if (a.otp == null || !a.otp.equals(r.str("otp"))) {
                // The password routes' errors carry "details", which the app reads for them.
                throw new Fail(400, obj("details", "The code is not valid."));
            }
            a.user.addProperty("is_verified_email", true);
            return obj("confirm_otp", confirm(r, checkOtp(r, a, r.str("otp"))));
        });
        b.on("POST", A + "/reset_password", r -> {
            Account a = account(r, r.str("email"));
            String c = r.str("otp_confirm");
            if (c == null || !c.equals(str(a.user, "_confirm"))) {
                throw new Fail(400, "The confirmation code is not valid.");
            }
            a.user.remove("_confirm");
            a.password = password(r.str("password"));
            a.user.remove("_no_password");
            return null;
        });
        b.on("POST", A + "/password/update_password", r -> {
            Account a = account(r, r.str("email"));
            // From My Account the app sends the emailed code's confirmation in place of the current password.
            if (!a.password.equals(r.str("current_password")) && !r.str("current_password").equals(str(a.user, "_confirm"))) {
                throw new Fail(400, "The current password is not correct.");
            }
            a.password = password(r.str("new_password"));
            return null;
        });
        b.on("POST", "/auth/api/v2/accounts/auth/login", r -> login(r, r.str("username"), r.str("password")));
        b.on("POST", "/auth/api/oauth/token", AccountApi::token);
        b.on("POST", A + "/social/google", r -> {
            // The server auth code of Google's sign-in, exchanged with Google for its access token
            String token = SignInProviders.exchangeGoogleCode(r.str("id_token"));
            if (token == null) {
                throw new Fail(400, obj("error", "invalid_grant", "message", "The Google sign-in code is not valid."));
            }
            return obj("access_token", token, "token_type", "Bearer", "expires_in", 3599);
        });
        b.on("POST", "/auth/api/social_oauth/convert-token", AccountApi::convertToken);
        b.on("POST", "/auth/api/oauth/revoke_token", r -> {
            for (Map.Entry<String, JsonElement> e : r.obj().entrySet()) {
                if (e.getValue().isJsonPrimitive()) {
                    r.state.userTokens.remove(e.getValue().getAsString());
                    r.state.refreshTokens.remove(e.getValue().getAsString());
                }
            }
            if (r.bearer != null) {
                r.state.userTokens.remove(r.bearer);
            }
            return null;
        });
        b.on("GET", A + "/me", r -> user(r.user()));
        b.on("PATCH", A + "/me", AccountApi::updateMe);
        b.on("GET", A + "/location", r -> obj("country_code", "TL", "country", "Testland", "city", "Northtown", "is_allowed", true));
        b.on("POST", A + "/request_deletion", r -> {
            Account a = r.user();
            r.state.otp(a, "account_deletion");
            return obj("message", "A one-time code was sent to confirm the deletion.");
        });
        b.on("POST", A + "/confirm_deletion", r -> {
            Account a = r.user();
            if (a.otp == null || !a.otp.equals(r.str("otp"))) {
                // The app reads a deletion's reason under "error_message" (AccountErrorHandler case 1).
                throw new Fail(400, obj("error_message", "The code is not valid."));
            }
            r.state.accounts.remove(a);
            r.state.userTokens.values().removeIf(x -> x == a);
            r.state.refreshTokens.values().removeIf(x -> x == a);
            return obj("message", "Your account was deleted.");
        });

        b.on("PATCH", "/guest/api/v1/guests/{guest_id}", r -> {
            Account a = guest(r);
            copy(r.obj(), a.user, "birthdate", "first_name", "last_name");
            return obj("id", a.guestId, "customer_id", "CUST-" + a.guestId, "message", "Updated.");
        });
        b.on("GET", "/guest/api/v1/guests/{guest_id}/prompts/reorder", r -> prompt(guest(r), r.q("brand"), false));
        b.on("POST", "/guest/api/v1/guests/{guest_id}/prompts/reorder", r -> prompt(guest(r), r.str("brand"), true));
        b.on("GET", "/guest/api/v1/guests/{guest_id}/legal_terms", r -> {
            Account a = guest(r);
            if (a.legalTerms == null) {
                throw new Fail(404, "No Records Found");
            }
            return a.legalTerms;
        });
        b.on("POST", "/guest/api/v1/guests/{guest_id}/legal_terms", r -> {
            Account a = guest(r);
            a.legalTerms = legal(a, r.str("version"), r.str("platform"));
            return a.legalTerms;
        });
        b.on("POST", "/guest/api/v1/public/contact_us", r -> {
            require(r.obj(), "email", "message");
            r.state.contactMessages.add(r.obj());
            return obj("message", "Thank you, we received your message.");
        });
        b.on("POST", "/guest/api/v1/public/virtual_party_requests", r -> {
            require(r.obj(), "name", "email", "event_date");
            r.state.partyRequests.add(r.obj());
            return obj("message", "Your party request was received.");
        });
        b.on("GET", "/zeus-push-notification/pusher/beams-auth", r -> {
            Account a = r.user();
            return obj("token", "beams-" + a.guestId + "-" + r.state.token());
        });
    }

    private static Object registerAccount(Req r) {
        JsonObject f = r.obj();
        require(f, "first_name", "last_name", "email", "password", "mobile");
        String email = str(f, "email").trim().toLowerCase();
        if (r.state.findAccount(email) != null) {
            throw new Fail(400, obj("email", new String[] {"An account with this email already exists."},
                    "message", "An account with this email already exists."));
        }
        if (r.state.findAccount(str(f, "mobile")) != null) {
            throw new Fail(400, obj("mobile", new String[] {"An account with this mobile number already exists."},
                    "message", "An account with this mobile number already exists."));
        }
        Account a = create(r.state, email, password(str(f, "password")), f);
        r.state.otp(a, "registration");
        return obj("message", "Account created; enter the code sent to activate it.");
    }

    /** Creates an inactive account (also used for the seed accounts). */
    static Account create(State st, String email, String password, JsonObject f) {
        int id = st.nextId();
        JsonObject u = obj("id", id, "guest", id + 100000, "email", email, "username", str(f, "username") != null ? str(f, "username") : email,
                "first_name", str(f, "first_name"), "last_name", str(f, "last_name"), "middle_name", null, "mobile", str(f, "mobile"),
                "mobile_country_code", str(f, "mobile_code") != null ? str(f, "mobile_code") : str(f, "mobile_country_code"),
                "country_code", str(f, "country_code"), "birthdate", str(f, "birthdate"), "image_url", null,
                "is_active", false, "is_verified_email", true, "is_verified_mobile", false, "is_verified_mobile_v2", false,
                "has_supercard", false, "created_at", Http.now(), "updated_at", Http.now());
        Account a = new Account(id, id + 100000, u);
        a.email = email;
        a.password = password;
        // No terms are on record yet: the app accepts the current ones once the account is activated.
        a.vouchers.add("WELCOME50");
        st.accounts.add(a);
        return a;
    }

    static JsonObject legal(Account a, String version, String platform) {
        return obj("id", a.guestId, "guest", a.guestId, "brand", "acme", "version", version, "platform", platform,
                "accepted_at", Http.now(), "accepted_at_tz", "+08:00", "created_at", Http.now(), "updated_at", Http.now());
    }

    private static Object login(Req r, String username, String password) {
        Account a = r.state.findAccount(username);
        if (a == null || !a.password.equals(password)) {
            // The app's login reads "code" and "details" (BaseViewModel.parseError).
            throw new Fail(400, obj("error", "invalid_grant", "message", "Invalid email or password.", "details", "Invalid email or password."));
        }
        if (!a.active) {
            throw new Fail(400, obj("error", "ACCOUNT_INACTIVE", "message", "ACCOUNT_INACTIVE: activate the account with the code sent.",
                    "code", "ACCOUNT_INACTIVE", "details", "Activate the account with the code sent."));
        }
        return tokens(r.state, a);
    }

    /**
     * A provider's access token (backend "google-oauth2" or "facebook") for the app's tokens: the
     * account with the provider's email, else a new one (no password to use).
     */
    private static Object convertToken(Req r) {
        JsonObject who = SignInProviders.owner(r.str("backend"), r.str("token"));
        if (who == null) {
            throw new Fail(400, obj("error", "invalid_grant", "message", "Invalid credentials given."));
        }
        Account a = r.state.findAccount(str(who, "email"));
        if (a == null) {
            // Inactive, with no mobile: the app's sign-up completes the profile (social registration)
            a = create(r.state, str(who, "email").toLowerCase(), r.state.token(), who);
            a.user.addProperty("_no_password", true);
        }
        return tokens(r.state, a);
    }

    static JsonObject tokens(State st, Account a) {
        String access = st.token(), refresh = st.token();
        st.userTokens.put(access, a);
        st.refreshTokens.put(refresh, a);
        return obj("access_token", access, "refresh_token", refresh, "expires_in", 36000, "token_type", "Bearer", "scope", "read write");
    }

    /** The OAuth token endpoint: refresh_token, password, or (anything else) client credentials. */
    private static Object token(Req r) {
        String refresh = r.str("refresh_token");
        if (refresh != null) {
            Account a = r.state.refreshTokens.remove(refresh);
            if (a == null) {
                throw new Fail(401, obj("error", "invalid_grant", "message", "The refresh token is not valid."));
            }
            return tokens(r.state, a);
        }
        if (r.str("username") != null) {
            return login(r, r.str("username"), r.str("password"));
        }
        String t = r.state.token();
        r.state.clientTokens.add(t);
        return obj("access_token", t, "expires_in", 36000, "token_type", "Bearer", "scope", "read");
    }

    private static Object updateMe(Req r) {
        Account a = r.user();
        JsonObject f = r.obj();
        String email = str(f, "email");
        if (email != null && !email.equalsIgnoreCase(a.email)) {
            if (r.state.findAccount(email) != null) {
                throw new Fail(400, "An account with this email already exists.");
            }
            a.email = email.toLowerCase();
            a.user.addProperty("email", a.email);
            a.user.addProperty("is_verified_email", false);
        }
        copy(f, a.user, "first_name", "last_name", "username", "birthdate", "has_supercard", "image_url");
        String mobile = str(f, "mobile");
        if (!a.active && str(f, "temp_mobile") != null) {
            // A social sign-up completes its profile (the number comes as temp_mobile): the code sent activates the account
            a.user.addProperty("mobile", str(f, "temp_mobile"));
            a.user.addProperty("mobile_country_code", str(f, "temp_mobile_country_code"));
            r.state.otp(a, "registration");
            return user(a);
        }
        if (mobile != null && str(f, "otp") != null) {
            checkOtp(r, a, str(f, "otp"));
            a.user.addProperty("mobile", mobile);
            a.user.addProperty("is_verified_mobile", true);
        } else if (mobile != null) {
            String c = str(f, "confirm_otp");
            if (c == null || !c.equals(str(a.user, "_confirm"))) {
                throw new Fail(400, "The confirmation code is not valid.");
            }
            a.user.addProperty("temp_mobile", mobile);
            r.state.otp(a, "mobile_update");
        }
        if (str(f, "temp_mobile") != null) {
            a.user.addProperty("temp_mobile", str(f, "temp_mobile"));
            r.state.otp(a, "mobile_update");
        }
        a.user.addProperty("updated_at", Http.now());
        return user(a);
    }

    /** The account as UserRemoteEntity, without the stand-in's own keys. */
    static JsonObject user(Account a) {
        JsonObject u = a.user.deepCopy();
        u.remove("_confirm");
        u.remove("temp_mobile");
        u.remove("_no_password");
        u.remove("_otp_purpose");
        u.remove("_sc_mobile_verified");
        // The mobile number as the app's UserRemoteEntity.mobileInfo reads it; it is verified for the card (the card tab's
        // belongToMainCard) when the account holds a card or has verified it with the card tab's code.
        String code = str(a.user, "mobile_country_code");
        u.add("mobile_info", obj("is_verified", Http.bool(a.user, "has_supercard") || Http.bool(a.user, "_sc_mobile_verified"),
                "country_code", code == null ? null : "+" + code, "number", str(a.user, "mobile")));
        return u;
    }

    private static JsonObject prompt(Account a, String brand, boolean shown) {
        JsonObject p = a.prompts.computeIfAbsent("reorder", k -> obj("id", a.guestId, "guest", a.guestId, "brand", brand,
                "type", "reorder", "last_shown", null, "last_shown_tz", null, "created_at", Http.now(), "updated_at", Http.now()));
        if (shown) {
            p.addProperty("last_shown", Http.now());
            p.addProperty("last_shown_tz", "+08:00");
            p.addProperty("updated_at", Http.now());
        }
        return p;
    }

    private static Object emailOtp(Req r) {
        r.state.otp(account(r, r.str("email")), "password");
        return null;
    }

    private static Account account(Req r, String login) {
        Account a = r.state.findAccount(login);
        if (a == null) {
            throw new Fail(404, "No account uses " + login + ".");
        }
        return a;
    }

    /** The account named by the body's email or mobile, else the caller's own (user-token calls). */
    private static Account caller(Req r) {
        String login = r.str("email") != null ? r.str("email") : r.str("mobile");
        return login == null && r.userOrNull() != null ? r.userOrNull() : account(r, login);
    }

    private static Account checkOtp(Req r, String login, String otp) {
        return checkOtp(r, account(r, login), otp);
    }

    private static Account checkOtp(Req r, Account a, String otp) {
        if (a.otp == null || !a.otp.equals(otp)) {
            throw new Fail(400, obj("otp", new String[] {"Invalid code."}));
        }
        a.otp = null;
        return a;
    }

    private static String confirm(Req r, Account a) {
        String c = r.state.token();
        a.user.addProperty("_confirm", c);
        return c;
    }

    /**
     * The account of the path's guest_id; it must be the caller's own. The app puts its account id
     * there too (legal terms, prompts and favourites read the profile's "id"), so either is taken.
     */
    static Account guest(Req r) {
        Account a = r.user();
        if (a.guestId != r.pInt("guest_id") && a.id != r.pInt("guest_id")) {
            throw new Fail(403, "You do not have permission to perform this action.");
        }
        return a;
    }

    private static String password(String p) {
        if (p == null || p.length() < 8) {
            throw new Fail(400, obj("password", new String[] {"Use at least 8 characters."}, "message", "Use at least 8 characters."));
        }
        return p;
    }

    static void require(JsonObject o, String... keys) {
        for (String k : keys) {
            if (str(o, k) == null || str(o, k).isBlank()) {
                throw new Fail(400, obj(k, new String[] {"This field is required."}, "message", k + ": this field is required."));
            }
        }
    }

    static void copy(JsonObject from, JsonObject to, String... keys) {
        for (String k : keys) {
            if (from.has(k) && !from.get(k).isJsonNull()) {
                to.add(k, from.get(k));
            }
        }
    }
}
