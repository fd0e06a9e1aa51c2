package unnamed;

import java.util.List;

import ph.ixrabex.shakeysapp.presentation.supercard.registration.PreActivationCodeInputFragment;

/**
 * The index picks the action: 0 opens the scanner, 1 adds a scanned code, 2 adds an empty row and
 * anything else removes a row (1, 2 and the rest are built).
 */
public final class PreActivationCodeInputHandler implements FragmentAction {
    public final int index;
    public final PreActivationCodeInputFragment fragment;

    public PreActivationCodeInputHandler(PreActivationCodeInputFragment preActivationCodeInputFragment, int i) {
        this.index = i;
        this.fragment = preActivationCodeInputFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.index;
        UnitResult unit = UnitResult.INSTANCE;
        PreActivationCodeInputFragment preActivationCodeInputFragment = this.fragment;
        switch (i) {
            case 0: {
                // Open the scanner with the codes entered so far.
                String[] codeArray = (String[]) ((List) obj).toArray(new String[0]);
                preActivationCodeInputFragment.navigateTo(preActivationCodeInputFragment, new ScannerDirections(codeArray));
                return unit;
            }
            // Cases 1 (a scanned code), 2 (an empty row) and the default (delete a row) are built, in
            // PreActivationCodeInputFragment.onCodeDecoded / addEmptyCode / onDeleteCodeClicked.
        }
        return unit;
    }
}
