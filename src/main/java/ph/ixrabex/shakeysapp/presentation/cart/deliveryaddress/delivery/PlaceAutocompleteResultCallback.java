/*
 * Handles the result of the Places autocomplete screen for UpdateMapLocationFragment. On success
 * it takes the selected prediction and session token from the result intent. It then loads that
 * place's details in a coroutine bound to the fragment's lifecycle. An error result is logged and
 * shown as a long toast, and any other result is logged as a cancellation.
 */
package ph.ixrabex.shakeysapp.presentation.cart.deliveryaddress.delivery;

import android.content.Intent;
import android.widget.Toast;

import androidx.activity.result.ActivityResult;

import com.google.android.libraries.places.api.model.AutocompletePrediction;
import com.google.android.libraries.places.api.model.AutocompleteSessionToken;
import com.google.android.libraries.places.widget.PlaceAutocompleteActivity;
import com.newrelic.agent.android.instrumentation.LogInstrumentation;

import androidx.activity.result.ActivityResultCallback;
import androidx.lifecycle.LifecycleKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class PlaceAutocompleteResultCallback implements ActivityResultCallback<ActivityResult> {
    public final UpdateMapLocationFragment fragment;

    public PlaceAutocompleteResultCallback(UpdateMapLocationFragment updateMapLocationFragment) {
        this.fragment = updateMapLocationFragment;
    }

    @Override
    public final void onActivityResult(ActivityResult obj) {
        ActivityResult result = obj;
        int resultCode = result.getResultCode();
        int i = PlaceAutocompleteActivity.RESULT_ERROR;
        UpdateMapLocationFragment updateMapLocationFragment = this.fragment;
        // -1 is Activity.RESULT_OK; an OK result without data is ignored.
        if (resultCode == -1) {
            Intent data = result.getData();
            if (data != null) {
                // Either extra may be absent, in which case it reaches loadPlaceDetails as null.
                AutocompletePrediction autocompletePrediction = (AutocompletePrediction) data.getParcelableExtra("places/selected_prediction");
                AutocompleteSessionToken autocompleteSessionToken = (AutocompleteSessionToken) data.getParcelableExtra("places/session_token");
                // The lifecycle-bound scope cancels the load if the fragment's lifecycle is
                // destroyed before it finishes.
                BuildersKt.launch(LifecycleKt.getCoroutineScope(updateMapLocationFragment.getLifecycle()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                        (scope, continuation) -> updateMapLocationFragment.loadPlaceDetails(
                        autocompletePrediction, autocompleteSessionToken, continuation));
                return;
            }
            return;
        }
        // result code 2 is the autocomplete error result
        if (resultCode != 2) {
            // Every other code, such as a user cancel, gets only a debug log.
            LogInstrumentation.d("UpdateMapLocation", "Autocomplete cancelled");
        } else {
            LogInstrumentation.e("UpdateMapLocation", "Autocomplete returned an error. Check logcat for details");
            // The literal 1 is Toast.LENGTH_LONG.
            Toast.makeText(updateMapLocationFragment.requireContext(), "Unable to load results. Please check your API key and billing.", 1).show();
        }
    }
}
