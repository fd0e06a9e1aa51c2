/*
 * Routes a coroutine failure to one screen's error state, picked by a kind code fixed at
 * construction. Each constructor accepts one concrete target type and stores it with a matching
 * kind. Method t switches on that kind, casts target back, and turns the throwable into a message.
 * Most branches do this through BaseViewModel.handleError or handleErrorWithKeys with a key list
 * for that screen. The result is wrapped in ErrorState or EmptyError, or passed raw, and handed to
 * one holder field of the target.
 */
package unnamed;

import kotlin.coroutines.EmptyCoroutineContext;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;

import com.google.gson.Gson;
import com.newrelic.agent.android.instrumentation.GsonInstrumentation;

import java.lang.reflect.Type;
import java.util.List;

import ph.ixrabex.shakeysapp.domain.model.paymaya.PayMayaError;
import ph.ixrabex.shakeysapp.domain.model.paymaya.PayMayaParameter;
import ph.ixrabex.shakeysapp.presentation.base.BaseViewModel;
import ph.ixrabex.shakeysapp.presentation.cart.deliveryaddress.sendtoothers.SavedRecipientsDeliveryViewModel;
import ph.ixrabex.shakeysapp.presentation.cart.deliverydate.ChangeDeliveryDateViewModel;
import ph.ixrabex.shakeysapp.presentation.cart.deliverydate.SelectDeliveryDateViewModel;
import ph.ixrabex.shakeysapp.presentation.cart.paymentmethod.PersonalizeCardViewModel;
import ph.ixrabex.shakeysapp.presentation.menu.MenuViewModel;
import ph.ixrabex.shakeysapp.presentation.menu.products.ProductsViewModel;
import ph.ixrabex.shakeysapp.presentation.promos.newstab.NewsTabViewModel;
import ph.ixrabex.shakeysapp.presentation.search.SearchViewModel;

/**
 * Coroutine exception handler that forwards a failure to the error state of the
 * component it was created for; {@code kind} selects which component that is.
 */
