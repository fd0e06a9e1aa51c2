/*
 * Callback for a change-contact-info dialog; the integer type chosen at construction decides what
 * invoke does with its argument, and every branch returns Unit. Type 0 fills the contact form from
 * a cart and type 1 navigates with a fixed action. Type 2 sets the mobile-number prefix, types 3
 * to 6 show field error resources, and type 7 reacts to a submit result. Any other type forwards a
 * country code to the view model. Every branch that touches the form reads the fragment's binding
 * and throws when it is unset, so invoke must not run before the binding is assigned.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import android.content.Context;
import android.widget.Button;
import android.widget.TextView;

import com.newrelic.agent.android.instrumentation.androidx.navigation.NavigationController;

import io.michaelrocks.libphonenumber.android.NumberParseException;

import ph.ixrabex.shakeysapp.domain.model.cart.Cart;
import ph.ixrabex.shakeysapp.domain.model.cart.ContactInfo;
import ph.ixrabex.shakeysapp.domain.model.cart.PickupInfo;
import ph.ixrabex.shakeysapp.domain.model.parameter.CountryCode;
import ph.ixrabex.shakeysapp.presentation.cart.deliveryaddress.ChangeContactInfoDialogFragment;
import ph.ixrabex.shakeysapp.presentation.customviews.ShakeysEditText;
import ph.ixrabex.shakeysapp.presentation.customviews.ShakeysMobileNumber;

public final class ContactInfoDialogHandler implements FragmentAction {
    /**
     * Fixed per instance; any value outside 0 to 7 falls to the default branch.
     */
    public final int type;
    public final ChangeContactInfoDialogFragment fragment;

    public ContactInfoDialogHandler(ChangeContactInfoDialogFragment changeContactInfoDialogFragment, int i) {
        this.type = i;
        this.fragment = changeContactInfoDialogFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.type;
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        ChangeContactInfoDialogFragment changeContactInfoDialogFragment = this.fragment;
        switch (i) {
            case 0:
                Cart cart = (Cart) obj;
                // getClass makes a null cart throw a NullPointerException before any field is
                // touched.
                cart.getClass();
                DialogChangeContactInfoBinding cacheAndJobHelper = changeContactInfoDialogFragment.binding;
                // throwUninitializedPropertyAccessException always throws, so the throw after it
                // is never reached.
                if (cacheAndJobHelper == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                ContactFormBinding contactFormBinding = cacheAndJobHelper.contactForm;
                ShakeysEditText shakeysEditText = (ShakeysEditText) contactFormBinding.email;
                ShakeysMobileNumber shakeysMobileNumber = (ShakeysMobileNumber) contactFormBinding.mobileNumber;
                ShakeysEditText shakeysEditText2 = (ShakeysEditText) contactFormBinding.lastName;
                // Order mode "pickup" reads PickupInfo; every other mode, null included, reads
                // ContactInfo.
                boolean areEqual = Intrinsics.areEqual(cart.getOrderMode(), "pickup");
                ShakeysEditText shakeysEditText3 = (ShakeysEditText) contactFormBinding.firstName;
                // Shared empty default for the email field in whichever branch runs.
                String str = "";
                if (areEqual) {
                    PickupInfo pickupInfo = cart.getPickupInfo();
                    // Each field calls getPickupInfo again; a null PickupInfo or a null value puts
                    // an empty string in that field.
                    String firstName = pickupInfo != null ? pickupInfo.getFirstName() : null;
                    if (firstName == null) {
                        firstName = "";
                    }
                    shakeysEditText3.setText(firstName);
                    PickupInfo pickupInfo2 = cart.getPickupInfo();
                    String lastName = pickupInfo2 != null ? pickupInfo2.getLastName() : null;
                    if (lastName == null) {
                        lastName = "";
                    }
                    shakeysEditText2.setText(lastName);
                    PickupInfo pickupInfo3 = cart.getPickupInfo();
                    String contactNumber = pickupInfo3 != null ? pickupInfo3.getContactNumber() : null;
                    if (contactNumber == null) {
                        contactNumber = "";
                    }
                    // In pickup mode the contact number is shown as stored, without parsing.
                    shakeysMobileNumber.setText(contactNumber);
                    PickupInfo pickupInfo4 = cart.getPickupInfo();
                    if (pickupInfo4 != null) {
                        String email = pickupInfo4.getEmail();
                        if (email != null) {
                            str = email;
                        }
                    }
                    shakeysEditText.setText(str);
                } else {
                    ContactInfo contactInfo = cart.getContactInfo();
                    String firstName2 = contactInfo != null ? contactInfo.getFirstName() : null;
                    if (firstName2 == null) {
                        firstName2 = "";
                    }
                    shakeysEditText3.setText(firstName2);
                    ContactInfo contactInfo2 = cart.getContactInfo();
                    String lastName2 = contactInfo2 != null ? contactInfo2.getLastName() : null;
                    if (lastName2 == null) {
                        lastName2 = "";
                    }
                    shakeysEditText2.setText(lastName2);
                    // Non-pickup mode reduces the stored number to its national number before
                    // showing it.
                    io.michaelrocks.libphonenumber.android.PhoneNumberUtil phoneNumberUtil = changeContactInfoDialogFragment.phoneUtil;
                    if (phoneNumberUtil == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("phoneNumberUtil");
                        throw null;
                    }
                    ContactInfo contactInfo3 = cart.getContactInfo();
                    String contactNumber2 = contactInfo3 != null ? contactInfo3.getContactNumber() : null;
                    if (contactNumber2 == null) {
                        contactNumber2 = "";
                    }
                    String valueOf;
                    try {
                        // lets the checked exception be caught
                        if (false) {
                            throw (NumberParseException) null;
                        }
                        // With a null region libphonenumber accepts only numbers with a leading
                        // plus. For example +15551234567 yields 5551234567, while a number without
                        // the plus, or an empty string, throws NumberParseException.
                        valueOf = String.valueOf(phoneNumberUtil.parse(contactNumber2, null).getNationalNumber());
                    } catch (NumberParseException e) {
                        // A parse failure is printed to standard error and leaves the value empty,
                        // which triggers the fallback below.
                        System.err.println("NumberParseException was thrown: " + e);
                        valueOf = "";
                    }
                    // A successful parse never gives an empty string, because a national number of
                    // 0 prints as "0", so this fallback runs only after a failure. It uses the
                    // normalized raw number, or an empty string when there is no ContactInfo or no
                    // number.
                    if (valueOf.length() == 0) {
                        ContactInfo contactInfo4 = cart.getContactInfo();
                        if (contactInfo4 != null) {
                            String contactNumber3 = contactInfo4.getContactNumber();
                            if (contactNumber3 != null) {
                                valueOf = PhoneNumbers.normalizePhoneNumber(contactNumber3);
                            } else {
                                valueOf = "";
                            }
                        } else {
                            valueOf = "";
                        }
                    }
                    shakeysMobileNumber.setText(valueOf);
                    ContactInfo contactInfo5 = cart.getContactInfo();
                    if (contactInfo5 != null) {
                        String email2 = contactInfo5.getEmail();
                        if (email2 != null) {
                            str = email2;
                        }
                    }
                    shakeysEditText.setText(str);
                    // The cancel label is set only in non-pickup mode: one specific order mode
                    // picks one string resource, and every other mode picks the other.
                    DialogChangeContactInfoBinding cacheAndJobHelper2 = changeContactInfoDialogFragment.binding;
                    if (cacheAndJobHelper2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    ((TextView) cacheAndJobHelper2.msgCancel).setText((CharSequence) (Intrinsics.areEqual(cart.getOrderMode(), "send_shakeys") ? changeContactInfoDialogFragment.getString(2132084121) : changeContactInfoDialogFragment.getString(2132083084)));
                }
                return unit;
            case 1:
                ((String) obj).getClass();
                // Type 1 ignores the string's content, rejecting only null through getClass, and
                // navigates with the fixed actionStayOnSameStore action.
                changeContactInfoDialogFragment.navigate(changeContactInfoDialogFragment, new androidx.navigation.ActionOnlyNavDirections(ph.ixrabex.shakeysapp.R.id.actionStayOnSameStore));
                return unit;
            case 2:
                CountryCode countryCode = (CountryCode) obj;
                // Type 2 shows the country code's formatted form as the mobile field's prefix.
                DialogChangeContactInfoBinding cacheAndJobHelper3 = changeContactInfoDialogFragment.binding;
                if (cacheAndJobHelper3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                ((ShakeysMobileNumber) cacheAndJobHelper3.contactForm.mobileNumber).setPrefixText(countryCode.getFormattedCode());
                return unit;
            case 3:
                Integer num = (Integer) obj;
                DialogChangeContactInfoBinding cacheAndJobHelper4 = changeContactInfoDialogFragment.binding;
                if (cacheAndJobHelper4 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // Types 3, 4 and 6 pass the boxed Integer to TextHelper for the first-name,
                // last-name and email fields, which leaves that helper to handle the value.
                TextHelper.setErrorResource(num, (ShakeysEditText) cacheAndJobHelper4.contactForm.firstName);
                return unit;
            case 4:
                Integer num2 = (Integer) obj;
                DialogChangeContactInfoBinding cacheAndJobHelper5 = changeContactInfoDialogFragment.binding;
                if (cacheAndJobHelper5 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                TextHelper.setErrorResource(num2, (ShakeysEditText) cacheAndJobHelper5.contactForm.lastName);
                return unit;
            case 5:
                // Type 5 unboxes with intValue, so a null Integer throws a NullPointerException
                // here, unlike types 3, 4 and 6.
                Integer num3 = (Integer) obj;
                DialogChangeContactInfoBinding cacheAndJobHelper6 = changeContactInfoDialogFragment.binding;
                if (cacheAndJobHelper6 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                ((ShakeysMobileNumber) cacheAndJobHelper6.contactForm.mobileNumber).setErrorRes(num3.intValue());
                return unit;
            case 6:
                Integer num4 = (Integer) obj;
                DialogChangeContactInfoBinding cacheAndJobHelper7 = changeContactInfoDialogFragment.binding;
                if (cacheAndJobHelper7 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                TextHelper.setErrorResource(num4, (ShakeysEditText) cacheAndJobHelper7.contactForm.email);
                return unit;
            case 7:
                ResultState resource = (ResultState) obj;
                // Loading shows a loading label and disables submit; the other two branches call
                // resetSubmitButton first.
                if (Intrinsics.areEqual(resource, LoadingState.INSTANCE)) {
                    DialogChangeContactInfoBinding cacheAndJobHelper8 = changeContactInfoDialogFragment.binding;
                    if (cacheAndJobHelper8 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    cacheAndJobHelper8.submit.setText(changeContactInfoDialogFragment.getString(2132083437));
                    DialogChangeContactInfoBinding cacheAndJobHelper9 = changeContactInfoDialogFragment.binding;
                    if (cacheAndJobHelper9 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    cacheAndJobHelper9.submit.setEnabled(false);
                } else if (resource instanceof PaymentStateUserUnlinked) {
                    changeContactInfoDialogFragment.resetSubmitButton();
                    androidx.navigation.NavBackStackEntry previousEntry = FragmentNavUtils.getNavController(changeContactInfoDialogFragment).getPreviousBackStackEntry();
                    if (previousEntry != null) {
                        androidx.lifecycle.SavedStateHandle savedState = previousEntry.getSavedStateHandle();
                        if (savedState != null) {
                            savedState.set("success_update_cart", ((PaymentStateUserUnlinked) resource).data);
                        }
                    }
                    androidx.navigation.NavController navController = FragmentNavUtils.getNavController(changeContactInfoDialogFragment);
                    // A NavHostController is popped through NavigationController.popBackStack; any
                    // other controller pops itself.
                    if (navController instanceof androidx.navigation.NavHostController) {
                        NavigationController.popBackStack((androidx.navigation.NavHostController) navController);
                    } else {
                        navController.popBackStack();
                    }
                } else {
                    changeContactInfoDialogFragment.resetSubmitButton();
                    // Only an ErrorState shows a toast; any other result just resets the button.
                    if (resource instanceof ErrorState) {
                        Context requireContext = changeContactInfoDialogFragment.requireContext();
                        TextHelper.showErrorToast(((ErrorState) resource).error, requireContext, 0);
                    }
                }
                return unit;
            default:
                CountryCode countryCode2 = (CountryCode) obj;
                // A null country code is ignored; a non-null one is pushed into the view model's
                // countryCodeSignal.
                if (countryCode2 != null) {
                    changeContactInfoDialogFragment.getViewModel().countryCodeSignal.setValue(countryCode2);
                }
                return unit;
        }
    }
}
