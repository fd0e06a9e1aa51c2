/*
 * Routes one value to one of several handlers, picked by the type code given at construction. Type
 * 0 moves a dialog fragment's detached view into its dialog, and type 1 delivers a one-shot
 * event's content. Type 2 and any other type render an AutocompleteState on one of two fragment
 * kinds. Each autocomplete call first resets a fixed set of views to a baseline visibility, then
 * switches on state.kind minus one, so kind 1 selects case 0. Finished or failed results leave
 * through the fragment's activity or listeners.
 */
package unnamed;

import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import com.google.android.gms.common.api.Status;
import com.google.android.libraries.places.api.model.AutocompletePrediction;
import com.google.android.libraries.places.api.model.AutocompleteSessionToken;
import com.google.android.libraries.places.api.model.Place;
import com.google.android.libraries.places.internal.qf;
import com.google.android.libraries.places.internal.rf;
import com.google.android.libraries.places.internal.zzrn;
import com.google.android.libraries.places.widget.AutocompleteActivity;
import com.google.android.libraries.places.widget.BasicPlaceAutocompleteActivity;
import com.google.android.libraries.places.widget.PlaceAutocompleteActivity;
import com.google.android.libraries.places.widget.internal.autocomplete.ui.AutocompleteImplFragment;
import com.google.android.libraries.places.widget.internal.autocomplete.ui.BaseAutocompleteImplFragment;
import com.google.common.collect.ImmutableList;

/**
 * Holds a target and a type code, both fixed at construction; accept casts both target and its
 * argument by that code, so a mismatched pair fails with a ClassCastException.
 */
public final class AutocompleteResultHandler implements Callback3 {
    public final int type;
    public final Object target;

    public AutocompleteResultHandler(Object obj, int i) {
        this.type = i;
        this.target = obj;
    }

