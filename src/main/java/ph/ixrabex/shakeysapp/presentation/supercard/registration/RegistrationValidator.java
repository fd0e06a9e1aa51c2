/*
 * Zero-argument validation action for two pre-activation screens, chosen by which. Code 0 checks
 * the birthdate state: each empty field gets "Required", a complete date that fails strict parsing
 * gets "Invalid date" on the day field, and a passing date is converted to yyyy-MM-dd, the button
 * state is updated and activateSuperCards is called. Any other code checks the entered codes for
 * blanks, length under 8, non-alphanumeric characters and case-insensitive duplicates, and stores
 * the per-code errors; when none remain, it launches validateAndProceed4. Both paths do nothing
 * when the current state is null.
 */
package ph.ixrabex.shakeysapp.presentation.supercard.registration;

import android.content.Context;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import kotlin.Pair;
import kotlin.text.Regex;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.MutableLiveData;
import unnamed.ButtonState;
import unnamed.CodeEntryViewModel;
import unnamed.DateFormatter;
import unnamed.PreActivationCodeUiState;
import androidx.lifecycle.ViewModelKt;

public final class RegistrationValidator implements kotlin.jvm.functions.Function0<kotlin.Unit> {
    public final int which;
    /**
     * Cast to DigitalScBirthdateFragment for code 0 and to PreActivationCodeInputFragment
     * otherwise; a mismatch throws ClassCastException.
     */
    public final Fragment this$0;

    public RegistrationValidator(Fragment baseFragment2, int i) {
        this.which = i;
        this.this$0 = baseFragment2;
    }

