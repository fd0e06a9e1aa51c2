/*
 * Abstract contract for a place-autocomplete search screen. Subclasses expose a view state, react
 * to a chosen prediction and its list position, retry, restore from a saved Bundle, and switch the
 * display between loading, results, empty and error forms.
 */
package unnamed;

import android.os.Bundle;

import com.google.android.libraries.places.api.model.AutocompletePrediction;

public abstract class PlaceSearchHandler extends l96 {
    public abstract ii3 getViewState();

    public abstract void hideKeyboard();

    public abstract void onPredictionSelected(AutocompletePrediction autocompletePrediction, int position);

    public abstract void onRetry();

    public abstract void restoreState(Bundle bundle);

    public abstract void clearResults();

    public abstract void hideLoading();

    public abstract void showEmptyState();

    /**
     * The dialog and inline error variants take the same code and message pair.
     */
    public abstract void showErrorDialog(int code, String message);

    public abstract void showErrorMessage(int code, String message);

    public abstract void showLoading();

    public abstract void showResults();
}
