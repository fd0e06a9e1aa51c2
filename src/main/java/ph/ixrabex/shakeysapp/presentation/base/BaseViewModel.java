/*
 * Holds the LiveData channels and input checks that screen view models share. Each validator works
 * out an int code, which is -1 when the input is valid and a fixed constant otherwise. It writes
 * that code to the matching error LiveData and returns whether the code was -1, so views observe
 * the code while callers combine the booleans. Error handling turns a Throwable into a message
 * through ErrorMessageHelper, and a message of "401" posts an EventWrapper(Unit) on
 * sessionInvalidatedTransient. Logout runs doLogout in the view model scope, with
 * LogoutErrorHandler in the coroutine context.
 */
package ph.ixrabex.shakeysapp.presentation.base;

import android.util.Patterns;

import com.newrelic.agent.android.NewRelic;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.regex.Pattern;

import org.json.JSONException;
import org.json.JSONObject;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import ph.ixrabex.shakeysapp.domain.usecase.account.LogoutUseCase;

import unnamed.ApiError;
import unnamed.ErrorMessageHelper;
import unnamed.EventWrapper;
import unnamed.LogoutErrorHandler;
import unnamed.PasswordRule;
import unnamed.SuperCardsScreen;
import unnamed.UserIdHolder;

public abstract class BaseViewModel extends ViewModel {

    /**
     * Each pair exposes one MutableLiveData under two names: the State field is the same object,
     * so a value set through either name reaches observers of both.
     */
    public final MutableLiveData viewEvent = new MutableLiveData();
    public final MutableLiveData viewEventState = viewEvent;

    public final MutableLiveData sessionInvalidatedTransient = new MutableLiveData();
    public final MutableLiveData sessionInvalidatedTransientState = sessionInvalidatedTransient;

    public final MutableLiveData refreshHome = new MutableLiveData();
    public final MutableLiveData refreshHomeState = refreshHome;

    public final MutableLiveData firstNameError = new MutableLiveData();
    public final MutableLiveData firstNameErrorState = firstNameError;

    public final MutableLiveData lastNameError = new MutableLiveData();
    public final MutableLiveData lastNameErrorState = lastNameError;

    public final MutableLiveData emailError;
    public final MutableLiveData emailErrorState;
    public final MutableLiveData mobileNumberError;
    public final MutableLiveData mobileNumberErrorState;
    public final MutableLiveData mobileLengthError;
    public final MutableLiveData mobileLengthErrorState;
    public final MutableLiveData passwordError;
    public final MutableLiveData passwordErrorState;
    public final MutableLiveData confirmPasswordError;
    public final MutableLiveData confirmPasswordErrorState;
    public final MutableLiveData nameError;
    public final MutableLiveData nameErrorState;
    public final MutableLiveData passwordRules;
    public final MutableLiveData passwordRulesState;

    public BaseViewModel() {
        new MutableLiveData();
        this.emailError = new MutableLiveData();
        this.emailErrorState = this.emailError;
        this.mobileNumberError = new MutableLiveData();
        this.mobileNumberErrorState = this.mobileNumberError;
        this.mobileLengthError = new MutableLiveData();
        this.mobileLengthErrorState = this.mobileLengthError;
        this.passwordError = new MutableLiveData();
        this.passwordErrorState = this.passwordError;
        this.confirmPasswordError = new MutableLiveData();
        this.confirmPasswordErrorState = this.confirmPasswordError;
        this.nameError = new MutableLiveData();
        this.nameErrorState = this.nameError;
        this.passwordRules = new MutableLiveData();
        this.passwordRulesState = this.passwordRules;
    }

    // Default-argument form: bit 4 of the mask turns off prependStatusCode.
    public static Throwable handleError(BaseViewModel viewModel, Throwable error, String key, int defaultsMask) {
        // A message that Intrinsics.areEqual matches against "401" raises the session-invalidated event and
        // comes back as an empty-message Throwable, so callers show no error text for it.
        boolean prependStatusCode = (defaultsMask & 4) == 0;
        Throwable message = ErrorMessageHelper.toThrowableByKey(error, key, prependStatusCode, "");
        if (Intrinsics.areEqual(message.getMessage(), "401")) {
            viewModel.sessionInvalidatedTransient.setValue(new EventWrapper(Unit.INSTANCE));
            return new Throwable("");
        }
        return message;
    }

