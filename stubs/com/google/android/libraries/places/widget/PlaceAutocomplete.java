// Stands in for the Places SDK's autocomplete widget entry
// (com.google.android.libraries.places.widget.PlaceAutocomplete); the Places SDK is not served by
// Maven Central. The intent opens PlaceAutocompleteActivity, and the chosen prediction comes back
// in the result extras under the SDK's keys.
package com.google.android.libraries.places.widget;

import android.content.Context;
import android.content.Intent;
import com.google.android.libraries.places.api.model.AutocompletePrediction;
import com.google.android.libraries.places.api.model.AutocompleteSessionToken;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class PlaceAutocomplete {
    static final String EXTRA_PREDICTION = "places/selected_prediction";
    static final String EXTRA_SESSION_TOKEN = "places/session_token";

    private PlaceAutocomplete() {}

    /** Builds the autocomplete intent after letting the caller set up the builder. */
    public static Intent createIntent(Context context, Function1<IntentBuilder, Unit> actions) {
        IntentBuilder builder = new IntentBuilder();
        actions.invoke(builder);
        return builder.build(context);
    }

    public static AutocompletePrediction getPredictionFromIntent(Intent intent) {
        return intent.getParcelableExtra(EXTRA_PREDICTION);
    }

    public static AutocompleteSessionToken getSessionTokenFromIntent(Intent intent) {
        return intent.getParcelableExtra(EXTRA_SESSION_TOKEN);
    }

    public static final class IntentBuilder {
        private AutocompleteSessionToken sessionToken;

        public IntentBuilder setAutocompleteSessionToken(AutocompleteSessionToken sessionToken) {
            this.sessionToken = sessionToken;
            return this;
        }

        public Intent build(Context context) {
            Intent intent = new Intent(context, PlaceAutocompleteActivity.class);
            if (sessionToken != null) {
                intent.putExtra(EXTRA_SESSION_TOKEN, sessionToken);
            }
            return intent;
        }
    }
}
