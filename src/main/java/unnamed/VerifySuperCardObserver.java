/*
 * Handles the observed events of a card verification screen, and mode selects which event a single
 * callback instance serves. Result states drive the loading dialog, toasts and navigation. Boolean
 * flags either schedule a screen action after 200 ms, pop back with an error result or swap texts,
 * and integer values set field errors. Modes that touch the view binding throw if the fragment's
 * binding is null, so they may only run while that binding is set. Every call returns Unit.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import android.content.Context;
import android.os.BaseBundle;
import android.os.Handler;
import android.os.Looper;
import android.widget.TextView;
import android.widget.Toast;

import com.newrelic.agent.android.instrumentation.androidx.navigation.NavigationController;

import java.util.Locale;
import kotlin.Unit;
import androidx.navigation.NavController;
import androidx.navigation.NavHostController;
import java.util.Objects;

import ph.ixrabex.shakeysapp.domain.model.User;
import ph.ixrabex.shakeysapp.domain.model.supercardV2.VerifySuperCardV2;
import ph.ixrabex.shakeysapp.presentation.customviews.ShakeysEditText;
import ph.ixrabex.shakeysapp.presentation.customviews.ShakeysFormattedNumberEditText;
import ph.ixrabex.shakeysapp.presentation.supercard.registration.VerifySuperCardFragment;
import ph.ixrabex.shakeysapp.presentation.supercard.registration.VerifySuperCardViewModel;

public final class VerifySuperCardObserver implements kotlin.jvm.functions.Function1<Object, Object> {

    public final VerifySuperCardFragment fragment;
    public final int mode;

    public VerifySuperCardObserver(VerifySuperCardFragment verifySuperCardFragment, int i) {
        this.mode = i;
        this.fragment = verifySuperCardFragment;
    }

    @Override
    public final Object invoke(Object object) {
        int i = this.mode;
        // A result equal to the loading singleton shows the loading dialog; every other result
        // dismisses it before being handled.
        ResultState emptyState3 = LoadingState.INSTANCE;
        // Holds the fallback toast text; mode 0 and the default mode overwrite it with an error
        // message when one exists.
        String emptyString = "";
        Unit unit = Unit.INSTANCE;
        VerifySuperCardFragment fragment = this.fragment;
        switch (i) {
            case 0:
                ResultState resultVerifyCard = (ResultState) object;
                // Fails with NullPointerException on a null result before any state is compared.
                resultVerifyCard.getClass();
                if (resultVerifyCard.equals(emptyState3)) {
                    fragment.getLoadingDialog().show();
                } else if (resultVerifyCard instanceof SuccessState) {
                    fragment.getLoadingDialog().dismiss();
                    User userResult = (User) ((SuccessState) resultVerifyCard).data;
                    // Passes the full mobile number and its last four characters, so 09171234567
                    // yields 4567; a null mobile passes null for both arguments.
                    fragment.safeNavigate(fragment, new VerifyCurrentMobileDirections(
                            userResult.getMobile(),
                            userResult.getMobile() != null ? userResult.getMobile().substring(userResult.getMobile().length() - 4, userResult.getMobile().length()) : null
                    ));
                } else {
                    fragment.getLoadingDialog().dismiss();
                    // Only an ErrorState shows a short toast, with the error's message or empty
                    // text when that message is null; any other non-success state just closes the
                    // dialog.
                    if (resultVerifyCard instanceof ErrorState) {
                        Context requireContext = fragment.requireContext();
                        Throwable th = ((ErrorState) resultVerifyCard).error;
                        String message = th.getMessage();
                        if (message != null) {
                            emptyString = message;
                        }

                        Toast.makeText(requireContext, emptyString, 0).show();
                    }
                }
                return unit;
            case 1:
                // A true flag schedules VerifySuperCardRunnable in mode 0 after 200 ms on the
                // calling thread's looper, which must exist or requireNonNull throws. False does
                // nothing, and a null flag throws on unboxing.
                if (((Boolean) object).booleanValue()) {
                    new Handler(Objects.requireNonNull(Looper.myLooper())).postDelayed(new VerifySuperCardRunnable(fragment, 0), 200L);
                }
                return unit;
            case 2:
                if (((Boolean) object).booleanValue()) {
                    // Uses the same delay as mode 1, but the runnable runs in mode 2.
                    new Handler(Objects.requireNonNull(Looper.myLooper())).postDelayed(new VerifySuperCardRunnable(fragment, 2), 200L);
                }
                return unit;
            case 3:
                if (((Boolean) object).booleanValue()) {
                    // Records false under the error_primary_action result key before the back
                    // stack is popped. A NavHostController pops through the navigation
                    // instrumentation's static wrapper; any other controller pops directly.
                    FragmentNavUtils.setResult(fragment, "error_primary_action", false);
                    NavController navController = FragmentNavUtils.findNavController(fragment);
                    if (!(navController instanceof NavHostController)) {
                        navController.popBackStack();
                    } else {
                        NavigationController.popBackStack((NavHostController) navController);
                    }
                }
                return unit;
            case 4:
                ResultState obtainSuperCard = (ResultState) object;
                // Success and unlinked-payment states both carry a User, which replaces the view
                // model's user. A null user throws, and any other state leaves the user unchanged.
                if (obtainSuperCard instanceof SuccessState) {
                    VerifySuperCardViewModel viewModel = fragment.getViewModel();
                    User user = (User) ((SuccessState) obtainSuperCard).data;
                    user.getClass();
                    viewModel.user = user;
                } else if (obtainSuperCard instanceof PaymentStateUserUnlinked) {
                    VerifySuperCardViewModel viewModel = fragment.getViewModel();
                    User user = (User) ((PaymentStateUserUnlinked) obtainSuperCard).data;
                    user.getClass();
                    viewModel.user = user;
                }
                return unit;
            case 5:
                Boolean it = (Boolean) object;
                // areEqual treats a null flag as false instead of throwing; true schedules the
                // runnable in mode 1 after 200 ms.
                if (Intrinsics.areEqual(it, Boolean.TRUE)) {
                    new Handler(Objects.requireNonNull(Looper.myLooper())).postDelayed(new VerifySuperCardRunnable(fragment, 1), 200L);
                }
                return unit;
            case 6: {
                Boolean showMessage = (Boolean) object;

                FragmentBenefitsBinding binding = fragment.binding;
                // A null binding throws an uninitialized-property exception naming binding, so
                // this mode needs the view binding to be set.
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                TextView textView = (TextView) binding.descriptionText;
                boolean shouldScroll = ((Boolean) showMessage).booleanValue();
                TextView textView2 = (TextView) binding.titleText;
                // True picks one title and description string pair and false picks another, so
                // both texts always change together.
                if (shouldScroll) {
                    textView2.setText(fragment.getString(2132083971));
                    textView.setText(fragment.getString(2132083970));
                } else {
                    textView2.setText(fragment.getString(2132083974));
                    textView.setText(fragment.getString(2132083969));
                }
                return unit;
            }
            case 7:
                // The back target comes from the back_to_previous_screen argument, or is null when
                // the fragment has no arguments or that entry is missing.
                String requestKey = (String) object;

                BaseBundle arguments = fragment.getArguments();
                String navigateBackTo = arguments != null ? arguments.getString("back_to_previous_screen") : null;

                fragment.safeNavigate(fragment, new BackNavigationDirections(navigateBackTo));
                return unit;
            case 8: {
                Integer cardNumberError = (Integer) object;

                FragmentBenefitsBinding binding = fragment.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                ShakeysFormattedNumberEditText shakeysFormattedNumberEditText = (ShakeysFormattedNumberEditText) binding.cardNumberInput;
                // A null error resource throws here before the card number field is updated.
                cardNumberError.getClass();
                shakeysFormattedNumberEditText.setErrorRes(cardNumberError);
                return unit;
            }
            case 9: {
                Integer securityCodeError = (Integer) object;

                FragmentBenefitsBinding binding = fragment.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                ShakeysEditText shakeysEditText = (ShakeysEditText) binding.securityCodeInput;
                // Unlike mode 8, the security code error is passed on without a null check, so
                // TextHelper receives whatever value arrived.
                TextHelper.setErrorResource(securityCodeError, shakeysEditText);
                return unit;
            }
            default:
                // The default mode handles the card verification result. Success moves on to
                // registration, and API errors are split by card status and then by error code.
                ResultState resultVerifyCard_SuperCard = (ResultState) object;
                resultVerifyCard_SuperCard.getClass();
                if (resultVerifyCard_SuperCard.equals(emptyState3)) {
                    fragment.getLoadingDialog().show();
                } else if (resultVerifyCard_SuperCard instanceof SuccessState) {
                    fragment.getLoadingDialog().dismiss();
                    FragmentBenefitsBinding binding = fragment.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    String cardNumber = ((ShakeysFormattedNumberEditText) binding.cardNumberInput).getText();
                    cardNumber.getClass();
                    String dashesString = "";
                    // Dashes are stripped so the next screen gets the number without separators;
                    // for example, 1234-5678-9012 becomes 123456789012.
                    String replacedCardNumber = kotlin.text.StringsKt.replace(cardNumber, "-", dashesString, false);
                    FragmentBenefitsBinding binding2 = fragment.binding;
                    if (binding2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    String securityText = ((ShakeysEditText) binding2.securityCodeInput).getText();
                    // The card number and security code are read from the inputs, not from the
                    // result; a null home flag counts as false.
                    Boolean isFromHome = (Boolean) fragment.getViewModel().isFromHomeSuperCard.getValue();
                    // Navigation carries the stripped number, the security code text and the home
                    // flag to the registration screen.
                    fragment.safeNavigate(fragment, new ActionVerifySuperCardFragmentToRegisterSuperCardFragment(replacedCardNumber, securityText, isFromHome != null ? isFromHome.booleanValue() : false));
                } else if (resultVerifyCard_SuperCard instanceof ApiErrorState) {
                    fragment.getLoadingDialog().dismiss();
                    ApiErrorState errorState = (ApiErrorState) resultVerifyCard_SuperCard;
                    VerifySuperCardV2 errorResponse = (VerifySuperCardV2) errorState.data;
                    // Status is tested before error code, so an Active card goes to the error
                    // screen even when its error code is the invalid-channel one.
                    if (Intrinsics.areEqual(errorResponse.getStatus(), "Active")) {
                        String errorMessage = fragment.getString(2132083282);
                        errorMessage.getClass();
                        String subMessage = fragment.getString(2132083281);
                        String buttonText = fragment.getString(2132083371);
                        // The error screen gets a message, a sub-message and a button text, all
                        // taken from string resources.
                        fragment.safeNavigate(fragment, new VerifyErrorNavAction(errorMessage, subMessage, buttonText));
                    } else if (kotlin.collections.CollectionsKt.listOf(new String[]{"Expired", "Deactivated"}).contains(errorResponse.getStatus())) {
                        Context requireContext = fragment.requireContext();
                        Object[] objArr = new Object[1];
                        String status = errorResponse.getStatus();
                        String lowerCase = status.toLowerCase(Locale.ROOT);
                        lowerCase.getClass();
                        objArr[0] = lowerCase;
                        String message = fragment.getString(2132084266, objArr);
                        Toast.makeText(requireContext, message, 1).show();
                    } else if (Intrinsics.areEqual(errorResponse.getErrorCode(), "DB_CARD_ACTIVATE_INVALID_CHANNEL")) {
                        // Details take priority over message, and empty text is used when both are
                        // null; the last branch below shows a short toast with the same fallback.
                        String errorMessage = errorResponse.getDetails();
                        if (errorMessage == null) {
                            String message = errorResponse.getMessage();
                            errorMessage = message != null ? message : emptyString;
                        }
                        String errorTitle = fragment.getString(2132083284);
                        errorTitle.getClass();
                        String buttonText = fragment.getString(2132083365);
                        buttonText.getClass();
                        fragment.safeNavigate(fragment, new VerifyErrorNavAction(errorMessage, errorTitle, buttonText));
                    } else {
                        Context requireContext = fragment.requireContext();
                        String message = errorResponse.getDetails();
                        if (message == null) {
                            message = errorResponse.getMessage();
                            message = message != null ? message : emptyString;
                        }
                        Toast.makeText(requireContext, message, 0).show();
                    }
                } else {
                    fragment.getLoadingDialog().dismiss();
                    // Only EmptyError shows a short toast, with its throwable's message or empty
                    // text; any other state only closes the dialog.
                    if (resultVerifyCard_SuperCard instanceof EmptyError) {
                        Context requireContext = fragment.requireContext();
                        Throwable th = ((EmptyError) resultVerifyCard_SuperCard).throwable;
                        String message = th.getMessage();
                        if (message != null) {
                            emptyString = message;
                        }

                        Toast.makeText(requireContext, emptyString, 0).show();
                    }
                }
                return unit;
        }
    }
}
