/*
 * One listener class serves two buttons of AddNewLocationFragment, with the target fixed by kind
 * at construction. Kind 0 navigates to a new-location destination. Every other kind navigates to a
 * guest-address destination that carries the view model's guest address.
 */
package unnamed;

import android.view.View;

import ph.ixrabex.shakeysapp.domain.model.guest.GuestAddress;
import ph.ixrabex.shakeysapp.presentation.cart.deliveryaddress.delivery.AddNewLocationFragment;

public final class AddLocationClickListener implements View.OnClickListener {
    public final int kind;
    public final AddNewLocationFragment fragment;


    public AddLocationClickListener(AddNewLocationFragment addNewLocationFragment, int kind) {
        this.kind = kind;
        this.fragment = addNewLocationFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int kind = this.kind;
        AddNewLocationFragment fragment = this.fragment;
        switch (kind) {
            case 0:
                fragment.navigate(fragment, new NewLocationDirections());
                return;

            default:
                // The address is read at click time and passed on without a check, so the
                // destination gets whatever value the view model holds at that moment.
                GuestAddress guestAddress = (GuestAddress) fragment.getViewModel().guestAddress.getValue();
                fragment.navigate(fragment, new GuestAddressDirections(guestAddress));
                return;
        }
    }
}
