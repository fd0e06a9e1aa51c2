/*
 * Fetches a client-credentials access token over Retrofit using the client id and secret stored in
 * encrypted preferences. It writes the token and its type back into those preferences and returns
 * the token. getAccessToken runs the call synchronously, so it blocks the calling thread until a
 * response or failure arrives. The tokenRefreshed flag lives only in this instance and lets a
 * later failed request fall back to the cached token.
 */
package unnamed;

import com.google.gson.GsonBuilder;

import java.io.IOException;

import ph.ixrabex.shakeysapp.domain.model.secretconfig.SecretConfig;

import retrofit2.Call;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public final class CerebroTokenProvider {
    /**
     * Set after the first successful fetch by this instance and not restored from preferences.
     */
    public boolean tokenRefreshed;
    public final SecurePreferencesManager prefs;
    public final ClientTokenService api;

    public CerebroTokenProvider(SecurePreferencesManager securePreferencesManager) {
        securePreferencesManager.getClass();
        this.prefs = securePreferencesManager;
        // Builds the API client once per provider, with a Gson converter and BackendUrlInterceptor
        // on its OkHttp client.
        Object create = new Retrofit.Builder().baseUrl("https://gateway.example").client(new okhttp3.OkHttpClient.Builder().addInterceptor(new ph.ixrabex.shakeysapp.platform.remote.BackendUrlInterceptor()).build()).addConverterFactory(GsonConverterFactory.create(new GsonBuilder().create())).build().create(ClientTokenService.class);
        create.getClass();
        this.api = (ClientTokenService) create;
    }

    public final String getAccessToken() {
        android.content.SharedPreferences sharedPreferences = this.prefs.encryptedPrefs;
        String string = sharedPreferences.getString("secret_config_key", null);
        // Without a stored secret config, or if it fails to parse, no request is made and null is
        // returned.
        if (string != null) {
            SecretConfig secretConfig = (SecretConfig) AppUtils.parseJson(SecretConfig.class, string);
            if (secretConfig != null) {
                String cerebroClientId = secretConfig.getCerebroClientId();
                String cerebroClientSecret = secretConfig.getCerebroClientSecret();
                // The first request field is left null; the secret and id come from the parsed
                // config.
                ClientCredentialsRequest request = new ClientCredentialsRequest(null, cerebroClientSecret, cerebroClientId);
                Call<AccessTokenResponse> call = this.api.requestToken(request);
                try {
                    try {
                        Response<AccessTokenResponse> execute = call.execute();
                        // Only 200 and 201 count as success, and a success with an empty body
                        // falls through to null.
                        if (execute.code() == 200 || execute.code() == 201) {
                            AccessTokenResponse body = execute.body();
                            if (body != null) {
                                this.tokenRefreshed = true;
                                String accessToken = body.getAccessToken();
                                // Token and type are written with separate apply calls, so they
                                // are saved asynchronously and not as one atomic edit.
                                android.content.SharedPreferences.Editor editor = sharedPreferences.edit();
                                editor.putString("cerebro_client_credentials_access_token_key", accessToken);
                                editor.apply();
                                String tokenType = body.getTokenType();
                                android.content.SharedPreferences.Editor editor2 = sharedPreferences.edit();
                                editor2.putString("cerebro_client_credentials_token_type_key", tokenType);
                                editor2.apply();
                                return body.getAccessToken();
                            }
                        } else if (this.tokenRefreshed) {
                            return sharedPreferences.getString("cerebro_client_credentials_access_token_key", null);
                        }
                    } catch (IOException e) {
                        // Network errors are printed and end in null.
                        e.printStackTrace();
                    }
                } catch (Throwable th) {
                    // any other failure leaves the token unavailable
                }
            }
        }
        return null;
    }
}
