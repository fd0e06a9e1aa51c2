/*
 * Three buttons of an autocomplete fragment share this one click listener, and the kind passed at
 * construction picks the branch. Kind 0 sets the fragment's d0 flag, then builds and shows an sa7
 * dialog with a dismiss listener made from the fragment. Kind 1 calls into the fragment's Q field.
 * Any other kind calls Q, moves focus to the fragment's T view, and reports any failure before
 * letting it propagate.
 */
package unnamed;

import android.app.Dialog;
import android.view.View;

import com.google.android.libraries.places.widget.internal.autocomplete.ui.BaseAutocompleteImplFragment;
import com.google.common.collect.ImmutableList;

public final class AutocompleteClickListener implements View.OnClickListener {
    /**
     * Picks the branch in onClick: 0, 1, or any other value for the default branch.
     */
    public final int kind;
    public final BaseAutocompleteImplFragment fragment;

    public AutocompleteClickListener(BaseAutocompleteImplFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        int selectedKind = this.kind;
        BaseAutocompleteImplFragment baseAutocompleteImplFragment = this.fragment;
        switch (selectedKind) {
            case 0:
                baseAutocompleteImplFragment.d0 = true;
                // Read of the dialog class's static state before it is built.
                Object ignored = sa7.P;
                Dialog dialog = new sa7(baseAutocompleteImplFragment.e0, baseAutocompleteImplFragment.requireContext(), ImmutableList.of());
                // The dismiss listener is registered before show(), so a dismissal is never
                // missed.
                dialog.setOnDismissListener(new o51(baseAutocompleteImplFragment, 1));
                dialog.show();
                return;
            case 1:
                baseAutocompleteImplFragment.Q.n();
                return;
            default:
                try {
                    baseAutocompleteImplFragment.Q.j();
                    baseAutocompleteImplFragment.T.requestFocus();
                    return;
                } catch (Error | RuntimeException e) {
                    com.google.android.libraries.places.internal.qf.b(e);
                    throw e;
                }
        }
    }
}