    // type selects which of the wrapped callbacks handles the value.
    @Override
    public final void accept(Object p) {
        final int type = this.type;
        final Object target = this.target;
        // Types 0 and 1 expect p to be a BasePolicyStateHandler or an EventWrapper; every other
        // type expects an AutocompleteState, with target an AutocompleteImplFragment for type 2
        // and a BaseAutocompleteImplFragment otherwise.
        switch (type) {
            case 0: {
                final BasePolicyStateHandler owner = (BasePolicyStateHandler) p;
                final DialogFragment dialogFragment = (DialogFragment) target;
                // Nothing happens when p is null or the fragment does not show as a dialog; p is
                // only tested for null and not otherwise used.
                if (owner != null && dialogFragment.mShowsDialog) {
                    final View view = dialogFragment.requireView();
                    // A view that already has a parent cannot become a dialog's content view, so
                    // only a detached view is moved into the dialog; an attached one is just
                    // logged.
                    if (view.getParent() == null) {
                        // When no dialog has been created yet, the detached view is left where it
                        // is.
                        if (dialogFragment.mDialog != null) {
                            // Level 3 is Log.DEBUG, so the hand-off is logged only when
                            // FragmentManager debug logging is on.
                            if (FragmentManager.isLoggingEnabled(3)) {
                                final StringBuilder sb = new StringBuilder();
                                sb.append("DialogFragment ");
                                sb.append(this);
                                sb.append(" setting the content view on ");
                                sb.append(dialogFragment.mDialog);
                                Log.d("FragmentManager", sb.toString());
                            }
                            dialogFragment.mDialog.setContentView(view);
                        }
                    }
                    else {
                        Logger2.log("DialogFragment can not be attached to a container view");
                    }
                }
                return;
            }
            case 1: {
                final EventWrapper event = (EventWrapper) p;
                if (event != null) {
                    Object content;
                    // Each EventWrapper is consumed once: the first call marks it handled and
                    // takes its content, and a repeat delivery of the same wrapper yields null, so
                    // the handler runs at most once per event; null content also skips the
                    // handler.
                    if (!event.hasBeenHandled) {
                        event.hasBeenHandled = true;
                        content = event.content;
                    }
                    else {
                        content = null;
                    }
                    if (content != null) {
                        ((EventContentHandler) target).invoke(content);
                    }
                }
                return;
            }
            case 2: {
                final AutocompleteImplFragment autocompleteImplFragment = (AutocompleteImplFragment) target;
                final AutocompleteState state = (AutocompleteState) p;
                // Any Error or RuntimeException raised while updating the fragment is passed to
                // qf.b and then rethrown, so the caller still sees it.
                try {
                    // Every state starts from one baseline, with V, W and Z visible (0 is
                    // View.VISIBLE) and X, Y, a0, b0, c0 and d0 gone (8 is View.GONE); each case
                    // below changes only what differs.
                    autocompleteImplFragment.V.setVisibility(0);
                    autocompleteImplFragment.W.setVisibility(0);
                    autocompleteImplFragment.X.setVisibility(8);
                    autocompleteImplFragment.Y.setVisibility(8);
                    autocompleteImplFragment.Z.setVisibility(0);
                    autocompleteImplFragment.a0.setVisibility(8);
                    autocompleteImplFragment.b0.setVisibility(8);
                    autocompleteImplFragment.c0.setVisibility(8);
                    autocompleteImplFragment.d0.setVisibility(8);
                    // kind is 1-based: kind 1 selects case 0 and kind 5 selects case 4. Kind 8 has
                    // no case here, and like any kind outside 1 to 10 it lands in default, which
                    // needs state.place.
                    switch (state.kind - 1) {
                        case 0: {
                            final zzrn initialQuery = autocompleteImplFragment.N;
                            // An empty initial query hides V. The query text then goes into S,
                            // which has focus, and the cursor moves to its end so typing continues
                            // after it.
                            if (TextUtils.isEmpty(initialQuery.e())) {
                                autocompleteImplFragment.V.setVisibility(8);
                            }
                            autocompleteImplFragment.S.requestFocus();
                            autocompleteImplFragment.S.setText(initialQuery.e());
                            final EditText text = autocompleteImplFragment.S;
                            text.setSelection(text.getText().length());
                            return;
                        }
                        case 1: {
                            // Kind 2 clears the screen: e0.x receives null, V is hidden and S's
                            // text is emptied in place.
                            autocompleteImplFragment.e0.x(null);
                            autocompleteImplFragment.V.setVisibility(8);
                            autocompleteImplFragment.S.getText().clear();
                            return;
                        }
                        case 2: {
                            // Kind 3 only adds X to the baseline.
                            autocompleteImplFragment.X.setVisibility(0);
                            return;
                        }
                        case 3: {
                            // Kind 4 swaps Z for Y and shows b0 and c0, with d0 kept gone.
                            autocompleteImplFragment.d0.setVisibility(8);
                            autocompleteImplFragment.Y.setVisibility(0);
                            autocompleteImplFragment.Z.setVisibility(8);
                            autocompleteImplFragment.b0.setVisibility(0);
                            autocompleteImplFragment.c0.setVisibility(0);
                            return;
                        }
                        case 4: {
                            // e0.x receives the list and a0 is shown. For a non-empty list, a
                            // plural string is announced on T; for 3 predictions, 3 is passed both
                            // as the plural quantity and as the format argument.
                            final ImmutableList predictions = state.predictions;
                            autocompleteImplFragment.e0.x(predictions);
                            autocompleteImplFragment.a0.setVisibility(0);
                            if (predictions != null && !predictions.isEmpty()) {
                                final String quantityString = autocompleteImplFragment.getResources().getQuantityString(2131951623, predictions.size(), new Object[] { predictions.size() });
                                autocompleteImplFragment.T.announceForAccessibility(quantityString);
                            }
                            return;
                        }
                        case 5: {
                            // d0 is set to 4 (View.INVISIBLE) rather than gone, so it still takes
                            // layout space while c0 shows a string formatted with state.query.
                            autocompleteImplFragment.e0.x(null);
                            autocompleteImplFragment.Z.setVisibility(8);
                            autocompleteImplFragment.b0.setVisibility(0);
                            autocompleteImplFragment.d0.setVisibility(4);
                            autocompleteImplFragment.c0.setText(autocompleteImplFragment.getString(2132083882, new Object[] { state.query }));
                            autocompleteImplFragment.c0.setVisibility(0);
                            return;
                        }
                        // Kind 7 skips straight to the shared tail after the switch.
                        case 6:
                            break;
                        case 8: {
                            final AutocompletePrediction prediction = state.prediction;
                            SharedUtils.checkNotNull(prediction, "Prediction should not be null.");
                            // The watcher f0 is removed while S takes the prediction's text from
                            // c(null) and is then added back, so f0 does not react to this
                            // programmatic change; the shared tail then runs as well.
                            autocompleteImplFragment.S.clearFocus();
                            final TextView s = autocompleteImplFragment.S;
                            final SwitchingTextWatcher f0 = autocompleteImplFragment.f0;
                            s.removeTextChangedListener(f0);
                            autocompleteImplFragment.S.setText(prediction.c(null));
                            autocompleteImplFragment.S.addTextChangedListener(f0);
                            break;
                        }
                        case 9: {
                            final AutocompleteActivity activity = autocompleteImplFragment.R;
                            final Status status = state.status;
                            // getClass() on status and activity throws NullPointerException if
                            // either is null, before r is called; a cancelled status passes 0 to
                            // r, any other status passes 2.
                            status.getClass();
                            activity.getClass();
                            activity.r(status.isCanceled() ? 0 : 2, null, status);
                            return;
                        }
                        default: {
                            final AutocompleteActivity activity = autocompleteImplFragment.R;
                            final Place place = state.place;
                            // Kind 8 and any out-of-range kind pass the place to r with -1 and
                            // Status.RESULT_SUCCESS; a null place or activity throws
                            // NullPointerException first.
                            place.getClass();
                            activity.getClass();
                            activity.r(-1, place, Status.RESULT_SUCCESS);
                            return;
                        }
                    }
                    // Reached from cases 6 and 8.
                    autocompleteImplFragment.e0.x(null);
                    // The shared tail for kinds 7 and 9 passes null to e0.x, hides Z, shows b0 and
                    // d0 and sets c0 to a fixed string with no format arguments.
                    autocompleteImplFragment.Z.setVisibility(8);
                    autocompleteImplFragment.b0.setVisibility(0);
                    autocompleteImplFragment.d0.setVisibility(0);
                    autocompleteImplFragment.c0.setText(autocompleteImplFragment.getString(2132083891));
                    autocompleteImplFragment.c0.setVisibility(0);
                    return;
                }
                catch (Error | RuntimeException e) {
                    qf.b(e);
                    throw e;
                }
            }
            default: {
                // Types other than 0, 1 and 2 use a BaseAutocompleteImplFragment, whose baseline
                // is only W visible and Z gone.
                final BaseAutocompleteImplFragment baseAutocompleteImplFragment = (BaseAutocompleteImplFragment) target;
                final AutocompleteState state = (AutocompleteState) p;
                try {
                    baseAutocompleteImplFragment.W.setVisibility(0);
                    baseAutocompleteImplFragment.Z.setVisibility(8);
                    // kind, prediction and status are read once up front; kinds 3 and 4 and any
                    // kind outside 1 to 10 change nothing beyond the baseline.
                    final int kind = state.kind;
                    final AutocompletePrediction prediction = state.prediction;
                    final Status status = state.status;
                    switch (kind - 1) {
                        case 0: {
                            final zzrn initialQuery = baseAutocompleteImplFragment.O;
                            // An empty initial query hides both W and Y. As in the other fragment,
                            // T takes focus and the query, and the cursor is placed after the
                            // text.
                            if (TextUtils.isEmpty(initialQuery.e())) {
                                baseAutocompleteImplFragment.W.setVisibility(8);
                                baseAutocompleteImplFragment.Y.setVisibility(8);
                            }
                            baseAutocompleteImplFragment.T.requestFocus();
                            baseAutocompleteImplFragment.T.setText(initialQuery.e());
                            final EditText text = baseAutocompleteImplFragment.T;
                            text.setSelection(text.getText().length());
                            return;
                        }
                        case 1: {
                            // Kind 2 passes null to b0.x, hides W and Y and empties T's text in
                            // place.
                            baseAutocompleteImplFragment.b0.x(null);
                            baseAutocompleteImplFragment.W.setVisibility(8);
                            baseAutocompleteImplFragment.T.getText().clear();
                            baseAutocompleteImplFragment.Y.setVisibility(8);
                            return;
                        }
                        case 4: {
                            final ImmutableList predictions = state.predictions;
                            // This works as in the other fragment, with b0 receiving the list, Y
                            // shown and the count announced on U.
                            baseAutocompleteImplFragment.b0.x(predictions);
                            baseAutocompleteImplFragment.Y.setVisibility(0);
                            if (predictions != null && !predictions.isEmpty()) {
                                final String quantityString = baseAutocompleteImplFragment.getResources().getQuantityString(2131951623, predictions.size(), new Object[] { predictions.size() });
                                baseAutocompleteImplFragment.U.announceForAccessibility(quantityString);
                            }
                            return;
                        }
                        case 5: {
                            baseAutocompleteImplFragment.b0.x(null);
                            // Kind 6 passes null to b0.x and shows the text held in P on a0,
                            // making Z and Y visible.
                            baseAutocompleteImplFragment.a0.setText(baseAutocompleteImplFragment.P);
                            baseAutocompleteImplFragment.Z.setVisibility(0);
                            baseAutocompleteImplFragment.Y.setVisibility(0);
                            return;
                        }
                        case 6:
                            break;
                        case 7: {
                            // Kind 8 reports through whichever listeners are set, each with -1 and
                            // Status.RESULT_SUCCESS: R gets the place and S gets the prediction
                            // and session token. An absent listener is skipped, and a null value
                            // that a present listener needs throws NullPointerException.
                            final rf placeListener = baseAutocompleteImplFragment.R;
                            if (placeListener != null) {
                                final Place place = state.place;
                                place.getClass();
                                place.getClass();
                                placeListener.r(-1, place, Status.RESULT_SUCCESS);
                            }
                            final rf predictionListener = baseAutocompleteImplFragment.S;
                            if (predictionListener != null) {
                                prediction.getClass();
                                final AutocompleteSessionToken sessionToken = state.sessionToken;
                                sessionToken.getClass();
                                predictionListener.s(-1, prediction, sessionToken, Status.RESULT_SUCCESS);
                            }
                            return;
                        }
                        case 8: {
                            SharedUtils.checkNotNull(prediction, "Prediction should not be null.");
                            // c0 is kept off T during the programmatic text change, as f0 is
                            // above; after this kind 9 also runs the shared tail.
                            baseAutocompleteImplFragment.T.clearFocus();
                            final TextView t = baseAutocompleteImplFragment.T;
                            final SwitchingTextWatcher c0 = baseAutocompleteImplFragment.c0;
                            t.removeTextChangedListener(c0);
                            baseAutocompleteImplFragment.T.setText(prediction.c(null));
                            baseAutocompleteImplFragment.T.addTextChangedListener(c0);
                            break;
                        }
                        case 9: {
                            // Kind 10 hands status to u on R and on S when each is set. a0's text
                            // and Z are shown only for a non-null status other than
                            // Status.RESULT_CANCELED, and Y is hidden either way.
                            final BasicPlaceAutocompleteActivity basicActivity = baseAutocompleteImplFragment.R;
                            if (basicActivity != null) {
                                status.getClass();
                                basicActivity.u(status);
                            }
                            final PlaceAutocompleteActivity placeActivity = baseAutocompleteImplFragment.S;
                            if (placeActivity != null) {
                                status.getClass();
                                placeActivity.u(status);
                            }
                            if (status != null && !status.equals(Status.RESULT_CANCELED)) {
                                baseAutocompleteImplFragment.a0.setText(CommonUtils.getLocalizedString(2132082806, baseAutocompleteImplFragment.requireContext()));
                                baseAutocompleteImplFragment.Z.setVisibility(0);
                            }
                            baseAutocompleteImplFragment.Y.setVisibility(8);
                            return;
                        }
                        default:
                            return;
                    }
                    // Reached from cases 6 and 8.
                    baseAutocompleteImplFragment.b0.x(null);
                    // The shared tail for kinds 7 and 9 reports status as kind 10 does, but always
                    // shows the a0 text with no cancellation check; a null status throws only when
                    // R or S is set.
                    final BasicPlaceAutocompleteActivity basicActivity = baseAutocompleteImplFragment.R;
                    if (basicActivity != null) {
                        status.getClass();
                        basicActivity.u(status);
                    }
                    final PlaceAutocompleteActivity placeActivity = baseAutocompleteImplFragment.S;
                    if (placeActivity != null) {
                        status.getClass();
                        placeActivity.u(status);
                    }
                    baseAutocompleteImplFragment.a0.setText(CommonUtils.getLocalizedString(2132082806, baseAutocompleteImplFragment.requireContext()));
                    baseAutocompleteImplFragment.Z.setVisibility(0);
                    baseAutocompleteImplFragment.Y.setVisibility(8);
                    return;
                }
                catch (Error | RuntimeException e) {
                    qf.b(e);
                    throw e;
                }
            }
        }
    }
}
