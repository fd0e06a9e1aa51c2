/*
 * Filters the country code dialog's list as the user types in its search box. After each edit, the
 * text is trimmed and matched against the view model's full item list. The result is then set on
 * the view model's backing LiveData.
 */
package unnamed;

import android.text.Editable;
import android.text.TextWatcher;

import androidx.lifecycle.MutableLiveData;

import java.util.ArrayList;

import kotlin.text.StringsKt;
import ph.ixrabex.shakeysapp.domain.model.parameter.CountryCode;
import ph.ixrabex.shakeysapp.presentation.account.CountryCodeListDialogFragment;

/**
 * The country code list's search watcher: case 2 of SwitchingTextWatcher, copied here so the
 * dialog builds without the other screens' cases.
 */
public final class CountryCodeSearchWatcher implements TextWatcher {
    public final int type;
    public final Object target;

    public CountryCodeSearchWatcher(Object obj, int i) {
        this.type = i;
        this.target = obj;
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        Object obj = this.target;
                // target must be a CountryCodeListDialogFragment; anything else throws
                // ClassCastException on the first edit.
                ResultsViewModel resultsViewModel = ((CountryCodeListDialogFragment) obj).resultsViewModel();
                // Trimming turns a whitespace-only query into an empty one, which restores the
                // full list; a query of " ph " searches for "ph".
                String query = StringsKt.trim(String.valueOf(editable)).toString();
                int length = query.length();
                MutableLiveData<Object> backingState = resultsViewModel.getBackingState();
                Iterable items = resultsViewModel.getItems();
                // An empty query restores the full list; otherwise only items matching name or
                // formatted code are kept, in their original order.
                if (length == 0) {
                    backingState.setValue(items);
                } else {
                    ArrayList list = new ArrayList<>();
                    for (Object item : items) {
                        CountryCode countryCode = (CountryCode) item;
                        // Both checks ignore case, so "ph" keeps "Philippines" by its name; an
                        // item is dropped only when neither its name nor its formatted code
                        // contains the query.
                        if (!StringsKt.contains(countryCode.getCountryName(), query, true) && !StringsKt.contains(countryCode.getFormattedCode(), query, true)) {
                            continue;
                        }
                        list.add(item);
                    }
                    backingState.setValue(list);
                }
                return;
    }

    /**
     * Filtering waits for afterTextChanged, when the Editable already holds the finished text, so
     * these two callbacks do nothing.
     */
    @Override
    public final void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }
}
