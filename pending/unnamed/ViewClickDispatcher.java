/*
 * Routes a view click to one of many actions chosen by an integer type fixed at construction. Most
 * cases wrap the target in a per-screen listener and delegate the click to it, passing the type
 * along where one listener class serves several cases. A few act directly: toggling password
 * masking, forwarding a mobile number's text, invoking a function or calling navigateBack. The
 * target must be of the class its case casts to, or the click fails with ClassCastException.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

import androidx.navigation.fragment.NavHostFragment;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import android.content.Context;
import android.os.BaseBundle;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.TextView;

import com.mukeshsolanki.OtpView;
import com.newrelic.agent.android.instrumentation.androidx.navigation.NavigationController;

import java.util.ArrayList;
import java.util.List;

import ph.ixrabex.shakeysapp.domain.model.User;
import ph.ixrabex.shakeysapp.domain.model.clevertap.Campaign;
import ph.ixrabex.shakeysapp.domain.model.product.ProductOption;
import ph.ixrabex.shakeysapp.presentation.account.OtpDialogFragment;
import ph.ixrabex.shakeysapp.presentation.account.forgotpassword.PasswordUpdateSuccessDialogFragment;
import ph.ixrabex.shakeysapp.presentation.account.otp.OtpEmailVerificationFragment;
import ph.ixrabex.shakeysapp.presentation.account.otp.OtpEmailVerificationViewModel;
import ph.ixrabex.shakeysapp.presentation.cart.PriceUpdateDialogFragment;
import ph.ixrabex.shakeysapp.presentation.cart.VoucherWarningDialogFragment;
import ph.ixrabex.shakeysapp.presentation.cart.recipientssummary.RecipientsSummaryCloseListener;
import ph.ixrabex.shakeysapp.presentation.cart.sendanote.SendANoteCloseListener;
import ph.ixrabex.shakeysapp.presentation.cart.ordermode.SelectOrderModeFragment;
import ph.ixrabex.shakeysapp.presentation.cart.recipientssummary.RecipientsSummaryDialogFragment;
import ph.ixrabex.shakeysapp.presentation.cart.sendanote.SendANoteDialogFragment;
import ph.ixrabex.shakeysapp.presentation.cart.specialinstructions.SpecialInstructionsDialogFragment;
import ph.ixrabex.shakeysapp.presentation.customviews.ShakeysMobileNumber;
import ph.ixrabex.shakeysapp.presentation.menu.MenuFragment;
import ph.ixrabex.shakeysapp.presentation.menu.MenuViewModel;
import ph.ixrabex.shakeysapp.presentation.menu.productdetail.suboption.SubOptionProductDetailFragment;
import ph.ixrabex.shakeysapp.presentation.menu.productdetail.suboption.SubOptionProductDetailViewModel;
import ph.ixrabex.shakeysapp.presentation.menu.products.ProductsFragment;
import ph.ixrabex.shakeysapp.presentation.menu.products.ProductsViewModel;
import ph.ixrabex.shakeysapp.presentation.myfavorites.MyFavoritesFragment;
import ph.ixrabex.shakeysapp.presentation.myorders.PastOrderFragment;
import ph.ixrabex.shakeysapp.presentation.promos.PromoTabFragment;
import ph.ixrabex.shakeysapp.presentation.promos.newstab.NewsTabFragment;
import ph.ixrabex.shakeysapp.presentation.supercard.registration.SuccessRegisteredSceFragment;
import ph.ixrabex.shakeysapp.presentation.tracker.feedback.OrderFeedBackDialogFragment;
import ph.ixrabex.shakeysapp.presentation.tracker.paymentstatus.PaymentStatusBackClick;
import ph.ixrabex.shakeysapp.presentation.tracker.paymentstatus.PaymentStatusFragment;
import ph.ixrabex.shakeysapp.presentation.tracker.recipients.RecipientsDialogFragment;

/**
 * Shared click listener; {@code type} selects which action runs on {@code target}.
 */
public final class ViewClickDispatcher implements View.OnClickListener {
    /**
     * Every value from 0 to 22 has its own case; any other value reaches the default branch.
     */
    public final int type;
    public final Object target;