    @Override
    public final kotlin.Unit invoke() {
        int i = this.which;
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        Fragment fragment = this.this$0;
        switch (i) {
            case 0:
                {
                    DigitalScBirthdateViewModel vm = ((DigitalScBirthdateFragment) fragment).getViewModel();
                    MutableLiveData<ButtonState> liveData = vm._birthdateState;
                    ButtonState state = (ButtonState) liveData.getValue();
                    if (state != null) {
                        String month = state.month;
                        String day = state.day;
                        String year = state.year;
                        // Each field error stays null when the field is filled, so null in all
                        // three means the date is ready to be parsed.
                        String m = month.length() == 0 ? "Required" : null;
                        String d = day.length() == 0 ? "Required" : null;
                        String y = year.length() == 0 ? "Required" : null;
                        if (m == null && d == null && y == null) {
                            String dateStr = month + " " + day + ", " + year;
                            try {
                                SimpleDateFormat outputFormat = new SimpleDateFormat("MMMM dd, yyyy", Locale.getDefault());
                                // Non-lenient parsing rejects impossible dates such as "February
                                // 30, 2001" instead of rolling them over into March. Month names
                                // are matched in the device's default locale.
                                outputFormat.setLenient(false);
                                outputFormat.parse(dateStr);
                            } catch (ParseException unused) {
                                // The parse failure is reported on the day field, and month and
                                // year keep no error.
                                d = "Invalid date";
                            }
                        }
                        // Checked again because the parse above may have set d.
                        if (m == null && d == null && y == null) {
                            String birthDate = DateFormatter.convertDate(month + " " + day + ", " + year, "MMMM dd, yyyy", "yyyy-MM-dd");
                            ButtonState newValue = (ButtonState) liveData.getValue();
                            if (newValue != null) {
                                // Copies the current fields and errors and sets the last flag to
                                // true before activation starts.
                                liveData.setValue(new ButtonState(newValue.month, newValue.day, newValue.year, newValue.monthError, newValue.dayError, newValue.yearError, true));
                                // activateSuperCards launches with the screen's network error handler.
                                DigitalScBirthdateViewModelActivationKt.activateSuperCards(vm, birthDate, buttonState -> kotlin.Unit.INSTANCE);
                            }
                        } else {
                            // Stores the new errors with the last flag false and keeps the fields
                            // as entered.
                            liveData.setValue(new ButtonState(state.month, state.day, state.year, m, d, y, false));
                        }
                    }
                    return unit;
                }
            default:
                {
                    CodeEntryViewModel vm2 = ((PreActivationCodeInputFragment) fragment).getViewModel();
                    Context context = vm2.getContext();
                    MutableLiveData<PreActivationCodeUiState> mutableCode = vm2.mutableCode;
                    PreActivationCodeUiState state2 = (PreActivationCodeUiState) mutableCode.getValue();
                    if (state2 != null) {
                        List codes = state2.codes;
                        ArrayList validation = new ArrayList<>(codes.size());
                        for (String code : (List<String>) codes) {
                            // The checks run in order and the first failing one wins: blank, then
                            // shorter than 8, then not letters and digits only; a code that passes
                            // all three maps to null. Example: " ab" is not blank but is shorter
                            // than 8, so it gets the length message.
                            validation.add(kotlin.text.StringsKt.isBlank((CharSequence) code) ? context.getString(2132083905)
                                    : code.length() < 8 ? context.getString(2132083910)
                                    : !new Regex("^[a-zA-Z0-9]+$").matches(code) ? context.getString(2132083908) : null);
                        }
                        // errors is a separate copy, so duplicate messages can overwrite its
                        // entries while validation keeps the single-code results.
                        ArrayList errors = new ArrayList<>(validation);
                        // Pairs each code with its position so later steps can write errors back
                        // by index; i2 drops below zero only after int overflow, which throws.
                        ArrayList indexedCodes = new ArrayList<>(codes.size());
                        Iterator iterator = codes.iterator();
                        int i2 = 0;
                        while (iterator.hasNext()) {
                            Object next = iterator.next();
                            int nextIndex = i2 + 1;
                            if (i2 < 0) {
                                kotlin.collections.CollectionsKt.throwIndexOverflow();
                                throw null;
                            }
                            String code2 = (String) next;
                            Integer index = i2;
                            indexedCodes.add(new Pair(index, code2));
                            i2 = nextIndex;
                        }
                        // Codes that passed the single-code checks and are not blank
                        ArrayList validCodes = new ArrayList<>();
                        for (Object element : indexedCodes) {
                            Pair pair = (Pair) element;
                            if (errors.get(((Number) pair.getFirst()).intValue()) == null && !kotlin.text.StringsKt.isBlank((CharSequence) (CharSequence) pair.getSecond())) {
                                validCodes.add(element);
                            }
                        }
                        // Group case-insensitively to find duplicates
                        LinkedHashMap groups = new LinkedHashMap<>();
                        for (Object element : validCodes) {
                            // Lower-casing with Locale.ROOT makes "AbCd1234" and "abcd1234" share
                            // one key whatever the device locale is.
                            String key = ((String) ((Pair) element).getSecond()).toLowerCase(Locale.ROOT);
                            Object answer = groups.get(key);
                            if (answer == null) {
                                answer = new ArrayList<>();
                                groups.put(key, answer);
                            }
                            ((List) answer).add(element);
                        }
                        // Example: the codes "ABCD1234", "abcd1234" and "WXYZ9876" form the group
                        // "abcd1234" with two pairs and the group "wxyz9876" with one, so indices
                        // 0 and 1 get the duplicate message and index 2 keeps null.
                        LinkedHashMap duplicateGroups = new LinkedHashMap<>();
                        for (Map.Entry entry : (Set<Map.Entry>) groups.entrySet()) {
                            // Only keys with two or more codes count, and every code in such a
                            // group, including the first, gets the duplicate message.
                            if (((List) entry.getValue()).size() > 1) {
                                duplicateGroups.put(entry.getKey(), entry.getValue());
                            }
                        }
                        List list = kotlin.collections.CollectionsKt.flatten((Iterable) duplicateGroups.values());
                        if (!list.isEmpty()) {
                            String duplicateMessage = context.getString(2132083904);
                            for (Pair pair : (List<Pair>) list) {
                                errors.set(((Number) pair.getFirst()).intValue(), duplicateMessage);
                            }
                        }

                        boolean allValid;
                        // allValid is true for an empty code list and otherwise only when every
                        // entry in errors is null.
                        if (errors.isEmpty()) {
                            allValid = true;
                        } else {
                            Iterator iterator4 = errors.iterator();
                            while (true) {
                                if (!iterator4.hasNext()) {
                                    allValid = true;
                                    break;
                                } else if (iterator4.next() != null) {
                                    allValid = false;
                                    break;
                                }
                            }
                        }
                        if (!allValid) {
                            // On failure only the state is updated with the errors and the flag
                            // false; no coroutine is launched.
                            mutableCode.setValue(PreActivationCodeUiState.copy(state2, null, errors, false, 5));
                        } else {
                            // On success the state is stored with the all-null errors and the flag
                            // true before validateAndProceed4 is launched with the same codes,
                            // errors and prior state.
                            mutableCode.setValue(PreActivationCodeUiState.copy(state2, null, errors, true, 1));
                            kotlinx.coroutines.BuildersKt.launch(ViewModelKt.getViewModelScope(vm2), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT,
                                    (scope$, cont$) -> PreActivationCodeInputViewModelValidateAndProceed4Kt.validateAndProceed4(vm2, codes, errors, state2, cont$));
                        }
                    }
                    return unit;
                }
        }
    }
}
