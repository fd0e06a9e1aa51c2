/*
 * Reacts to values pushed for a ReOrderDialogFragment. Kind 0 puts the user's first name in the
 * title. Kind 1 follows a reorder request: it shows or dismisses the loading dialog, navigates
 * with the returned cart items, marks reOrderCompleted, and turns errors into a dialog or a toast.
 * Kind 2 shows the reordered snackbar. The remaining kinds post a DelayedFragmentAction 200 ms
 * later when their boolean is true.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import java.util.Collection;
import java.util.Objects;

import ph.ixrabex.shakeysapp.domain.model.User;
import ph.ixrabex.shakeysapp.domain.model.cart.request.CartItemRequest;
import ph.ixrabex.shakeysapp.presentation.myorders.ReOrderDialogFragment;

/**
 * One observer type serves several streams; kind picks the branch in invoke, and every branch
 * returns kotlin.Unit.INSTANCE. Kinds 0 to 4 are handled explicitly; any other kind takes the
 * default delayed branch.
 */
public final class ReOrderStateObserver implements FragmentAction {
    /**
     * Chosen once in the constructor and never changed.
     */
    public final int kind;
    public final ReOrderDialogFragment fragment;

    @Override
    public final Object invoke(Object value) {
        int kind = this.kind;
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        ReOrderDialogFragment fragment = this.fragment;
        switch (kind) {
            case 0:
                Resource resource = (Resource) value;
                if (resource instanceof SuccessState) {
                    fragment.showTitle(((User) ((SuccessState) resource).data).getFirstName());
                } else if (resource instanceof SuccessState) {
                    fragment.showTitle(((User) ((SuccessState) resource).data).getFirstName());
                } else {
                    // Any resource that is not a SuccessState clears the title.
                    fragment.showTitle("");
                }
                return unit;
            case 1:
                Resource it = (Resource) value;
                // getClass() only forces a NullPointerException for a null value before the
                // comparisons.
                it.getClass();
                // Loading and CloseEvent are singletons compared with equals; the states that
                // carry data are matched by type after them.
                if (it.equals(Loading.INSTANCE)) {
                    fragment.getLoadingDialog().show();
                } else if (it.equals(CloseEvent.INSTANCE)) {
                    fragment.getLoadingDialog().dismiss();
                    fragment.getActivityViewModel().setOrderCompleted(true);
                    fragment.showReOrderedSnackbar();
                } else if (it instanceof SuccessState) {
                    fragment.getLoadingDialog().dismiss();
                    SuccessState guestSuccess = (SuccessState) it;
                    // The collection of cart items becomes a CartItemRequest array for the
                    // navigation action; the zero-length array lets toArray allocate one of the
                    // right size and type.
                    Object[] array = ((Collection) guestSuccess.data)
                            .toArray(new CartItemRequest[0]);
                    CartItemRequest[] items = (CartItemRequest[]) array;
                    NavAction directions = new ReOrderItemsAction(items);
                    // A full reorder navigates first and then sets reOrderCompleted; the partial
                    // branch below sets the flag before navigating.
                    fragment.navigate(fragment, directions);
                    fragment.getActivityViewModel().reOrderCompleted.setValue(true);
                } else if (it instanceof PaymentStateUserUnlinked) {
                    fragment.getLoadingDialog().dismiss();
                    fragment.getActivityViewModel().reOrderCompleted.setValue(true);
                    PaymentStateUserUnlinked successState = (PaymentStateUserUnlinked) it;
                    Object[] array2 = ((Collection) successState.data)
                            .toArray(new CartItemRequest[0]);
                    CartItemRequest[] items2 = (CartItemRequest[]) array2;
                    NavAction directions2 = new ReOrderPartialAction(items2);
                    fragment.navigate(fragment, directions2);
                } else if (it instanceof ErrorState) {
                    fragment.getLoadingDialog().dismiss();
                    Throwable error = ((ErrorState) it).throwable;
                    String message = error.getMessage();
                    // This one error key opens a dialog with its own title, text and button label
                    // instead of a toast.
                    if (Equality.areEqual(message, "reorder_b1t1_exceed_error")) {
                        // Resource ids for the dialog's title, description and primary button
                        // text.
                        int title_res = 2132083218;
                        String title = fragment.getString(title_res);
                        title.getClass();

                        int message_id = 2132083217;
                        String errorDescription = fragment.getString(message_id);
                        int primaryActionTitle_r = 2132083668;
                        String primaryActionTitle = fragment.getString(primaryActionTitle_r);
                        NavAction directions3 = new ReOrderB1T1ErrorAction(title,
                                errorDescription, primaryActionTitle);
                        fragment.navigate(fragment, directions3);
                    } else {
                        String string;
                        String message2 = error.getMessage();
                        if (message2 != null) {
                            // The hash comparison narrows the message to one of three known keys,
                            // and equals confirms it. Each key maps to a localized string; any
                            // other message, or a null one, is shown as it stands.
                            int hashCode = message2.hashCode();
                            if (hashCode == -1686342894) {
                                if (message2.equals("reorder_product_not_available_error")) {
                                    string = fragment.getString(2132083997);
                                } else {
                                    string = error.getMessage();
                                }
                            } else if (hashCode == 142794210) {
                                if (message2.equals("reorder_product_vouchers_error")) {
                                    string = fragment.getString(2132083998);
                                } else {
                                    string = error.getMessage();
                                }
                            } else if (hashCode != 1476861270) {
                                string = error.getMessage();
                            } else if (message2.equals("reorder_supercard_exclusives_error")) {
                                string = fragment.getString(2132083999);
                            } else {
                                string = error.getMessage();
                            }
                        } else {
                            string = error.getMessage();
                        }
                        // Duration 0 is Toast.LENGTH_SHORT.
                        Toast.makeText(fragment.requireContext(), string, 0).show();
                    }
                }
                return unit;
            case 2:
                ((kotlin.Unit) value).getClass();
                fragment.showReOrderedSnackbar();
                return unit;
            case 3:
                if (((Boolean) value).booleanValue()) {
                    // Looper.myLooper() must be non-null, so this has to run on a thread with a
                    // Looper or requireNonNull throws; the action then runs 200 ms later on that
                    // same thread.
                    new Handler(Objects.requireNonNull(Looper.myLooper())).postDelayed(
                            new DelayedFragmentAction(fragment, 1), 200);
                }
                return unit;
            case 4:
                if (((Boolean) value).booleanValue()) {
                    new Handler(Objects.requireNonNull(Looper.myLooper())).postDelayed(
                            new DelayedFragmentAction(fragment, 2), 200);
                }
                return unit;
            default:
                // As with kinds 3 and 4, nothing is posted when the flag is false.
                if (((Boolean) value).booleanValue()) {
                    new Handler(Objects.requireNonNull(Looper.myLooper())).postDelayed(
                            new DelayedFragmentAction(fragment, 0), 200);
                }
                return unit;
        }
    }

    public ReOrderStateObserver(ReOrderDialogFragment reOrderDialogFragment, int kind) {
        this.kind = kind;
        this.fragment = reOrderDialogFragment;
    }
}
