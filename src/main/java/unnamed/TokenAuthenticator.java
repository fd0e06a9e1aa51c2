/*
 * OkHttp authenticator that answers an authentication challenge by resending the request with an
 * Authorization header. The header is built from the stored client-credentials token type and a
 * client token fetched from OAuthRepository, and returning null makes OkHttp give up.
 */
package unnamed;

import com.newrelic.agent.android.instrumentation.okhttp3.OkHttp3Instrumentation;

import okhttp3.Authenticator;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.Route;

import ph.ixrabex.shakeysapp.data.repository.OAuthRepository;

public final class TokenAuthenticator implements Authenticator {
    public final OAuthRepository repository;
    public final SecurePreferencesManager schemeProvider;

    public TokenAuthenticator(SecurePreferencesManager securityProvider, OAuthRepository repository) {
        this.repository = repository;
        this.schemeProvider = securityProvider;
    }

    @Override
    public Request authenticate(Route route, Response response) {
        // only one retry with a fresh client token
        int totalResponseCount = 1;
        // Counts this response plus every earlier one in its chain. A first challenge gives 1 and
        // is retried, while a challenge to that retry gives 2 and ends with null.
        Response prior = response.priorResponse();
        while (prior != null) {
            totalResponseCount++;
            prior = prior.priorResponse();
        }
        if (totalResponseCount < 2){
            String clientToken = repository.fetchClientToken();
            if (clientToken != null) {
                // header replaces any Authorization value already present; a null token skips the
                // retry entirely.
                Request.Builder builder = response.request().newBuilder()
                        .header("Authorization", schemeProvider.getClientCredentialsTokenType() + " " + clientToken);
                if (builder == null) {
                    return builder.build();
                }
                return OkHttp3Instrumentation.build(builder);
            }
        }

        return null;
    }
}
