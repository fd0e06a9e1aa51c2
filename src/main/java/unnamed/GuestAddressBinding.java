package unnamed;

import android.view.View;
import android.widget.TextView;

import ph.ixrabex.shakeysapp.R;

/**
 * The guest-address row's view binding, written from MultiViewAdapter (its only caller). The row
 * layout it binds was lost, so the views are found by the app's own name/address/action ids.
 */
public final class GuestAddressBinding {
    public final View root;
    public final TextView name;
    public final TextView address;
    public final View actionView;

    public GuestAddressBinding(View root, TextView name, TextView address, View actionView) {
        this.root = root;
        this.name = name;
        this.address = address;
        this.actionView = actionView;
    }

    public static GuestAddressBinding bind(View view) {
        return new GuestAddressBinding(view, view.findViewById(R.id.tv_recipient_name),
                view.findViewById(R.id.tv_address), view.findViewById(R.id.iv_right_icon));
    }
}
