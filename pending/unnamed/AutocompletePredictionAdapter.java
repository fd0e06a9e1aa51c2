/*
 * Feeds autocomplete predictions into a list adapter whose item diffing uses
 * PredictionDiffCallback. Each row is inflated under a theme wrapper built from themeResId and
 * receives the listener and session token. Binding passes along firstLoad, which submitList
 * recomputes from the previous item count. Every override hands any Error or RuntimeException to
 * qf.b and then rethrows it unchanged.
 */
package unnamed;

import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.google.android.libraries.places.api.model.AutocompletePrediction;
import com.google.android.libraries.places.internal.zzrn;

import java.util.List;

public final class AutocompletePredictionAdapter extends BenefitsAdapter {
    public final AutocompleteListener listener;
    public final zzrn sessionToken;
    public final int themeResId;
    public boolean firstLoad = true;
    public int itemCount;

    public AutocompletePredictionAdapter(final AutocompleteListener autocompleteListener, final zzrn sessionToken, final int themeResId) {
        super(new PredictionDiffCallback(1));
        this.listener = autocompleteListener;
        this.sessionToken = sessionToken;
        this.themeResId = themeResId;
    }

    @Override
    public final void onBindViewHolder(final ItemHolderRef viewHolder, final int position) {
        try {
            ((PredictionViewHolder) viewHolder).bind((AutocompletePrediction) getItem(position), firstLoad);
        } catch (Error | RuntimeException e) {
            com.google.android.libraries.places.internal.qf.b(e);
            throw e;
        }
    }

    @Override
    public final ItemHolderRef onCreateViewHolder(final ViewGroup viewGroup, final int n) {
        try {
            // cloneInContext applies themeResId to this inflation only; the parent's own context
            // is not changed.
            return new PredictionViewHolder(listener, LayoutInflater.from(viewGroup.getContext()).cloneInContext(new ContextThemeWrapper(viewGroup.getContext(), themeResId)).inflate(2131623978, viewGroup, false), sessionToken);
        } catch (Error | RuntimeException e) {
            com.google.android.libraries.places.internal.qf.b(e);
            throw e;
        }
    }

    @Override
    public final void submitList(final List list) {
        try {
            // firstLoad is true only when the old list was empty and the new one has items. For
            // example, sizes 0 then 3 give true, while 3 then 5, or 0 then an empty list, give
            // false. itemCount is updated after this line, so the test uses the old size.
            firstLoad = itemCount == 0 && list != null && !list.isEmpty();
            itemCount = (list != null) ? list.size() : 0;
            super.submitList(list);
        } catch (Error | RuntimeException e) {
            com.google.android.libraries.places.internal.qf.b(e);
            throw e;
        }
    }
}
