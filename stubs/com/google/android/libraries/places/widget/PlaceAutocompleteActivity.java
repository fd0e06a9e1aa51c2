// Stands in for the Places SDK's full-screen autocomplete
// (com.google.android.libraries.places.widget.PlaceAutocompleteActivity); the Places SDK is not
// served by Maven Central. It answers at once with the prediction set in `nextPrediction`, or
// cancels when none is set.
package com.google.android.libraries.places.widget;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import com.google.android.libraries.places.api.model.AutocompletePrediction;

public class PlaceAutocompleteActivity extends Activity {
    public static final int RESULT_ERROR = 2;

    /** The prediction that the next search returns; null cancels the search. */
    public static volatile AutocompletePrediction nextPrediction;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AutocompletePrediction prediction = nextPrediction;
        if (prediction == null) {
            setResult(RESULT_CANCELED);
        } else {
            Intent data = new Intent();
            data.putExtra(PlaceAutocomplete.EXTRA_PREDICTION, prediction);
            data.putExtra(PlaceAutocomplete.EXTRA_SESSION_TOKEN,
                    (Parcelable) getIntent().getParcelableExtra(PlaceAutocomplete.EXTRA_SESSION_TOKEN));
            setResult(RESULT_OK, data);
        }
        finish();
    }
}
