/*
 * Handles a tap on an order mode. It logs the mode's code and short name on the shared view model,
 * then routes by the code. "pickup" opens store pick-up, "send_shakeys" opens the send flow with
 * the mode's single-SAS flag, and "delivery" opens the address screen. Each route carries the
 * screen view model's current cart item request and its array of item requests. Any other code
 * shows a short "Unsupported Order Mode." toast.
 */
package unnamed;

import android.widget.Toast;

import ph.ixrabex.shakeysapp.domain.model.cart.request.CartItemRequest;
import ph.ixrabex.shakeysapp.domain.model.ordermode.OrderMode;
import ph.ixrabex.shakeysapp.presentation.MainViewModel;
import ph.ixrabex.shakeysapp.presentation.cart.ordermode.SelectOrderModeFragment;

/**
 * An order mode tapped on SelectOrderModeFragment (LambdaSwitch case 20, copied): logs the mode and
 * opens its screen with the item request(s).
 */
public final class SelectOrderModeItemClick implements kotlin.jvm.functions.Function2<Object, Object, Object> {

    /**
     * The field is final and set to 20, so invoke always takes case 20.
     */
    public final int kind = 20;

    public final Object target;

    public SelectOrderModeItemClick( Object target ) {
        this.target = target;
    }

    @Override
    public final Object invoke( Object arg1, Object arg2 ) {
            return switch (kind) {
                case 20 -> {
                    SelectOrderModeFragment owner = ( SelectOrderModeFragment ) target;
                    OrderMode mode = (OrderMode) arg1;
                    ((Integer) arg2).intValue();
                    // getClass() serves as a null check: a null mode throws NullPointerException
                    // before anything is logged.
                    mode.getClass();
                    MainViewModel vm = (MainViewModel) owner.getSharedViewModel();

                    // The selection is stored before the code is checked, so even an unsupported
                    // mode is passed to the view model before the toast.
                    vm.logOrderMode(mode.getCode(), mode.getShortName());
                    String modeCode;
                    modeCode = mode.getCode();

                    // A null code throws here, after logOrderMode has already run. The hash picks
                    // a case, and the equals check inside it rules out a different string that
                    // shares the hash; such a string falls to the toast.
                    switch (modeCode.hashCode()) {
                        case -988476804:
                            if (modeCode.equals("pickup")) {
                                // getValue() is passed on as it is, so a LiveData that has not
                                // been set yet passes null into the directions.
                                CartItemRequest request = ( CartItemRequest ) owner.getViewModel().cartItemRequest.getValue();
                                CartItemRequest[] bogoItems = ( CartItemRequest[] ) owner.getViewModel().cartItemRequests.getValue();

                                owner.navigateTo(owner, new ActionSelectOrderModeToStorePickUp(null, request, bogoItems));
                                break;
                            }
                            // This toast is reached only by a code with the same hash as "pickup"
                            // but different text.
                            Toast.makeText(owner.requireContext(), "Unsupported Order Mode.", 0).show();
                            break;

                        case 474948329:
                            if (modeCode.equals("send_shakeys")) {
                                CartItemRequest request = ( CartItemRequest ) owner.getViewModel().cartItemRequest.getValue();
                                CartItemRequest[] bogoItems = ( CartItemRequest[] ) owner.getViewModel().cartItemRequests.getValue();

                                Boolean shakeysSas = mode.isSingleSas();
                                // A null isSingleSas is treated as false.
                                owner.navigateTo(owner, new SelectOrderModeToSendShakeys(request, bogoItems, shakeysSas != null ? shakeysSas.booleanValue() : false));
                                break;
                            }
                            Toast.makeText(owner.requireContext(), "Unsupported Order Mode.", 0).show();
                            break;

                        case 823466996:
                            if (modeCode.equals("delivery")) {
                                CartItemRequest request = ( CartItemRequest ) owner.getViewModel().cartItemRequest.getValue();
                                CartItemRequest[] bogoItems = ( CartItemRequest[] ) owner.getViewModel().cartItemRequests.getValue();

                                owner.navigateTo(owner, new SelectOrderModeToAddressDirections(null, request, bogoItems));
                                break;
                            }
                            Toast.makeText(owner.requireContext(), "Unsupported Order Mode.", 0).show();
                            break;

                        default:
                            Toast.makeText(owner.requireContext(), "Unsupported Order Mode.", 0).show();
                            break;
                    }

                    // Returns Unit because Function2 must return a value.
                    yield kotlin.Unit.INSTANCE;
                }
                default -> throw new IllegalStateException("kind " + kind);
            };
    }
}
