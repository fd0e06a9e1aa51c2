/*
 * Reacts to values observed by the discount screen and updates its views. The case number fixed at
 * construction decides what the incoming value is. Case 0 drives the progress dialog, exit and
 * error toast from a request state. Case 1 shows a field error, case 2 copies saved card details
 * from the cart, case 3 disables sections named in discount exclusions, and any other case applies
 * the chosen discount to the checkboxes and forms. Each binding read is null-checked and throws
 * UninitializedPropertyAccessException, so it must only run after binding is set. Every branch
 * returns Unit.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;

import android.content.Context;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import ph.ixrabex.shakeysapp.domain.model.cart.Cart;
import ph.ixrabex.shakeysapp.domain.model.product.DiscountExclusion;
import ph.ixrabex.shakeysapp.presentation.cart.promosanddiscount.DiscountFragment;
import ph.ixrabex.shakeysapp.presentation.customviews.ShakeysEditText;

public final class DiscountViewUpdater implements FragmentAction {
    /**
     * Values 0 to 3 choose a branch, and any other value takes the discount-selection branch.
     */
    public final int caseIndex;
    public final DiscountFragment fragment;

    public DiscountViewUpdater(DiscountFragment discountFragment, int i) {
        this.caseIndex = i;
        this.fragment = discountFragment;
    }

    @Override // unnamed.FragmentAction
    public final Object invoke(Object value) {
        int index = this.caseIndex;
        // Flags for the default branch. pwdSelected starts true, but that branch always reassigns
        // it.
        boolean seniorSelected = false;
        Unit unit = Unit.INSTANCE;
        DiscountFragment fragment = this.fragment;
        CacheAndJobHelper cacheAndJobHelper = null;
        boolean pwdSelected = true;
        switch (index) {
            case 0:
                SingleResponse singleResponse = (SingleResponse) value;
                singleResponse.getClass();
                // The loading state shows the dialog, and every other state dismisses it first.
                boolean isLoading = Intrinsics.areEqual(singleResponse, EmptyState3.INSTANCE);
                if (isLoading) {
                    fragment.getProgressDialog().show();
                } else if (Intrinsics.areEqual(singleResponse, CloseEvent.INSTANCE)) {
                    // CloseEvent leaves the screen through navigateBack(true) after the dialog is
                    // dismissed.
                    fragment.getProgressDialog().dismiss();
                    fragment.navigateBack(true);
                } else {
                    fragment.getProgressDialog().dismiss();
                    // Only EmptyError shows a toast. Other states just leave the dialog dismissed.
                    if (singleResponse instanceof EmptyError) {
                        Context requireContext = fragment.requireContext();
                        TextHelper.showErrorToast(((EmptyError) singleResponse).throwable, requireContext, 0);
                    }
                }
                return unit;
            case 1:
                Integer num = (Integer) value;
                // The error goes to the senior form only when the active discount is exactly
                // "senior_citizen_card". Null or any other value, including "pwd_card", targets
                // the PWD form.
                String str = (String) fragment.getViewModel().activeDiscount.getValue();
                // The hashCode test is only a quick filter. equals makes the final match.
                if (str != null && str.hashCode() == -628366538 && str.equals("senior_citizen_card")) {
                    FragmentBinding fragmentBinding = fragment.binding;
                    if (fragmentBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    cacheAndJobHelper = ((DiscountSectionBinding) fragmentBinding.seniorSection).form;
                } else {
                    FragmentBinding fragmentBinding2 = fragment.binding;
                    if (fragmentBinding2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    cacheAndJobHelper = ((DiscountSectionBinding) fragmentBinding2.pwdSection).form;
                }
                // The message field is the form's tertiary view. The Integer is passed on as it
                // is, including null.
                TextHelper.setErrorResource(num, (ShakeysEditText) cacheAndJobHelper.tertiary);
                return unit;
            case 2:
                Cart cart = (Cart) value;
                String selectedDiscount = cart.getSelectedDiscount();
                // A cart with no selected discount changes nothing. Otherwise the view model is
                // updated first, whatever the value is.
                if (selectedDiscount != null) {
                    fragment.getViewModel().selectedDiscount.setValue(selectedDiscount);
                    // For the two known cards, the saved name fills tertiary and the number fills
                    // primary in the matching form. For example, "pwd_card" fills only the PWD
                    // form. Other values touch no fields.
                    if (selectedDiscount.equals("senior_citizen_card")) {
                        FragmentBinding fragmentBinding3 = fragment.binding;
                        if (fragmentBinding3 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        CacheAndJobHelper cacheAndJobHelper2 = ((DiscountSectionBinding) fragmentBinding3.seniorSection).form;
                        ((ShakeysEditText) cacheAndJobHelper2.tertiary).getEditText().setText(cart.getSeniorCardName());
                        ((ShakeysEditText) cacheAndJobHelper2.primary).getEditText().setText(cart.getSeniorCardNumber());
                    } else if (selectedDiscount.equals("pwd_card")) {
                        FragmentBinding fragmentBinding4 = fragment.binding;
                        if (fragmentBinding4 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        CacheAndJobHelper cacheAndJobHelper3 = ((DiscountSectionBinding) fragmentBinding4.pwdSection).form;
                        ((ShakeysEditText) cacheAndJobHelper3.tertiary).getEditText().setText(cart.getPwdCardName());
                        ((ShakeysEditText) cacheAndJobHelper3.primary).getEditText().setText(cart.getPwdCardNumber());
                    }
                }
                return unit;
            case 3:
                List list = (List) value;
                // A null or empty list disables no section.
                if (list != null && !list.isEmpty()) {
                    // Entries are split by exclusion code: "8000TA" goes to the senior group,
                    // "PWD-CO" goes to the PWD group, and other codes are ignored. A single entry
                    // can never land in both groups.
                    ArrayList seniorExclusions = new ArrayList();
                    Iterator it = list.iterator();
                    while (it.hasNext()) {
                        Object next = it.next();
                        if (Intrinsics.areEqual(((DiscountExclusion) next).getDiscountExclusionCode(), "8000TA")) {
                            seniorExclusions.add(next);
                        }
                    }
                    ArrayList pwdExclusions = new ArrayList();
                    Iterator it2 = list.iterator();
                    while (it2.hasNext()) {
                        Object next2 = it2.next();
                        if (Intrinsics.areEqual(((DiscountExclusion) next2).getDiscountExclusionCode(), "PWD-CO")) {
                            pwdExclusions.add(next2);
                        }
                    }
                    // This check runs even when both groups are empty, so a missing binding throws
                    // whenever the list has entries.
                    if (fragment.binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    if (!seniorExclusions.isEmpty()) {
                        FragmentBinding fragmentBinding5 = fragment.binding;
                        if (fragmentBinding5 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        DiscountSectionBinding seniorSectionBinding = (DiscountSectionBinding) fragmentBinding5.seniorSection;
                        // The plural form is chosen by the group size; for example, two matching
                        // entries pick the form for 2. The entries are joined into one string for
                        // the message, and the section header is disabled with it.
                        String seniorMessage = fragment.getResources().getQuantityString(2131951617, seniorExclusions.size(), CollectionUtils.joinToString(seniorExclusions, null, null, null, new SwitchInvoker(19), 31));
                        seniorMessage.getClass();
                        fragment.disableSection(seniorSectionBinding.header, seniorMessage);
                    }
                    if (!pwdExclusions.isEmpty()) {
                        FragmentBinding fragmentBinding6 = fragment.binding;
                        if (fragmentBinding6 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        DiscountSectionBinding pwdSectionBinding = (DiscountSectionBinding) fragmentBinding6.pwdSection;
                        // Same as the senior group, but with its own join mapping.
                        String pwdMessage = fragment.getResources().getQuantityString(2131951617, pwdExclusions.size(), CollectionUtils.joinToString(pwdExclusions, null, null, null, new SwitchInvoker(18), 31));
                        pwdMessage.getClass();
                        fragment.disableSection(pwdSectionBinding.header, pwdMessage);
                    }
                }
                return unit;
            default:
                String discount = (String) value;
                // Senior card: senior on, PWD off. "pwd_card": PWD on, senior off. Any other value
                // or null: both off.
                if (Intrinsics.areEqual(discount, "senior_citizen_card")) {
                    pwdSelected = false;
                    seniorSelected = true;
                } else {
                    pwdSelected = Intrinsics.areEqual(discount, "pwd_card");
                }
                // Each checkbox and form container follows its own flag, so at most one form is
                // visible.
                FragmentBinding fragmentBinding7 = fragment.binding;
                if (fragmentBinding7 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                ((CheckBox) ((DiscountSectionBinding) fragmentBinding7.seniorSection).header.checkBox).setChecked(seniorSelected);
                FragmentBinding fragmentBinding8 = fragment.binding;
                if (fragmentBinding8 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                ((CheckBox) ((DiscountSectionBinding) fragmentBinding8.pwdSection).header.checkBox).setChecked(pwdSelected);
                FragmentBinding fragmentBinding9 = fragment.binding;
                if (fragmentBinding9 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                androidx.core.view.ViewKt.setVisible((LinearLayout) ((DiscountSectionBinding) fragmentBinding9.seniorSection).form.container, seniorSelected);
                FragmentBinding fragmentBinding10 = fragment.binding;
                if (fragmentBinding10 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                androidx.core.view.ViewKt.setVisible((LinearLayout) ((DiscountSectionBinding) fragmentBinding10.pwdSection).form.container, pwdSelected);
                // Runs after both sections have been updated.
                fragment.updateContinueButton();
                return unit;
        }
    }
}
