/*
 * Turns a failed checkout coroutine into UI events on a CartViewModel, and handlerType picks one
 * of three behaviours. With 0, the error body is mapped to a Play Integrity checkout error or a
 * cart message. With 1, the error is closed and the handler navigates with the cart, and any other
 * value handles already-verified errors. Every path reads the cart and view model fixed at
 * construction and writes its outcome to the view model's LiveData fields instead of returning it.
 * Parsing the body as JSON is the only step that throws a checked exception, and handleException
 * rethrows it unchecked.
 */
package unnamed;

import com.google.gson.Gson;
import com.newrelic.agent.android.instrumentation.GsonInstrumentation;

import java.lang.reflect.Type;
import androidx.lifecycle.MutableLiveData;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineExceptionHandler;
import retrofit2.HttpException;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import ph.ixrabex.shakeysapp.domain.model.IntegrityCheckoutError;
import ph.ixrabex.shakeysapp.domain.model.cart.Cart;
import ph.ixrabex.shakeysapp.domain.model.paymaya.PayMayaError;
import ph.ixrabex.shakeysapp.domain.model.paymaya.PayMayaErrorDetails;
import ph.ixrabex.shakeysapp.presentation.base.BaseViewModel;
import ph.ixrabex.shakeysapp.presentation.cart.CartViewModel;

import retrofit2.HttpException;

public final class CheckoutErrorHandler extends ContextElement implements CoroutineExceptionHandler {
    public final int handlerType;
    public final CartViewModel viewModel;
    public final Cart cart;

    public CheckoutErrorHandler(CartViewModel viewModel, Cart cart, int handlerType) {
        super(CoroutineExceptionHandler.Key);
        this.handlerType = handlerType;
        this.viewModel = viewModel;
        this.cart = cart;
    }

    @Override
    public final void handleException(CoroutineContext context, Throwable exception) {
        try {
            handleError(exception);
        } catch (JSONException e) {
            // The JSONException can only come from parsing the body in case 0; the coroutine
            // handler signature cannot declare it, so it is wrapped in an unchecked exception.
            throw new RuntimeException(e);
        }
    }

