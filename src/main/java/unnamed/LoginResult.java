/*
 * Value type for a login outcome: an access token, an optional authentication token, and the sets
 * of granted and denied permissions, with field-wise equality, hashing and text.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import com.facebook.AccessToken;
import com.facebook.AuthenticationToken;

import java.util.Set;

public final class LoginResult {
    public final AccessToken accessToken;
    public final AuthenticationToken authenticationToken;
    /**
     * Set equality follows the Set contract, so element order does not affect it.
     */
    public final Set recentlyDeniedPermissions;
    public final Set recentlyGrantedPermissions;

    public LoginResult(AccessToken accessToken, AuthenticationToken authenticationToken,
                       Set recentlyGrantedPermissions, Set recentlyDeniedPermissions) {
        this.accessToken = accessToken;
        this.authenticationToken = authenticationToken;
        this.recentlyGrantedPermissions = recentlyGrantedPermissions;
        this.recentlyDeniedPermissions = recentlyDeniedPermissions;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof LoginResult)) {
            return false;
        }
        LoginResult result = (LoginResult) other;
        // Only authenticationToken is compared null-safely; a null access token or permission set
        // on this side throws NullPointerException.
        return accessToken.equals(result.accessToken) && Intrinsics.areEqual(authenticationToken, result.authenticationToken) && recentlyGrantedPermissions.equals(result.recentlyGrantedPermissions) && recentlyDeniedPermissions.equals(result.recentlyDeniedPermissions);
    }

    @Override
    public final int hashCode() {
        int hashCode = this.accessToken.hashCode() * 31;
        AuthenticationToken token = this.authenticationToken;
        // Example: access token hash 1, a null authentication token, granted hash 2 and denied
        // hash 3 give ((1*31+0)*31+2)*31+3 = 29856.
        return this.recentlyDeniedPermissions.hashCode() + ((this.recentlyGrantedPermissions.hashCode() + ((hashCode + (token == null ? 0 : token.hashCode())) * 31)) * 31);
    }

    @Override
    public final String toString() {
        return "LoginResult(accessToken=" + this.accessToken + ", authenticationToken=" + this.authenticationToken + ", recentlyGrantedPermissions=" + this.recentlyGrantedPermissions + ", recentlyDeniedPermissions=" + this.recentlyDeniedPermissions + ')';
    }
}
