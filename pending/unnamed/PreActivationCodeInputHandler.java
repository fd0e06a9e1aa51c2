package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;

import ph.ixrabex.shakeysapp.presentation.supercard.registration.PreActivationCodeInputFragment;

/**
 * The index picks the action: 0 opens the scanner, 1 adds a scanned code, 2 adds an empty row and
 * anything else removes a row.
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
            case 1: {
                String code = (String) obj;
                // A null or blank result skips both the add and the clearing of the saved result
                // below.
                if (code != null && !kotlin.text.StringsKt.isBlank((CharSequence) code)) {
                    ObservableState codesState = preActivationCodeInputFragment.getViewModel().codesState;
                    PreActivationCodeUiState uiState = (PreActivationCodeUiState) codesState.getValue();
                    if (uiState != null) {
                        List<String> codes = uiState.codes;
                        // At most 5 codes are kept; a sixth scan is dropped but still cleared.
                        if (codes.size() < 5) {
                            boolean alreadyAdded = false;
                            if (codes == null || !codes.isEmpty()) {
                                Iterator<String> it = codes.iterator();
                                while (true) {
                                    if (!it.hasNext()) {
                                        break;
                                    }
                                    // A code that textEquals matches against an existing one is
                                    // not added again.
                                    if (StringPredicates.textEquals((String) it.next(), code, true)) {
                                        alreadyAdded = true;
                                        break;
                                    }
                                }
                            }
                            if (!alreadyAdded) {
                                // A null error is added with each code so the codes and codeErrors
                                // lists stay the same length.
                                codesState.setValue(PreActivationCodeUiState.copy(uiState, CollectionUtils.plus(code, codes), CollectionUtils.plus(null, uiState.codeErrors), false, 4));
                            }
                        }
                    }
                    // Consume the scanner result so it is not handled twice.
                    DestinationEntry entry = FragmentNavUtils.findNavController(preActivationCodeInputFragment).backStack.lastOrNull();
                    // The key is removed from the values, providers, flows and observers, so the
                    // result is not delivered again.
                    if (entry != null) {
                        SavedStateStore savedState = entry.getSavedStateStore();
                        if (savedState != null) {
                            SavedStateMaps maps = savedState.state;
                            Object removed = ((LinkedHashMap) maps.values).remove("scanned_code");
                            ((LinkedHashMap) maps.providers).remove("scanned_code");
                            ((LinkedHashMap) maps.flows).remove("scanned_code");
                            SavedStateObservable observable = (SavedStateObservable) savedState.observables.remove("scanned_code");
                            if (observable != null) {
                                observable.owner = null;
                            }
                            String scannedCode = (String) removed;
                        }
                    }
                }
                return unit;
            }
            case 2: {
                // Null or false does nothing, and then the flag is also left in saved state.
                if (Equality.areEqual((Boolean) obj, Boolean.TRUE)) {
                    ObservableState codesState = preActivationCodeInputFragment.getViewModel().codesState;
                    PreActivationCodeUiState uiState = (PreActivationCodeUiState) codesState.getValue();
                    if (uiState != null) {
                        List<String> codes = uiState.codes;
                        if (codes.size() < 5) {
                            // Adds an empty row with no error, limited to 5 rows like scanned
                            // codes.
                            codesState.setValue(PreActivationCodeUiState.copy(uiState, CollectionUtils.plus("", codes), CollectionUtils.plus(null, uiState.codeErrors), false, 4));
                        }
                    }
                    DestinationEntry entry = FragmentNavUtils.findNavController(preActivationCodeInputFragment).backStack.lastOrNull();
                    if (entry != null) {
                        SavedStateStore savedState = entry.getSavedStateStore();
                        if (savedState != null) {
                            SavedStateMaps maps = savedState.state;
                            Object removed = ((LinkedHashMap) maps.values).remove("add_empty_code");
                            ((LinkedHashMap) maps.providers).remove("add_empty_code");
                            ((LinkedHashMap) maps.flows).remove("add_empty_code");
                            SavedStateObservable observable = (SavedStateObservable) savedState.observables.remove("add_empty_code");
                            if (observable != null) {
                                observable.owner = null;
                            }
                            Boolean addEmptyCode = (Boolean) removed;
                        }
                    }
                }
                return unit;
            }
            default: {
                // Remove the code at the given position, keeping at least one entry.
                int intValue = (Integer) obj;
                ObservableState codesState = preActivationCodeInputFragment.getViewModel().codesState;
                PreActivationCodeUiState uiState = (PreActivationCodeUiState) codesState.getValue();
                if (uiState != null) {
                    List<String> currentCodes = uiState.codes;
                    // An index out of range, or a list with a single row, leaves the state
                    // unchanged without an exception.
                    if (intValue >= 0 && intValue < currentCodes.size() && currentCodes.size() > 1) {
                        ArrayList codes = new ArrayList<>(currentCodes);
                        codes.remove(intValue);
                        ArrayList codeErrors = CollectionUtils.toArrayList(uiState.codeErrors);
                        // Removing the same index from the errors keeps each error paired with its
                        // code.
                        codeErrors.remove(intValue);
                        codesState.setValue(PreActivationCodeUiState.copy(uiState, codes, codeErrors, false, 4));
                    }
                }
                return unit;
            }
        }
    }
}