    private void handleError(Throwable exception) throws JSONException {
        switch (this.handlerType) {
            case 0: {
                // The extracted error body feeds every branch of this case: the integrity mapping
                // and the PayMaya and generic message lookups.
                String errorBody = ErrorMessageHelper.resolveErrorMessage(exception, true, "");
                boolean isIntegrityBody = ErrorMessageHelper.isJson(errorBody);
                IntegrityCheckoutError resolve;
                JSONObject integrityError;
                // Map the Play Integrity verdict returned by the backend to a checkout error
                if (isIntegrityBody && (integrityError = new JSONObject(errorBody).optJSONObject("android_integrity_error")) != null) {
                    JSONObject verdict = integrityError.optJSONObject("verdict");
                    if (verdict == null) {
                        resolve = IntegrityCheckoutError.GENERIC;
                    } else {
                        JSONArray deviceRecognition = verdict.optJSONArray("device_recognition");
                        // A missing device_recognition array gives a count of zero, so the loop
                        // finds nothing and DEVICE_INTEGRITY is chosen.
                        int count = deviceRecognition != null ? deviceRecognition.length() : 0;
                        boolean have = false;
                        {
                            for (int index = 0; index < count; index++) {
                                if (kotlin.jvm.internal.Intrinsics.areEqual(deviceRecognition != null ? deviceRecognition.optString(index) : null, "MEETS_DEVICE_INTEGRITY")) {
                                    have = true;
                                    break;
                                }
                            }
                        }
                        // Checks run in priority order: device integrity, then licensing, then app
                        // recognition. For example, device_recognition ["MEETS_BASIC_INTEGRITY"]
                        // with app_licensing UNLICENSED still yields DEVICE_INTEGRITY.
                        if (!have) {
                            resolve = IntegrityCheckoutError.DEVICE_INTEGRITY;
                        } else if (kotlin.jvm.internal.Intrinsics.areEqual(verdict.optString("app_licensing"), "UNLICENSED")) {
                            resolve = IntegrityCheckoutError.UNLICENSED;
                        } else if (kotlin.jvm.internal.Intrinsics.areEqual(verdict.optString("app_recognition"), "UNRECOGNIZED_VERSION")) {
                            resolve = IntegrityCheckoutError.TAMPERED_APP;
                        } else {
                            // A verdict that passes all three checks still counts as a GENERIC
                            // integrity error.
                            resolve = IntegrityCheckoutError.GENERIC;
                        }
                    }
                } else {
                    // A body that is not JSON, or has no android_integrity_error object, is
                    // treated as an ordinary checkout failure below.
                    resolve = null;
                }
                String payMayaMessage = "";
                Throwable result;
                if (resolve != null) {
                    // The report is skipped when the view model already holds an integrity token
                    // error. The HTTP status is attached only if the exception is an
                    // HttpException; otherwise null is sent.
                    if (!viewModel.getHasIntegrityTokenError()) {
                        HttpException httpException = exception instanceof HttpException ? (HttpException) exception : null;
                        Integer num = httpException != null ? Integer.valueOf(httpException.code()) : null;
                        PlayIntegrityReporter.sendError("token_request", "server_verification", "backend_rejected", "Order rejected by backend Play Integrity verification", "ANDROID_INTEGRITY_ERROR", num, cart.getCartId(), cart.getOrderMode(), resolve.name());
                    }
                    viewModel.cartErrorLiveData.setValue(new EventWrapper(resolve));
                    // The integrity error itself goes out through cartErrorLiveData, so the error
                    // state emitted below carries only a Throwable with an empty message.
                    result = new Throwable("");
                } else if (kotlin.jvm.internal.Intrinsics.areEqual(cart.getPaymentMethod(), "paymaya")) {
                    try {
                        Type type = new PayMayaErrorDetailsTypeToken().getType();
                        Gson gson = new Gson();
                        Object fromJson = GsonInstrumentation.fromJson(gson, errorBody, type);
                        PayMayaErrorDetails details = (PayMayaErrorDetails) fromJson;
                        PayMayaError payMayaError = details.getDetails();
                        if (payMayaError != null) {
                            String message = payMayaError.getMessage();
                            if (message != null) {
                                payMayaMessage = message;
                            }
                        }
                        // An empty or missing PayMaya message falls back to a message filtered
                        // from the body by the listed keys.
                        result = payMayaMessage.length() == 0
                                ? ErrorMessageHelper.getFilteredErrorNoContext(errorBody, 4, kotlin.collections.CollectionsKt.listOf(new String[]{"details", "detail", "message", "voucher_code", "delivery_date", "delivery_address", "payment_method"}))
                                : viewModel.handleCartError(new Throwable(payMayaMessage), cart);
                    } catch (Throwable ignored) {
                        result = viewModel.handleCartError(ErrorMessageHelper.getFilteredErrorNoContext(errorBody, 4, kotlin.collections.CollectionsKt.listOf(new String[]{"details", "detail", "message", "voucher_code", "delivery_date", "delivery_address", "errors", "payment_method", "error_code"})), cart);
                    }
                } else {
                    // Non-PayMaya failures use the same broader key list as the PayMaya fallback,
                    // with 6 in place of 4.
                    result = viewModel.handleCartError(ErrorMessageHelper.getFilteredErrorNoContext(errorBody, 6, kotlin.collections.CollectionsKt.listOf(new String[]{"details", "detail", "message", "voucher_code", "delivery_date", "delivery_address", "errors", "payment_method", "error_code"})), cart);
                }
                // Every path of case 0 that does not throw ends here, so an error state is emitted
                // even after an integrity error.
                TextHelper.emitErrorState(new ErrorState(result), (MutableLiveData) viewModel.errorLiveData);
                return;
            }
            case 1: {
                // The close event goes out on errorLiveData before navigation, and then the cart
                // is fetched again.
                TextHelper.emitCloseEvent(CloseEvent.INSTANCE, (MutableLiveData) viewModel.errorLiveData);
                viewModel.navigationEvent.setValue(new EventWrapper(cart));
                viewModel.getCart();
                return;
            }
            default: {
                // Any handlerType other than 0 or 1 extracts a message from the error_message,
                // details or message keys of the error.
                Throwable throwable = BaseViewModel.handleErrorForKeys(viewModel, exception, kotlin.collections.CollectionsKt.listOf(new String[]{"error_message", "details", "message"}), 8);
                String message = throwable.getMessage();
                // A message containing "already verified", in any letter case, counts as success:
                // the verified event fires and checkout validation reruns with true. A null
                // message falls through to the error state.
                if (message != null && kotlin.text.StringsKt.contains(message, "already verified", true)) {
                    TextHelper.emitUnit(kotlin.Unit.INSTANCE, (MutableLiveData) viewModel.verifiedLiveData);
                    viewModel.validateCheckout(cart, true);
                } else {
                    TextHelper.emitErrorState(new ErrorState(throwable), (MutableLiveData) viewModel.errorLiveData);
                }
                return;
            }
        }
    }
}
