/*
 * Forwards edits on the super card verification screen to its view model. After each change, the
 * full text goes to onPrimaryInputChanged for case 0 and to onSecondaryInputChanged for any other
 * case.
 */
package unnamed;

import android.text.Editable;
import android.text.TextWatcher;

import ph.ixrabex.shakeysapp.presentation.supercard.registration.VerifySuperCardFragment;

public final class SuperCardTextWatcher implements TextWatcher {
    public final int caseIndex;
    public final VerifySuperCardFragment fragment;

    public SuperCardTextWatcher(VerifySuperCardFragment verifySuperCardFragment, int i) {
        this.caseIndex = i;
        this.fragment = verifySuperCardFragment;
    }

    @Override // android.text.TextWatcher
    public final void afterTextChanged(Editable editable) {
        int i = this.caseIndex;
        VerifySuperCardFragment verifySuperCardFragment = this.fragment;
        switch (i) {
            case 0:
                // String.valueOf copies the current text into a String, and a null Editable
                // becomes "null". The false flag is passed on as it is.
                verifySuperCardFragment.getViewModel().onPrimaryInputChanged(String.valueOf(editable), false);
                return;
            default:
                verifySuperCardFragment.getViewModel().onSecondaryInputChanged(String.valueOf(editable), false);
                return;
        }
    }

    /**
     * Only afterTextChanged reacts. This callback and onTextChanged do nothing.
     */
    @Override // android.text.TextWatcher
    public final void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    @Override // android.text.TextWatcher
    public final void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    private final void onNoopChange(int start, int before, int count, CharSequence text) {

    }

    private final void onNoopStart(int start, int before, int count, CharSequence text) {

    }

    private final void onNoopEnd(int start, int before, int count, CharSequence text) {

    }

    private final void onNoopCommit(int start, int before, int count, CharSequence text) {

    }
}