    // Default-argument form: bit 4 of the mask turns off prependStatusCode.
    public static Throwable handleErrorForKeys(BaseViewModel viewModel, Throwable error, List keys, int defaultsMask) {
        // Works like handleError but passes a list of keys to
        // ErrorMessageHelper.toThrowableByKeys. A mask of 4 gives prependStatusCode false, and a
        // mask of 0 gives true.
        boolean prependStatusCode = (defaultsMask & 4) == 0;
        Throwable message = ErrorMessageHelper.toThrowableByKeys(error, keys, prependStatusCode, "");
        if (Intrinsics.areEqual(message.getMessage(), "401")) {
            viewModel.sessionInvalidatedTransient.setValue(new EventWrapper(Unit.INSTANCE));
            return new Throwable("");
        }
        return message;
    }

    /**
     * Static and touches no view model state. It uses postValue, so it may be called from any
     * thread, and it tags NewRelic with the same id.
     */
    public static void setUserId(String userId) {
        UserIdHolder.userIdEvents.postValue(new EventWrapper(userId));
        NewRelic.setUserId(userId);
    }

    /**
     * Empty input gets the first code. Otherwise the text must be an optional leading plus
     * followed by 5 to 13 digits: "+639171234567" (a plus and 12 digits) passes, while "1234"
     * fails the regex and gets the second code.
     */
    public static boolean validateContactNumber(BaseViewModel viewModel, String contactNumber) {
        int i2;
        if (contactNumber.length() == 0) {
            i2 = 2132083226;
        } else if (Pattern.matches("^[+]?[0-9]{5,13}$", contactNumber)) {
            int length = contactNumber.length();
            // Length counts the plus too, so "+12345" is 6 characters and lands in range.
            if (5 <= length && length < 16) {
                i2 = -1;
            } else {
                i2 = 2132083251;
            }
        } else {
            i2 = 2132083251;
        }
        // setValue must run on the main thread, so every validator here must be called from there.
        viewModel.mobileNumberError.setValue(i2);
        return i2 == -1;
    }

    // Default-argument form of validateName: bits 2 and 4 of the mask switch on setError and required.
    public static boolean validateNameWithDefaults(BaseViewModel viewModel, String name, int defaultsMask) {
        // A mask of 6 sets both bits, so the name is treated as required and its error code is
        // written to nameError.
        return viewModel.validateName(name, (defaultsMask & 2) != 0, (defaultsMask & 4) != 0);
    }

