/*
 * Updates one of two account dialogs from an observed value, with the branch picked by kind. For
 * kind 4, a lock time in seconds becomes a minute-and-second phrase in the locked dialog's
 * message. For kind 6, an agreement update state either disables the action button, or posts the
 * accepted result and pops the dialog, or shows the failure. Each branch casts target to its own
 * fragment type and reads that fragment's binding. An unset binding throws the
 * uninitialized-property exception instead of being skipped.
 */
package unnamed;

import android.content.Context;
import android.widget.TextView;
import android.widget.Toast;

import androidx.navigation.NavController;
import androidx.navigation.NavHostController;

import com.newrelic.agent.android.instrumentation.androidx.navigation.NavigationController;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import ph.ixrabex.shakeysapp.presentation.account.AccountTemporaryLockedDialogFragment;
import ph.ixrabex.shakeysapp.presentation.legalterms.AgreementUpdatesDialogFragment;

/**
 * The two account dialogs' cases of ActionDispatcher2 (kinds 4 and 6), kept apart so they build
 * without the library cases there: 4 shows the lock time of AccountTemporaryLockedDialogFragment,
 * 6 handles the accept state of AgreementUpdatesDialogFragment.
 */
public final class AccountDialogActions implements FragmentAction {

    /**
     * Set only in the constructor; target must be the fragment type the kind's branch casts to, or
     * invoke throws ClassCastException.
     */
    public final Object target;
    public final int kind;

    public AccountDialogActions(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    /**
     * obj is an Integer count of seconds for kind 4 and a ResultState for kind 6; both handled
     * kinds return Unit.
     */
    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            case 4:
                AccountTemporaryLockedDialogFragment accountTemporaryLockedDialogFragment = (AccountTemporaryLockedDialogFragment) this.target;
                Integer time = (Integer) obj;
                DialogAccountTemporaryLockedBinding cacheAndJobHelper = accountTemporaryLockedDialogFragment.binding;
                if (cacheAndJobHelper == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                TextView textView = (TextView) cacheAndJobHelper.message;
                // Throws NullPointerException on a null time before it is unboxed.
                time.getClass();
                int time2 = time.intValue();
                // Example: 125 seconds gives minute 2 and second 5.
                int minute = time2 / 60;
                int second = time2 % 60;
                // When either part is zero, only one unit is shown: 120 gives "2 minutes", 45
                // gives "45 seconds", and 0 gives "0 second", since the plural needs more than
                // one.
                if (minute <= 0 || second <= 0) {
                    String minuteVal = minute > 0 ? minute + " minute" + ((minute <= 1) ? "" : "s") : second + " second" + ((second <= 1) ? "" : "s");
                    String accountTemporaryLockedMessage = accountTemporaryLockedDialogFragment.getString(2132082738, new Object[]{minuteVal});
                    textView.setText(accountTemporaryLockedMessage);
                    return unit;
                }
                // Both parts are positive here, and each is plural only above one: 61 gives "1
                // minute and 1 second" and 125 gives "2 minutes and 5 seconds".
                StringBuilder sb2 = new StringBuilder();
                sb2.append(minute).append(" minute").append(minute > 1 ? "s" : "").append(" and ").append(second);
                String minuteVal = sb2.append(" second").append(second > 1 ? "s" : "").toString();
                String accountTemporaryLockedMessage = accountTemporaryLockedDialogFragment.getString(2132082738, new Object[]{minuteVal});
                textView.setText(accountTemporaryLockedMessage);
                return unit;
            case 6:
                AgreementUpdatesDialogFragment agreementUpdatesDialogFragment = (AgreementUpdatesDialogFragment) this.target;
                ResultState agreementUpdateState = (ResultState) obj;
                // This state disables the action button and changes its text; the button stays
                // disabled until a later state calls enableAcceptButton.
                if (Intrinsics.areEqual(agreementUpdateState, EmptyState3.INSTANCE)) {
                    DialogAgreementUpdatesBinding cardViewHolder = agreementUpdatesDialogFragment.binding;
                    if (cardViewHolder != null) {
                        cardViewHolder.actionButton.setEnabled(false);
                        DialogAgreementUpdatesBinding cardViewHolder2 = agreementUpdatesDialogFragment.binding;
                        if (cardViewHolder2 != null) {
                            cardViewHolder2.actionButton.setText(agreementUpdatesDialogFragment.getString(2132083437));
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                } else if (Intrinsics.areEqual(agreementUpdateState, CloseEvent.INSTANCE)) {
                    agreementUpdatesDialogFragment.enableAcceptButton();
                    FragmentNavUtils.setNavigationResult(agreementUpdatesDialogFragment, "accepted_new_legal_terms_and_conditions", Boolean.TRUE);
                    NavController navController = FragmentNavUtils.navController(agreementUpdatesDialogFragment);
                    // A NavHostController pops through New Relic's instrumented popBackStack, and
                    // any other controller pops directly; both leave the dialog.
                    if (!(navController instanceof NavHostController)) {
                        navController.popBackStack();
                    } else {
                        NavigationController.popBackStack((NavHostController) navController);
                    }
                } else {
                    agreementUpdatesDialogFragment.enableAcceptButton();
                    // Only EmptyError is acted on further; any other state just re-enables the
                    // button and leaves the dialog open.
                    if (agreementUpdateState instanceof EmptyError) {
                        Throwable agreementUpdateThrowable = ((EmptyError) agreementUpdateState).throwable;
                        String invalidMessage = agreementUpdateThrowable.getMessage();
                        // A message containing "Invalid" in any letter case is handled like an
                        // accepted update: the same result is posted and the dialog pops.
                        if (invalidMessage != null && StringsKt.contains(invalidMessage, "Invalid", true)) {
                            FragmentNavUtils.setNavigationResult(agreementUpdatesDialogFragment, "accepted_new_legal_terms_and_conditions", Boolean.TRUE);
                            NavController navController2 = FragmentNavUtils.navController(agreementUpdatesDialogFragment);
                            if (!(navController2 instanceof NavHostController)) {
                                navController2.popBackStack();
                            } else {
                                NavigationController.popBackStack((NavHostController) navController2);
                            }
                        } else {
                            Context requireContext2 = agreementUpdatesDialogFragment.requireContext();
                            String message2 = agreementUpdateThrowable.getMessage();
                            if (message2 == null) {
                                message2 = "";
                            }
                            // Any other error stays in the dialog and shows its message as a short
                            // toast, which is empty when the message is null.
                            Toast.makeText(requireContext2, message2, 0).show();
                        }
                    }
                }
                return unit;
            default:
                // Kinds other than 4 and 6 are rejected with the kind in the exception message.
                throw new IllegalArgumentException("kind " + this.kind);
        }
    }
}
