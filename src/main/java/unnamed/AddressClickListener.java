/*
 * Click listener for an address row, whose behavior is chosen by an integer type. Type 0 passes
 * the address to the adapter's function held in its binding field, if one is set. Any other type
 * passes it to the adapter's callback, if set, then stores the address in the adapter's
 * requestManager field and redraws the list.
 */
package unnamed;

import android.view.View;

import ph.ixrabex.shakeysapp.domain.model.guest.GuestAddress;

public final class AddressClickListener implements View.OnClickListener {
    public final int type;
    public final MultiViewAdapter owner;
    public final GuestAddress address;

    public AddressClickListener(MultiViewAdapter multiViewAdapter, GuestAddress guestAddress, int i) {
        this.type = i;
        this.owner = multiViewAdapter;
        this.address = guestAddress;
    }

    @Override
    public final void onClick(View view) {
        int i = this.type;
        GuestAddress guestAddress = this.address;
        MultiViewAdapter multiViewAdapter = this.owner;
        switch (i) {
            case 0:
                kotlin.jvm.functions.Function1 onItemSelected = (kotlin.jvm.functions.Function1) multiViewAdapter.binding;
                if (onItemSelected != null) {
                    onItemSelected.invoke(guestAddress);
                    return;
                }
                return;
            default:
                kotlin.jvm.functions.Function1 onItemClicked = multiViewAdapter.callback;
                if (onItemClicked != null) {
                    onItemClicked.invoke(guestAddress);
                }
                // The address is stored even when no callback is set, and notifyDataSetChanged
                // then rebinds every row.
                multiViewAdapter.requestManager = guestAddress;
                multiViewAdapter.notifyDataSetChanged();
                return;
        }
    }
}
