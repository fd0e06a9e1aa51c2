package unnamed;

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
import ph.ixrabex.shakeysapp.presentation.tracker.paymentstatus.PaymentStatusFragment;
import ph.ixrabex.shakeysapp.presentation.tracker.recipients.RecipientsDialogFragment;

/**
 * Shared click listener; {@code type} selects which action runs on {@code target}.
 */
public final class ViewClickDispatcher implements View.OnClickListener {
    /**
     * Selects the branch in onClick. Values 0 to 22 have their own branch, and any other value
     * falls to the default.
     */
    public final int type;
    /**
     * Cast on each click to the type its branch expects, so a mismatched pair fails with
     * ClassCastException only when the view is clicked.
     */
    public final Object target;

    /**
     * Target comes first, then type. Nothing checks that they match until onClick runs.
     */
    public ViewClickDispatcher(Object obj, int i) {
        this.type = i;
        this.target = obj;
    }

    @Override
    public final void onClick(View it) {
        // Shared payload for the event emits below.
        UnitValue unit = Unit.INSTANCE;
        switch (this.type) {
            // Same logic as case 12, using the menu screen's view models. A loaded campaign list
            // wins: its first entry is opened and marked viewed, and an empty list does nothing.
            case 0: {
                MenuFragment menuFragment = (MenuFragment) this.target;
                Resource resource = (Resource) menuFragment.getMenuViewModel().superCardClassicStateLive.getValue();
                if (resource instanceof SuccessState) {
                    Campaign campaign = (Campaign) ListUtils.firstOrNull((List) ((SuccessState) resource).data);
                    if (campaign != null) {
                        Context context = menuFragment.requireContext();
                        context.getClass();
                        campaign.openDeepLink(context);
                        menuFragment.getSharedViewModel().markCampaignViewed(campaign.getId());
                    }
                } else {
                    Resource value = (Resource) menuFragment.getSharedViewModel().userState.getValue();
                    // Only a GuestSuccess or SuccessState user whose hasActiveSuperCard is exactly
                    // TRUE counts. Null, FALSE and any other state give false.
                    boolean areEqual = value instanceof GuestSuccess
                            ? Intrinsics.areEqual(((User) ((GuestSuccess) value).data).getHasActiveSuperCard(), Boolean.TRUE)
                            : value instanceof SuccessState
                            ? Intrinsics.areEqual(((User) ((SuccessState) value).data).getHasActiveSuperCard(), Boolean.TRUE) : false;
                    MenuViewModel menuViewModel = menuFragment.getMenuViewModel();
                    Boolean value2 = (Boolean) menuFragment.getSharedViewModel().superCardState.getValue();
                    // The active event fires only when superCardState is TRUE and the user check
                    // passed. A null superCardState counts as false.
                    TextHelper.emitUnit(unit, (value2 != null ? value2.booleanValue() : false) && areEqual
                            ? menuViewModel.activeSuperCardEvent : menuViewModel.inactiveSuperCardEvent);
                }
                return;
            }
            // Host controllers are popped through the NavigationController wrapper and all others
            // directly. Cases 4, 10, 14 to 17 and 19 repeat this pattern.
            case 1: {
                BaseNavController navController = NavHostFragment.findNavController((MyFavoritesFragment) this.target);
                if (!(navController instanceof HostNavController)) {
                    navController.popBackStack();
                } else {
                    NavigationController.popBackStack((HostNavController) navController);
                }
                return;
            }
            // Goes to the same directions id as case 13.
            case 2: {
                BaseFragment newsTabFragment = (NewsTabFragment) this.target;
                newsTabFragment.navigateTo(newsTabFragment, new SimpleNavDirections(2131427634));
                return;
            }
            // Navigates with no arguments and no options.
            case 3:
                NavHostFragment.findNavController((OrderFeedBackDialogFragment) this.target).navigate(2131427575, null, null);
                return;
            // The target is a Callback2, and its return value is dropped.
            case 6:
                ((Callback2) this.target).invoke();
                return;
            // Toggles the password field between hidden and visible. A null editText makes the
            // click a no-op.
            case 7: {
                PasswordFieldHolder passwordFieldHolder = (PasswordFieldHolder) this.target;
                TextView editText = passwordFieldHolder.editText;
                if (editText != null) {
                    // Read before the toggle because changing the transformation method resets the
                    // cursor. The saved end is put back afterwards.
                    int selectionEnd = editText.getSelectionEnd();
                    TextView currentText = passwordFieldHolder.editText;
                    // Hidden means a PasswordTransformationMethod is installed. Any other method,
                    // or none, counts as visible, so the click then hides the text.
                    boolean isHidden = currentText != null
                            && currentText.getTransformationMethod() instanceof PasswordTransformationMethod;
                    TextView toggledText = passwordFieldHolder.editText;
                    if (isHidden) {
                        toggledText.setTransformationMethod(null);
                    } else {
                        toggledText.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    }
                    // getSelectionEnd returns -1 when there is no selection, so that case is
                    // skipped.
                    if (selectionEnd >= 0) {
                        passwordFieldHolder.editText.setSelection(selectionEnd);
                    }
                    // Runs after the change so the icon matches the new state.
                    passwordFieldHolder.updateToggleIcon();
                }
                return;
            }
            // Only the "change_password_from_profile" flow returns to the caller with a result.
            // Every other type, including null, goes on to login.
            case 8: {
                PasswordUpdateSuccessDialogFragment passwordUpdateSuccessDialogFragment = (PasswordUpdateSuccessDialogFragment) this.target;
                if (Intrinsics.areEqual(((ChangePasswordTypeViewModel) passwordUpdateSuccessDialogFragment.viewModel$delegate.getValue()).changePasswordType.getValue(), "change_password_from_profile")) {
                    // The result is stored before the pop, while this fragment's controller is
                    // still current.
                    NavUtils.setResult(passwordUpdateSuccessDialogFragment, "success_update_password", Boolean.TRUE);
                    BaseNavController navController = NavHostFragment.findNavController(passwordUpdateSuccessDialogFragment);
                    if (!(navController instanceof HostNavController)) {
                        navController.popBackStack();
                    } else {
                        NavigationController.popBackStack((HostNavController) navController);
                    }
                } else {
                    passwordUpdateSuccessDialogFragment.navigateToDestination(passwordUpdateSuccessDialogFragment, new ActionPasswordUpdateSuccessDialogFragmentToLoginFragment());
                }
                return;
            }
            case 11: {
                // Stores "refresh_cart" = TRUE before popping, so the destination underneath
                // receives it.
                PriceUpdateDialogFragment priceUpdateDialogFragment = (PriceUpdateDialogFragment) this.target;
                NavUtils.setResult(priceUpdateDialogFragment, "refresh_cart", Boolean.TRUE);
                BaseNavController navController = NavHostFragment.findNavController(priceUpdateDialogFragment);
                if (!(navController instanceof HostNavController)) {
                    navController.popBackStack();
                } else {
                    NavigationController.popBackStack((HostNavController) navController);
                }
                return;
            }
            // Mirrors case 0 for the products screen, using ProductsViewModel events.
            case 12: {
                ProductsFragment productsFragment = (ProductsFragment) this.target;
                Resource resource = (Resource) productsFragment.getProductsViewModel().superCardClassicStateLive.getValue();
                if (resource instanceof SuccessState) {
                    Campaign campaign = (Campaign) ListUtils.firstOrNull((List) ((SuccessState) resource).data);
                    if (campaign != null) {
                        Context context = productsFragment.requireContext();
                        context.getClass();
                        campaign.openDeepLink(context);
                        productsFragment.getSharedViewModel().markCampaignViewed(campaign.getId());
                    }
                } else {
                    Resource value = (Resource) productsFragment.getSharedViewModel().userState.getValue();
                    boolean areEqual = value instanceof GuestSuccess
                            ? Intrinsics.areEqual(((User) ((GuestSuccess) value).data).getHasActiveSuperCard(), Boolean.TRUE)
                            : value instanceof SuccessState
                            ? Intrinsics.areEqual(((User) ((SuccessState) value).data).getHasActiveSuperCard(), Boolean.TRUE) : false;
                    ProductsViewModel productsViewModel = productsFragment.getProductsViewModel();
                    Boolean value2 = (Boolean) productsFragment.getSharedViewModel().superCardState.getValue();
                    TextHelper.emitUnit(unit, (value2 != null ? value2.booleanValue() : false) && areEqual
                            ? productsViewModel.activeSuperCardEvent : productsViewModel.inactiveSuperCardEvent);
                }
                return;
            }
            case 13: {
                BaseFragment promoTabFragment = (PromoTabFragment) this.target;
                promoTabFragment.navigateTo(promoTabFragment, new SimpleNavDirections(2131427634));
                return;
            }
            case 14: {
                BaseNavController navController = NavHostFragment.findNavController((RecipientsDialogFragment) this.target);
                if (!(navController instanceof HostNavController)) {
                    navController.popBackStack();
                } else {
                    NavigationController.popBackStack((HostNavController) navController);
                }
                return;
            }
            // Does nothing when no country-code listener is set. Once one is set, the binding must
            // exist.
            case 18: {
                ShakeysMobileNumber shakeysMobileNumber = (ShakeysMobileNumber) this.target;
                FragmentAction fragmentAction = shakeysMobileNumber.countryCodeListener;
                if (fragmentAction != null) {
                    ItemBinding itemBinding = shakeysMobileNumber._binding;
                    if (itemBinding == null) {
                        // Fails with a named uninitialized-binding error. The throw null after it
                        // only ends the branch.
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    // The listener gets the field's current text as a plain string.
                    fragmentAction.invoke(((TextView) itemBinding.editText).getText().toString());
                }
                return;
            }
            case 19: {
                BaseNavController navController = NavHostFragment.findNavController((SpecialInstructionsDialogFragment) this.target);
                if (!(navController instanceof HostNavController)) {
                    navController.popBackStack();
                } else {
                    NavigationController.popBackStack((HostNavController) navController);
                }
                return;
            }
            // Returns the chosen sub-options to the previous screen and closes this one.
            case 20: {
                SubOptionProductDetailFragment subOptionProductDetailFragment = (SubOptionProductDetailFragment) this.target;
                ProductOptionAdapter productOptionAdapter = subOptionProductDetailFragment.productOptionAdapter;
                if (productOptionAdapter == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("productOptionAdapter");
                    throw null;
                }
                ArrayList options = productOptionAdapter.options;
                ArrayList arrayList = new ArrayList<>();
                for (Object obj : options) {
                    ProductOption productOption = (ProductOption) obj;
                    // Keeps only options with a single selected value or a non-empty set of
                    // selected values. Untouched options are dropped.
                    if (productOption.getSelectedValue() == null && productOption.getSelectedValues().isEmpty()) {
                        continue;
                    }
                    arrayList.add(obj);
                }
                // Results go to the entry returned by getBackStackEntry. Without an entry or
                // handle, the screen still closes but returns nothing.
                BackStackEntry backStackEntry = NavHostFragment.findNavController(subOptionProductDetailFragment).getBackStackEntry();
                if (backStackEntry != null) {
                    StateHandle savedStateHandle = backStackEntry.getSavedStateHandle();
                    if (savedStateHandle != null) {
                        Integer value3 = (Integer) subOptionProductDetailFragment.getViewModel().getOptionValueId()
                                .getValue();
                        // A missing optionValueId is sent as -1.
                        savedStateHandle.set(value3 != null ? value3.intValue() : -1, "option_value_id");
                        savedStateHandle.set(arrayList, "selected_product_sub_options");
                    }
                }
                // Popped only after the results are written, so they are in place when the
                // previous screen resumes.
                BaseNavController navController = NavHostFragment.findNavController(subOptionProductDetailFragment);
                if (!(navController instanceof HostNavController)) {
                    navController.popBackStack();
                } else {
                    NavigationController.popBackStack((HostNavController) navController);
                }
                return;
            }
            // The caller supplies the result key in the arguments. With no arguments or no key,
            // the dialog just closes without a result.
            case 22: {
                VoucherWarningDialogFragment voucherWarningDialogFragment = (VoucherWarningDialogFragment) this.target;
                BaseBundle arguments = voucherWarningDialogFragment.getArguments();
                if (arguments != null) {
                    String string = arguments.getString("voucher_warning_prompt_primary_action_key");
                    if (string != null) {
                        NavUtils.setResult(voucherWarningDialogFragment, string, Boolean.TRUE);
                    }
                }
                BaseNavController navController = NavHostFragment.findNavController(voucherWarningDialogFragment);
                if (!(navController instanceof HostNavController)) {
                    navController.popBackStack();
                } else {
                    NavigationController.popBackStack((HostNavController) navController);
                }
                return;
            }
            // Any type outside 0 to 22 treats the target as a Cancellable and cancels it.
            default:
                ((Cancellable) this.target).cancel();
                return;
        }
    }
}