    public final void logout(LogoutUseCase logoutUseCase, boolean loginRedirect) {
        // The launch runs in viewModelScope, so it is cancelled when the view model is cleared.
        // LogoutErrorHandler is given this view model and loginRedirect and goes into the
        // coroutine context.
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), new LogoutErrorHandler(this, loginRedirect), CoroutineStart.DEFAULT,
                (scope, continuation) -> BaseViewModelKt.doLogout(this, logoutUseCase, loginRedirect, continuation));
    }

    // Reads the error code, lock duration and the messages of the requested keys from a JSON error body.
    public final ApiError parseError(List errorKeys, Throwable error) {
        // Starts from the resolved message text. When that text is JSON, values read from the
        // object's keys can replace it.
        String message = ErrorMessageHelper.resolveErrorMessage(error, true, "");
        ArrayList<String> messages = new ArrayList<>();
        boolean isJson = ErrorMessageHelper.isJson(message);
        String code = "code";
        long lockDuration = 0L;
        if (isJson) {
            // isJson has checked the text, so a JSONException is not expected; it fails as in
            // Kotlin, unchecked.
            try {
            // Keys match case-insensitively. "Code" fills code, and "LOCK_DURATION" fills
            // lockDuration, which optLong sets to 0 when the value is not a number. Any other key
            // is lowered and kept only if errorKeys holds that lowered form, so errorKeys must be
            // given in lower case.
            JSONObject object = new JSONObject(message);
            Iterator<String> keys = object.keys();
            code = "code";
            lockDuration = 0L;
            while (keys.hasNext()) {
                String key = keys.next();
                if (StringsKt.equals(key, "code", true)) {
                    code = ErrorMessageHelper.extractFieldText(key, object);
                    continue;
                }
                if (StringsKt.equals(key, "lock_duration", true)) {
                    lockDuration = object.optLong(key, 0L);
                    continue;
                }
                String lowerKey = key.toLowerCase(Locale.ROOT);
                if (errorKeys.contains(lowerKey)) {
                    messages.add(ErrorMessageHelper.extractFieldText(key, object));
                }
            }
            } catch (JSONException e) {
                throw new IllegalArgumentException(e);
            }
        }
        // Duplicate messages collapse through a set before joining: ["Invalid email", "Invalid
        // email", "Taken"] becomes "Invalid email, Taken". The limit of -1 means the joined text
        // is not truncated.
        if (!messages.isEmpty()) {
            message = CollectionsKt.joinToString(CollectionsKt.toList(CollectionsKt.toSet(messages)), ", ", "", "",
                    -1, "...", null);
        }
        // If no requested key matched, message is still the raw JSON, so a generic text is shown
        // instead of the JSON.
        if (ErrorMessageHelper.isJson(message)) {
            message = "Something Went Wrong. Please try Again.";
        }
        ApiError apiError = new ApiError(code, message, lockDuration);
        // Only an exact "401" message raises the session event, and the ApiError is returned
        // either way.
        if (message.equals("401")) {
            this.sessionInvalidatedTransient.setValue(new EventWrapper(Unit.INSTANCE));
        }
        return apiError;
    }

    /**
     * Passing true skips the event, and false posts an EventWrapper(Unit) on refreshHome.
     */
    public final void notifyHomeRefreshSessionAction(boolean dontRefresh) {
        if (!dontRefresh) {
            this.refreshHome.setValue(new EventWrapper(Unit.INSTANCE));
        }
    }

    /**
     * A mismatch is flagged only when both fields are non-empty, so an empty password with any
     * confirm text counts as valid here.
     */
    public final boolean validateConfirmPassword(String confirmPassword, String password) {
        int i2;
        if (confirmPassword.length() == 0) {
            i2 = 2132083226;
        } else if (confirmPassword.length() > 0 && password.length() > 0 && !password.equals(confirmPassword)) {
            i2 = 2132083274;
        } else {
            i2 = -1;
        }
        this.confirmPasswordError.setValue(i2);
        return i2 == -1;
    }

    /**
     * When the email is not required, an empty email clears the error and passes. Otherwise it is
     * matched against Android's Patterns.EMAIL_ADDRESS.
     */
    public final boolean validateEmail(String email, boolean required) {
        if (email.length() == 0 && !required) {
            this.emailError.setValue(-1);
            return true;
        }
        int i2 = -1;
        if (email.length() == 0) {
            i2 = 2132083226;
        } else if (!Patterns.EMAIL_ADDRESS.matcher(email).matches()) {
            i2 = 2132083247;
        }
        this.emailError.setValue(i2);
        return i2 == -1;
    }

    /**
     * The length bounds use the trimmed text, but the pattern checks the untrimmed text. " Al"
     * trims to 2 characters and passes because spaces are allowed. "A" gets the code for under 2
     * characters, 65 trimmed characters get the code for over 64, and "Al3" fails the pattern.
     */
    public final boolean validateFirstName(String firstName) {
        int i2;
        if (firstName.length() == 0) {
            i2 = 2132083226;
        } else if (StringsKt.trim((CharSequence) firstName).toString().length() >= 2) {
            if (StringsKt.trim((CharSequence) firstName).toString().length() <= 64) {
                Pattern pattern = Pattern.compile("^[a-zA-Z' -]+$");
                if (!pattern.matcher(firstName).find()) {
                    i2 = 2132083249;
                } else {
                    i2 = -1;
                }
            } else {
                i2 = 2132083262;
            }
        } else {
            i2 = 2132083265;
        }
        this.firstNameError.setValue(i2);
        return i2 == -1;
    }

    /**
     * Applies the same checks as validateFirstName, with its own set of codes, and writes the
     * result to lastNameError.
     */
    public final boolean validateLastName(String lastName) {
        int i2;
        if (lastName.length() == 0) {
            i2 = 2132083226;
        } else if (StringsKt.trim((CharSequence) lastName).toString().length() >= 2) {
            if (StringsKt.trim((CharSequence) lastName).toString().length() <= 64) {
                Pattern pattern2 = Pattern.compile("^[a-zA-Z' -]+$");
                if (!pattern2.matcher(lastName).find()) {
                    i2 = 2132083250;
                } else {
                    i2 = -1;
                }
            } else {
                i2 = 2132083263;
            }
        } else {
            i2 = 2132083266;
        }
        this.lastNameError.setValue(i2);
        return i2 == -1;
    }

    /**
     * The number is rejected when SuperCardsScreen.isValidNumber rejects it. Under country code
     * "63" it is also rejected when it starts with 0, so "09171234567" fails whatever
     * isValidNumber returns.
     */
    public final boolean validateMobile(io.michaelrocks.libphonenumber.android.PhoneNumberUtil phoneUtil, String countryCode,
                                        String mobileNumber) {
        int i2;
        if (mobileNumber.length() == 0) {
            i2 = 2132083226;
        } else if (!SuperCardsScreen.isValidNumber(phoneUtil, countryCode, mobileNumber)
                || Intrinsics.areEqual(countryCode, "63") && StringsKt.first(mobileNumber) == '0') {
            i2 = 2132083251;
        } else {
            i2 = -1;
        }
        this.mobileNumberError.setValue(i2);
        return i2 == -1;
    }

    /**
     * With setError false, only the boolean is reported and nameError keeps its last value. The
     * empty-and-optional case still writes -1.
     */
    public final boolean validateName(String name, boolean setError, boolean required) {
        if (name.length() == 0 && !required) {
            this.nameError.setValue(-1);
            return true;
        }
        int i2 = -1;
        if (name.length() == 0) {
            i2 = 2132083226;
        } else {
            Pattern pattern = Pattern.compile("^[a-zA-Z' -]+$");
            if (!pattern.matcher(name).find()) {
                i2 = 2132083252;
            }
        }
        if (setError) {
            this.nameError.setValue(i2);
        }
        return i2 == -1;
    }

    /**
     * Publishes the rule list from getPasswordRules before checking it, so the view can show each
     * rule's state. In strict mode, any rule with valid false returns false before the confirm
     * field or passwordError is updated.
     */
    public final boolean validatePassword(String password, String confirm, boolean strictValidation) {
        Integer valid = -1;
        if (password.length() == 0) {
            this.passwordError.setValue(2132083226);
            return false;
        }
        ArrayList<PasswordRule> requirementsArray = SuperCardsScreen.getPasswordRules(password);
        this.passwordRules.setValue(requirementsArray);
        if (strictValidation && !requirementsArray.isEmpty()) {
            for (PasswordRule rule : requirementsArray) {
                if (!rule.valid) {
                    return false;
                }
            }
        }
        // A confirm mismatch is also flagged here, so editing the password refreshes the confirm
        // field's error. An empty confirm leaves confirmPasswordError untouched.
        if (confirm.length() > 0 && password.length() > 0) {
            if (!password.equals(confirm)) {
                this.confirmPasswordError.setValue(2132083274);
            } else {
                this.confirmPasswordError.setValue(valid);
            }
        }
        this.passwordError.setValue(valid);
        return true;
    }

    public final boolean validateMobileLength(String mobileNumber) {
        int i2;
        // Empty input passes; otherwise only 10 or 11 characters pass. "9171234567" (10
        // characters) passes, and "917123456" (9 characters) gets the length code.
        if (mobileNumber.length() > 0 && mobileNumber.length() != 10 && mobileNumber.length() != 11) {
            i2 = 2132083259;
        } else {
            i2 = -1;
        }
        this.mobileLengthError.setValue(i2);
        return i2 == -1;
    }
}
