/*
 * Handles clicks on the ongoing-order screen, with the type fixed at construction choosing the
 * action. The actions are going back, showing a message, opening the help, order or recipients
 * screens, calling the rider, completing the order, or starting navigation to the delivery
 * address. Order and tracking data come from the fragment's view model at click time. Types 1 and
 * 4 show the same toast. Any type outside 0 to 7 takes the recipients path.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

import java.util.Objects;

import ph.ixrabex.shakeysapp.domain.model.cart.Cart;
import ph.ixrabex.shakeysapp.domain.model.cart.PickupDeliveryAddress;
import ph.ixrabex.shakeysapp.domain.model.tracking.TrackingStatus;
import ph.ixrabex.shakeysapp.presentation.tracker.OngoingOrderFragment;

public final class OngoingOrderClickListener implements View.OnClickListener {
    public final OngoingOrderFragment fragment;
    public final int type;

    public OngoingOrderClickListener(OngoingOrderFragment ongoingOrderFragment, int i) {
        this.type = i;
        this.fragment = ongoingOrderFragment;
    }

    @Override
    public final void onClick(View view) {
        int type = this.type;
        final OngoingOrderFragment fragment = this.fragment;
        switch (type) {
            case 0: {
                fragment.navigateBack();
                break;
            }
            case 1: {
                // Duration 0 is Toast.LENGTH_SHORT.
                Toast.makeText(fragment.requireContext(), fragment.getString(2132083013), 0).show();
                break;
            }
            case 2: {
                fragment.navigate(fragment, new HelpDestination());
                break;
            }
            case 3: {
                // Unlike the default case, a missing order here throws a NullPointerException
                // instead of doing nothing.
                final Cart cart = (Cart) Objects.requireNonNull(fragment.getViewModel().order.getValue());
                fragment.navigate(fragment, new OrderDestination(cart));
                break;
            }
            case 4: {
                Toast.makeText(fragment.requireContext(), fragment.getString(2132083013), 0).show();
                break;
            }
            case 5: {

                // A missing tracking status or rider number shows a short toast; otherwise the
                // call goes ahead only once the CALL_PHONE runtime permission is granted.
                final TrackingStatus trackingStatus = (TrackingStatus)fragment.getViewModel().getDeliveryStatus().getValue();
                final String riderMobileNumber = (trackingStatus != null) ? trackingStatus.getRiderMobileNumber() : null;
                if (riderMobileNumber == null) {
                    Toast.makeText(
                            fragment.requireContext(),
                            "Not Available",
                            0
                    ).show();
                } else {
                    final String[] permissions = {
                            "android.permission.CALL_PHONE"
                    };

                    // RiderCallAction receives the number for the granted path, and a denial goes
                    // to an OngoingOrderObserver built with the fragment and 13.
                    PermissionRequests.request(
                            fragment,
                            permissions,
                            new RiderCallAction(fragment, riderMobileNumber)
                    ).onDenied(new OngoingOrderObserver(fragment, 13));
                }
                break;
            }
            case 6: {
                fragment.requestCompleteOrder();
                break;
            }
            case 7: {
                // A detached fragment has no context, so the click then does nothing.
                Context context = fragment.getContext();

                if (context != null) {
                    // Stays empty when there is no order, address or address text, and the URIs
                    // below are then built with an empty destination.
                    String destination = "";

                    final Cart cart = (Cart) fragment.getViewModel().order.getValue();
                    PickupDeliveryAddress deliveryAddress = (cart != null)
                            ? cart.getPickupDeliveryAddress()
                            : null;

                    if (deliveryAddress != null) {
                        String address = deliveryAddress.getAddress();
                        if (address != null) {
                            destination = Uri.encode(address);
                        }
                    }

                    // The address text is percent-encoded before it goes into every URI below.
                    String wazeUrl =
                            StringAppender.concat("waze://?ll=", destination, "&navigate=yes");

                    Intent wazeIntent =
                            new Intent("android.intent.action.VIEW", Uri.parse(wazeUrl));
                    wazeIntent.setPackage("com.waze");

                    Intent navigationIntent;

                    // The Google Maps app is used only when it is installed and enabled;
                    // otherwise, or when the lookup throws NameNotFoundException, a web maps URL
                    // with the address as daddr is used.
                    try {
                        ApplicationInfo applicationInfo = null;
                        PackageManager packageManager = context.getPackageManager();
                        if (packageManager != null) {
                            applicationInfo = packageManager
                                    .getApplicationInfo("com.google.android.apps.maps", 0);
                        }

                        // Example: 12 Main St becomes google.navigation:q=12%20Main%20St&mode=d.
                        if (applicationInfo != null && applicationInfo.enabled) {
                            Uri navigationUri =
                                    Uri.parse("google.navigation:q=" + destination + "&mode=d");

                            navigationIntent =
                                    new Intent("android.intent.action.VIEW", navigationUri);
                            navigationIntent.setPackage("com.google.android.apps.maps");

                        } else {
                            navigationIntent =
                                    new Intent("android.intent.action.VIEW",
                                            Uri.parse("http://maps.google.com/maps?daddr=" + destination));
                        }
                    } catch (PackageManager.NameNotFoundException	e) {
                        navigationIntent =
                                new Intent("android.intent.action.VIEW",
                                        Uri.parse("http://maps.google.com/maps?daddr=" + destination));
                    }

                    // The chooser lists the navigation intent plus Waze through
                    // EXTRA_INITIAL_INTENTS, so the user picks the app.
                    Intent chooser = Intent.createChooser(navigationIntent, "Choose...");

                    chooser.putExtra(
                            "android.intent.extra.INITIAL_INTENTS",
                            new Intent[]{wazeIntent}
                    );

                    context.startActivity(chooser);
                }
                break;

            }
            // Covers every type other than 0 to 7, and without an order nothing happens.
            default: {
                final Cart cart2 = (Cart)fragment.getViewModel().order.getValue();
                if (cart2 != null) {
                    fragment.navigate(fragment, new RecipientsDirections(cart2));
                    break;
                }
                break;
            }
        }
    }
}