    /**
     * Takes the target first and the type second.
     */
    public ViewClickDispatcher(Object obj, int i) {
        this.type = i;
        this.target = obj;
    }

    @Override
    public final void onClick(View it) {
        Unit unit = Unit.INSTANCE;
        switch (this.type) {
            // The supercard banner of the menu (0) and of the products screen (12), in their copy.
            case 0:
            case 12:
                // The type is passed on, so the shared listener receives which of the two cases
                // fired.
                new SuperCardBannerClick(this.target, this.type).onClick(it);
                return;
            // The screens' back, close and result buttons, in their copy.
            case 1:
            case 2:
            case 3:
            case 8:
            case 11:
            case 13:
            case 14:
            case 19:
            case 22:
                // All nine cases share one listener class, which gets the type as its second
                // argument.
                new ScreenButtonClick(this.target, this.type).onClick(it);
                return;
            case 4:
                // Passes the case number 4 and a null third argument to the listener.
                new OtpDialogListener(4, (OtpDialogFragment) this.target, null).onClick(it);
                return;
            case 5:
                new OtpEmailClickListener((OtpEmailVerificationFragment) this.target, 5).onClick(it);
                return;
            // This case calls navigateBack directly instead of building a listener.
            case 9:
                ((PastOrderFragment) this.target).navigateBack();
                return;
            case 10:
                new PaymentStatusBackClick((PaymentStatusFragment) this.target, 10).onClick(it);
                return;
            case 15:
                new RecipientsSummaryCloseListener((RecipientsSummaryDialogFragment) this.target).onClick(it);
                return;
            case 16:
                new SelectOrderModeBackClick(this.target).onClick(it);
                return;
            case 17:
                new SendANoteCloseListener((SendANoteDialogFragment) this.target).onClick(it);
                return;
            case 20:
                new SubOptionConfirmClick((SubOptionProductDetailFragment) this.target, 20).onClick(it);
                return;
            case 21:
                new SuccessRegisteredClick(this.target, 21).onClick(it);
                return;
            // The target is a Function0, and its return value is dropped.
            case 6:
                ((Function0) this.target).invoke();
                return;
            // Toggles masking of a password field: if the field currently uses a
            // PasswordTransformationMethod it is unmasked with null, otherwise masked. The caret
            // position is read first and restored afterwards, so a caret at 5 ends at 5 again;
            // getSelectionEnd returns -1 when there is no selection, and that value is not
            // restored. Nothing happens, not even the icon update, when the holder has no field.
            case 7: {
                PasswordFieldHolder passwordFieldHolder = (PasswordFieldHolder) this.target;
                TextView editText = passwordFieldHolder.editText;
                if (editText != null) {
                    int selectionEnd = editText.getSelectionEnd();
                    TextView currentText = passwordFieldHolder.editText;
                    boolean isHidden = currentText != null
                            && currentText.getTransformationMethod() instanceof PasswordTransformationMethod;
                    TextView toggledText = passwordFieldHolder.editText;
                    if (isHidden) {
                        toggledText.setTransformationMethod(null);
                    } else {
                        toggledText.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    }
                    if (selectionEnd >= 0) {
                        passwordFieldHolder.editText.setSelection(selectionEnd);
                    }
                    // The icon is refreshed after the mask changes, so it follows the new state.
                    passwordFieldHolder.updateToggleIcon();
                }
                return;
            }
            // Sends the current text of the bound field to the country-code listener; with no
            // listener set, the click does nothing.
            case 18: {
                ShakeysMobileNumber shakeysMobileNumber = (ShakeysMobileNumber) this.target;
                FragmentAction fragmentAction = shakeysMobileNumber.countryCodeListener;
                if (fragmentAction != null) {
                    ItemBinding itemBinding = shakeysMobileNumber._binding;
                    // An unset binding throws the Kotlin uninitialized-property exception naming
                    // binding; the throw null after it is never reached.
                    if (itemBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    fragmentAction.invoke(((TextView) itemBinding.editText).getText().toString());
                }
                return;
            }
            // Any type outside 0 to 22 casts the target to Cancellable and cancels it.
            default:
                ((Cancellable) this.target).cancel();
                return;
        }
    }
}
