/*
 * Decides whether a persisted installation entry's auth token needs refreshing, and exposes a
 * pattern that matches a whole token string.
 */
package unnamed;

import android.text.TextUtils;

import java.util.regex.Pattern;

public final class AccessTokenChecker {
    public static AccessTokenChecker instance;
    /**
     * \A and \z anchor the whole input: an A followed by exactly 38 word characters or hyphens, 39
     * characters in all.
     */
    public static final Pattern TOKEN_PATTERN = Pattern.compile("\\AA[\\w-]{38}\\z");
    public final com.google.firebase.installations.time.Clock clock;

    public AccessTokenChecker(com.google.firebase.installations.time.Clock clock) {
        this.clock = clock;
    }

    // A missing token, or one that expires within the next hour, counts as expired.
    public final boolean isTokenExpired(com.google.firebase.installations.local.PersistedInstallationEntry entry) {
        if (!TextUtils.isEmpty(entry.getAuthToken())) {
            long expiresAt = entry.getTokenCreationEpochInSecs() + entry.getExpiresInSecs();
            this.clock.getClass();
            // A token created at 1000 s with a 3600 s lifetime gives 4600. At now 1000 the bound
            // is 4600, so the token is still valid, and one second later it counts as expired.
            if (expiresAt >= System.currentTimeMillis() / 1000L + 3600L) {
                return false;
            }
        }
        return true;
    }
}