public final class ErrorHandlerElement extends ContextElement
        implements ys0 {
    /**
     * Fixed by the constructor and never reassigned. It selects the switch branch in t, and that
     * branch casts target to one concrete type. The pairing is: 0 PaymayaCardViewModel, 1
     * VoucherViewModel2, 2 LegalComplianceViewModel, 3 BenefitsViewModel, 4
     * PaymentMethodViewModel, 5 PaymentDetailsViewModel, 6 ChangeDeliveryDateViewModel, 7
     * ContactDetailsViewModel, 8 the clevertap preload type, 9 UserProfileViewModel, 10
     * MenuViewModel, 11 NewsTabViewModel, 12 OrderViewModel, 13 PastOrdersViewModel, 14
     * OnlineTransactionViewModel, 15 PersonalizeCardViewModel, 16 ProductsViewModel, 17
     * SavedRecipientsDeliveryViewModel, 18 SearchViewModel, 19 SelectDeliveryDateViewModel, 20
     * RecipientViewModel, 21 PickupAddressViewModel, 22 CheckoutViewModel, 23
     * RegistrationViewModel, 24 GuestDetailsViewModel, 25 OtpConfirmViewModel, 26 CartViewModel.
     */
    public final int kind;
    /**
     * Typed as Object so one class can serve every kind. Its runtime class must be the one the
     * kind's branch casts to, or t throws ClassCastException. Both fields are final and set only
     * in the constructors, so the pairing is fixed for the object's whole life.
     */
    public final Object target;

    /**
     * The context argument is never read; only kind, target and the throwable decide what happens.
     * Every branch ends in return, so at most one holder of one target gets the error per call.
     */
    @Override
    public final void t(vs0 context, Throwable ex) {
        int currentKind = this.kind;
        Object t = this.target;
        // No constructor sets 26 and no label matches it, so a CartViewModel target reaches the
        // default branch.
        switch (currentKind) {
            case 0: {
                PaymayaCardViewModel viewModel = (PaymayaCardViewModel) t;
                // The holder is read before the try so that the parsed message and the fallback in
                // the catch both go to the same place.
                ii3 liveData = viewModel.cardNumberState;
                Throwable errors;
                try {
                    // The failure text is treated as a JSON body. If anything in the try fails,
                    // including text that does not map to PayMayaError, the catch takes over
                    // instead of the error escaping.
                    String errorBody = ErrorMessageHelper.getErrorMessage(ex);
                    // Supplies the Type that Gson builds the PayMayaError from, through the
                    // instrumented fromJson wrapper.
                    Type errorType = new PayMayaErrorType().getType();
                    PayMayaError payMayaError =
                            (PayMayaError) GsonInstrumentation.fromJson(new Gson(), errorBody, errorType);
                    List<PayMayaParameter> parameters = payMayaError.getParameters();
                    String joinToString;
                    // A non-null parameter list takes priority over the top-level message, even
                    // when the list is empty. Items are joined with ", ", each one shown as
                    // SwitchInvoker(1) renders it. For example, two parameters rendered as A and B
                    // give "A, B".
                    if (parameters != null) {
                        joinToString =
                                CollectionUtils.joinToString(
                                        parameters, ", ", null, null, new SwitchInvoker(1), 30);
                    } else {
                        String message = payMayaError.getMessage();
                        // A missing message becomes the empty string, so the new Throwable always
                        // carries non-null text.
                        if (message == null) message = "";
                        joinToString = message;
                    }
                    // Wrapping the text in a Throwable lets the parsed message and the fallback
                    // share the single ErrorState emission below.
                    errors = new Throwable(joinToString);
                } catch (Throwable th) {
                    // Fallback when the body cannot be used: the generic lookup reads "details"
                    // first and then "message".
                    errors =
                            BaseViewModel.handleErrorWithKeys(
                                    viewModel,
                                    ex,
                                    kotlin.collections.CollectionsKt.listOf(new String[]{"details", "message"}),
                                    12);
                }
                // Both the parsed and the fallback path end here, so this holder gets exactly one
                // ErrorState per failure.
                TextHelper.emitSx(new ErrorState(errors), liveData);
                return;
            }
            case 1: {
                VoucherViewModel2 viewModel = (VoucherViewModel2) t;
                // Voucher errors check "details" and then "message". The result goes out as an
                // EmptyError rather than an ErrorState.
                Throwable handleErrorWithKeys =
                        BaseViewModel.handleErrorWithKeys(
                                viewModel,
                                ex,
                                kotlin.collections.CollectionsKt.listOf(new String[]{"details", "message"}),
                                12);
                ii3 liveData = viewModel.mutableVoucherCode;
                StringAppender.emitEmptyError(new EmptyError(handleErrorWithKeys), liveData);
                return;
            }
            case 2: {
                LegalComplianceViewModel viewModel = (LegalComplianceViewModel) t;
                // The raw throwable goes straight into the state, with no key lookup and no helper
                // emit.
                viewModel.state.i(new EmptyError(ex));
                return;
            }
            case 3: {
                BenefitsViewModel viewModel = (BenefitsViewModel) t;
                // The single-key form is used here, reading only "details".
                Throwable handleError = BaseViewModel.handleError(viewModel, ex, "details", 12);
                ii3 liveData = viewModel.actionEvents;
                StringAppender.emitEmptyError(new EmptyError(handleError), liveData);
                return;
            }
            case 4: {
                PaymentMethodViewModel viewModel = (PaymentMethodViewModel) t;
                Throwable handleErrorWithKeys =
                        BaseViewModel.handleErrorWithKeys(
                                viewModel,
                                ex,
                                kotlin.collections.CollectionsKt.listOf(new String[]{"details", "payment_method"}),
                                12);
                // Payment method errors look at "payment_method" after "details" and are reported
                // through mutableError.
                ii3 liveData = viewModel.mutableError;
                TextHelper.emitSx(new ErrorState(handleErrorWithKeys), liveData);
                return;
            }
            case 5: {
                PaymentDetailsViewModel viewModel = (PaymentDetailsViewModel) t;
                // This state is written directly with i instead of through TextHelper or
                // StringAppender.
                p13 liveData = viewModel.state;
                Throwable handleError = BaseViewModel.handleError(viewModel, ex, "details", 12);
                liveData.i(new ErrorState(handleError));
                return;
            }
            case 6: {
                ChangeDeliveryDateViewModel viewModel = (ChangeDeliveryDateViewModel) t;
                // The delivery-date error is written into the holder named mutableLoading. The
                // keys tried are "details", then "delivery_date".
                ii3 liveData = viewModel.mutableLoading;
                Throwable handleErrorWithKeys =
                        BaseViewModel.handleErrorWithKeys(
                                viewModel,
                                ex,
                                kotlin.collections.CollectionsKt.listOf(
                                        new String[]{"details", "delivery_date"}),
                                12);
                TextHelper.emitSx(new ErrorState(handleErrorWithKeys), liveData);
                return;
            }
            case 7: {
                ContactDetailsViewModel viewModel = (ContactDetailsViewModel) t;
                // The key order differs from the other branches, with "error_message" ahead of
                // "details".
                Throwable handleErrorWithKeys =
                        BaseViewModel.handleErrorWithKeys(
                                viewModel,
                                ex,
                                kotlin.collections.CollectionsKt.listOf(new String[]{"error_message", "details"}),
                                8);
                // emitError takes the resolved Throwable directly, with no ErrorState wrapper
                // built here.
                TextHelper.emitError(handleErrorWithKeys, viewModel.mutableUiState);
                return;
            }
            case 8: {
                // This branch changes no state; it only logs, and only when field b of the target
                // is non-null. Otherwise the failure is dropped silently.
                if (((com.clevertap.android.sdk.inapp.images.preload.a) t).b != null) {
                    Logger4.log("Cancelled image pre fetch \n " + ex.getStackTrace());
                }
                return;
            }
            case 9: {
                UserProfileViewModel viewModel = (UserProfileViewModel) t;
                // Three keys are tried in order: "details", "user", then "error_message".
                Throwable handleErrorWithKeys =
                        BaseViewModel.handleErrorWithKeys(
                                viewModel,
                                ex,
                                kotlin.collections.CollectionsKt.listOf(
                                        new String[]{"details", "user", "error_message"}),
                                8);
                TextHelper.emitError(handleErrorWithKeys, viewModel.mutableError);
                return;
            }
            case 10: {
                MenuViewModel viewModel = (MenuViewModel) t;
                // The raw throwable is emitted with no key lookup.
                TextHelper.emitError(ex, viewModel.mutableLoading);
                return;
            }
            case 11: {
                NewsTabViewModel viewModel = (NewsTabViewModel) t;
                // The only branch that looks up the singular key "detail".
                Throwable handleErrorWithKeys =
                        BaseViewModel.handleErrorWithKeys(
                                viewModel,
                                ex,
                                kotlin.collections.CollectionsKt.listOf("detail"),
                                8);
                ii3 liveData = viewModel.mutableNewsList;
                TextHelper.emitSx(new ErrorState(handleErrorWithKeys), liveData);
                return;
            }
            case 12: {
                OrderViewModel viewModel = (OrderViewModel) t;
                Throwable handleError = BaseViewModel.handleError(viewModel, ex, "details", 12);
                ii3 liveData = viewModel.backingState;
                TextHelper.emitSx(new ErrorState(handleError), liveData);
                return;
            }
            case 13: {
                PastOrdersTabViewModel viewModel = (PastOrdersTabViewModel) t;
                // The raw throwable is wrapped in EmptyError with no key lookup.
                EmptyError emptyError = new EmptyError(ex);
                ii3 liveData = viewModel.mutableMessage;
                StringAppender.emitEmptyError(emptyError, liveData);
                return;
            }
            case 14: {
                OnlineTransactionViewModel viewModel = (OnlineTransactionViewModel) t;
                Throwable handleErrorWithKeys =
                        BaseViewModel.handleErrorWithKeys(
                                viewModel,
                                ex,
                                kotlin.collections.CollectionsKt.listOf("message"),
                                8);
                // Only an exact, case-sensitive match on "No Records Found" triggers the Unit
                // emission. areEqual accepts a null message and just compares false. Any other
                // failure leaves the view model unchanged.
                if (Intrinsics.areEqual(
                        handleErrorWithKeys.getMessage(), "No Records Found")) {
                    viewModel.mutableRetryCount.i(Unit.INSTANCE);
                }
                return;
            }
            case 15: {
                PersonalizeCardViewModel viewModel = (PersonalizeCardViewModel) t;
                // Card alias errors check "details" and then "name", then go to mutableCardAlias.
                Throwable handleErrorWithKeys =
                        BaseViewModel.handleErrorWithKeys(
                                viewModel,
                                ex,
                                kotlin.collections.CollectionsKt.listOf(new String[]{"details", "name"}),
                                8);
                ii3 liveData = viewModel.mutableCardAlias;
                TextHelper.emitSx(new ErrorState(handleErrorWithKeys), liveData);
                return;
            }
            case 16: {
                ProductsViewModel productsViewModel = (ProductsViewModel) t;
                // The raw throwable goes into superCardClassicState with no key lookup.
                TextHelper.emitError(ex, productsViewModel.superCardClassicState);
                return;
            }
            case 17: {
                SavedRecipientsDeliveryViewModel viewModel = (SavedRecipientsDeliveryViewModel) t;
                // Single-key lookup on "details", emitted as an EmptyError into mutableLoading.
                Throwable handleError = BaseViewModel.handleError(viewModel, ex, "details", 12);
                ii3 liveData = viewModel.mutableLoading;
                StringAppender.emitEmptyError(new EmptyError(handleError), liveData);
                return;
            }
            case 18: {
                SearchViewModel viewModel = (SearchViewModel) t;
                // The raw throwable is emitted into the search query holder with no key lookup.
                TextHelper.emitError(ex, viewModel.mutableSearchQuery);
                return;
            }
            case 19: {
                SelectDeliveryDateViewModel viewModel = (SelectDeliveryDateViewModel) t;
                ii3 liveData = viewModel.messageEvents;
                // The longest key list in the switch: eight keys, starting with "cart" and ending
                // with "delivery_date".
                Throwable handleErrorWithKeys =
                        BaseViewModel.handleErrorWithKeys(
                                viewModel,
                                ex,
                                kotlin.collections.CollectionsKt.listOf(
                                        new String[]{
                                            "cart",
                                            "details",
                                            "voucher_name",
                                            "guest_details",
                                            "contact_info",
                                            "errors",
                                            "error",
                                            "delivery_date"
                                        }),
                                12);
                TextHelper.emitSx(new ErrorState(handleErrorWithKeys), liveData);
                return;
            }
            case 20: {
                RecipientViewModel viewModel = (RecipientViewModel) t;
                // Same shape as the kind 5 branch: "details" lookup, then a direct i call with an
                // ErrorState.
                p13 liveData = viewModel.mutableState;
                Throwable handleError = BaseViewModel.handleError(viewModel, ex, "details", 12);
                liveData.i(new ErrorState(handleError));
                return;
            }
            // The labels jump from 20 to 22 here.
            case 22: {
                CheckoutViewModel viewModel = (CheckoutViewModel) t;
                // Checkout errors try "details" and then "voucher_code", then go out as an
                // EmptyError.
                Throwable handleErrorWithKeys =
                        BaseViewModel.handleErrorWithKeys(
                                viewModel,
                                ex,
                                kotlin.collections.CollectionsKt.listOf(
                                        new String[]{"details", "voucher_code"}),
                                12);
                ii3 liveData = viewModel.pendingState;
                StringAppender.emitEmptyError(new EmptyError(handleErrorWithKeys), liveData);
                return;
            }
            case 23: {
                RegistrationViewModel viewModel = (RegistrationViewModel) t;
                // Kinds 23 and 25 share this exact key list, starting with the name fields before
                // the general ones.
                Throwable handleErrorWithKeys =
                        BaseViewModel.handleErrorWithKeys(
                                viewModel,
                                ex,
                                kotlin.collections.CollectionsKt.listOf(
                                        new String[]{
                                            "first_name", "last_name", "details", "message"
                                        }),
                                8);
                TextHelper.emitSx(new ErrorState(handleErrorWithKeys), viewModel.mutableError);
                return;
            }
            case 24: {
                GuestDetailsViewModel viewModel = (GuestDetailsViewModel) t;
                // Single-key lookup on "details", wrapped in ErrorState and sent to mutableFifth.
                Throwable handleError = BaseViewModel.handleError(viewModel, ex, "details", 12);
                TextHelper.emitSx(new ErrorState(handleError), viewModel.mutableFifth);
                return;
            }
            case 25: {
                OtpConfirmViewModel viewModel = (OtpConfirmViewModel) t;
                // Same four keys as registration, but the result is sent to errorMessage instead
                // of mutableError.
                Throwable handleErrorWithKeys =
                        BaseViewModel.handleErrorWithKeys(
                                viewModel,
                                ex,
                                kotlin.collections.CollectionsKt.listOf(
                                        new String[]{
                                            "first_name", "last_name", "details", "message"
                                        }),
                                8);
                TextHelper.emitSx(new ErrorState(handleErrorWithKeys), viewModel.errorMessage);
                return;
            }
            // Reached by kind 26 from the CartViewModel constructor. The cast assumes the target
            // is a CartViewModel.
            default: {
                CartViewModel viewModel = (CartViewModel) t;
                // Unlike the other handleError calls, this one passes 8 instead of 12. The
                // resolved throwable is emitted without an ErrorState wrapper.
                TextHelper.emitError(
                        BaseViewModel.handleError(viewModel, ex, "details", 8),
                        viewModel.mutableState);
                return;
            }
        }
    }

    /**
     * Every constructor passes the same EmptyCoroutineContext.INSTANCE to the superclass and
     * differs only in the kind/target pair. Declaration order here does not follow kind order.
     */
    public ErrorHandlerElement(com.clevertap.android.sdk.inapp.images.preload.a viewModel) {
        super(EmptyCoroutineContext.INSTANCE);
        this.kind = 8;
        this.target = viewModel;
    }

    /**
     * Kind 0 selects the only branch that parses the failure body itself before falling back to
     * key lookup.
     */
    public ErrorHandlerElement(PaymayaCardViewModel viewModel) {
        super(EmptyCoroutineContext.INSTANCE);
        this.kind = 0;
        this.target = viewModel;
    }

    public ErrorHandlerElement(VoucherViewModel2 viewModel) {
        super(EmptyCoroutineContext.INSTANCE);
        this.kind = 1;
        this.target = viewModel;
    }

    public ErrorHandlerElement(LegalComplianceViewModel viewModel) {
        super(EmptyCoroutineContext.INSTANCE);
        this.kind = 2;
        this.target = viewModel;
    }

    public ErrorHandlerElement(BenefitsViewModel viewModel) {
        super(EmptyCoroutineContext.INSTANCE);
        this.kind = 3;
        this.target = viewModel;
    }

    public ErrorHandlerElement(PaymentMethodViewModel viewModel) {
        super(EmptyCoroutineContext.INSTANCE);
        this.kind = 4;
        this.target = viewModel;
    }

    public ErrorHandlerElement(PaymentDetailsViewModel viewModel) {
        super(EmptyCoroutineContext.INSTANCE);
        this.kind = 5;
        this.target = viewModel;
    }

    public ErrorHandlerElement(ContactDetailsViewModel viewModel) {
        super(EmptyCoroutineContext.INSTANCE);
        this.kind = 7;
        this.target = viewModel;
    }

    public ErrorHandlerElement(UserProfileViewModel viewModel) {
        super(EmptyCoroutineContext.INSTANCE);
        this.kind = 9;
        this.target = viewModel;
    }

    public ErrorHandlerElement(OrderViewModel viewModel) {
        super(EmptyCoroutineContext.INSTANCE);
        this.kind = 12;
        this.target = viewModel;
    }

    public ErrorHandlerElement(PastOrdersTabViewModel viewModel) {
        super(EmptyCoroutineContext.INSTANCE);
        this.kind = 13;
        this.target = viewModel;
    }

    /**
     * Kind 14 is the only screen whose state changes on a single specific message and on nothing
     * else.
     */
    public ErrorHandlerElement(OnlineTransactionViewModel viewModel) {
        super(EmptyCoroutineContext.INSTANCE);
        this.kind = 14;
        this.target = viewModel;
    }

    public ErrorHandlerElement(RecipientViewModel viewModel) {
        super(EmptyCoroutineContext.INSTANCE);
        this.kind = 20;
        this.target = viewModel;
    }

    public ErrorHandlerElement(CheckoutViewModel viewModel) {
        super(EmptyCoroutineContext.INSTANCE);
        this.kind = 22;
        this.target = viewModel;
    }

    public ErrorHandlerElement(RegistrationViewModel viewModel) {
        super(EmptyCoroutineContext.INSTANCE);
        this.kind = 23;
        this.target = viewModel;
    }

    public ErrorHandlerElement(GuestDetailsViewModel viewModel) {
        super(EmptyCoroutineContext.INSTANCE);
        this.kind = 24;
        this.target = viewModel;
    }

    public ErrorHandlerElement(OtpConfirmViewModel viewModel) {
        super(EmptyCoroutineContext.INSTANCE);
        this.kind = 25;
        this.target = viewModel;
    }

    /**
     * Kind 26 has no case label of its own and is handled by the default branch.
     */
    public ErrorHandlerElement(CartViewModel viewModel) {
        super(EmptyCoroutineContext.INSTANCE);
        this.kind = 26;
        this.target = viewModel;
    }

    /**
     * Declared after kind 26 even though its kind is 17.
     */
    public ErrorHandlerElement(SavedRecipientsDeliveryViewModel viewModel) {
        super(EmptyCoroutineContext.INSTANCE);
        this.kind = 17;
        this.target = viewModel;
    }

    /**
     * Kind 6 reports into the target's mutableLoading holder.
     */
    public ErrorHandlerElement(ChangeDeliveryDateViewModel viewModel) {
        super(EmptyCoroutineContext.INSTANCE);
        this.kind = 6;
        this.target = viewModel;
    }

    /**
     * Kind 19 uses the eight-key lookup and reports through messageEvents.
     */
    public ErrorHandlerElement(SelectDeliveryDateViewModel viewModel) {
        super(EmptyCoroutineContext.INSTANCE);
        this.kind = 19;
        this.target = viewModel;
    }

    public ErrorHandlerElement(PersonalizeCardViewModel viewModel) {
        super(EmptyCoroutineContext.INSTANCE);
        this.kind = 15;
        this.target = viewModel;
    }

    /**
     * Kind 10 forwards the raw throwable with no key lookup.
     */
    public ErrorHandlerElement(MenuViewModel viewModel) {
        super(EmptyCoroutineContext.INSTANCE);
        this.kind = 10;
        this.target = viewModel;
    }

    public ErrorHandlerElement(ProductsViewModel viewModel) {
        super(EmptyCoroutineContext.INSTANCE);
        this.kind = 16;
        this.target = viewModel;
    }

    /**
     * Kind 11 is the only one that reads the singular "detail" key.
     */
    public ErrorHandlerElement(NewsTabViewModel viewModel) {
        super(EmptyCoroutineContext.INSTANCE);
        this.kind = 11;
        this.target = viewModel;
    }

    /**
     * Kind 18, like kinds 10 and 16, passes the raw throwable on unchanged.
     */
    public ErrorHandlerElement(SearchViewModel viewModel) {
        super(EmptyCoroutineContext.INSTANCE);
        this.kind = 18;
        this.target = viewModel;
    }
}
