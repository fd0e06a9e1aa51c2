/*
 * Binds the location-not-available layout under a ScrollView root and exposes three buttons and
 * the description text. inflate builds the layout detached, may add it to a parent, and hands the
 * root to bind. bind finds each view by id in order and throws a NullPointerException naming the
 * first one absent. The title TextView must also be present, though the binding does not keep it.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ScrollView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import ph.ixrabex.shakeysapp.R;

/** Binds the views of layout/fragment_location_not_available.xml, as the generated view binding does. */
public final class LocationNotAvailableBinding implements ViewBinding {
    @NonNull
    private final ScrollView rootView;

    @NonNull
    public final Button firstButton;

    @NonNull
    public final Button secondButton;

    @NonNull
    public final Button thirdButton;

    @NonNull
    public final TextView recipientLabel;

    public LocationNotAvailableBinding(@NonNull ScrollView rootView, @NonNull Button firstButton, @NonNull Button secondButton, @NonNull Button thirdButton, @NonNull TextView recipientLabel) {
        this.rootView = rootView;
        this.firstButton = firstButton;
        this.secondButton = secondButton;
        this.thirdButton = thirdButton;
        this.recipientLabel = recipientLabel;
    }

    @Override
    @NonNull
    public ScrollView getRoot() {
        return rootView;
    }

    @NonNull
    public static LocationNotAvailableBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LocationNotAvailableBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false keeps inflate from attaching the layout; parent only lends layout params.
        // When attachToParent is true, the addView below needs a non-null parent.
        View root = inflater.inflate(R.layout.fragment_location_not_available, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LocationNotAvailableBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.btn_location_first;
            Button firstButton = ViewBindings.findChildViewById(rootView, id);
            if (firstButton == null) {
                break missingId;
            }

            // The second button is found by btn_chat, and the text kept as recipientLabel is
            // tv_description, so the field names do not match the ids.
            id = R.id.btn_chat;
            Button secondButton = ViewBindings.findChildViewById(rootView, id);
            if (secondButton == null) {
                break missingId;
            }

            id = R.id.btn_location_third;
            Button thirdButton = ViewBindings.findChildViewById(rootView, id);
            if (thirdButton == null) {
                break missingId;
            }

            id = R.id.tv_description;
            TextView recipientLabel = ViewBindings.findChildViewById(rootView, id);
            if (recipientLabel == null) {
                break missingId;
            }

            // bind succeeds only if tv_title is present, but it checks nothing else about that
            // view.
            id = R.id.tv_title;
            if (ViewBindings.findChildViewById(rootView, id) == null) {
                break missingId;
            }

            // The cast assumes the layout's root is a ScrollView; any other root type throws a
            // ClassCastException here.
            return new LocationNotAvailableBinding((ScrollView) rootView, firstButton, secondButton, thirdButton, recipientLabel);
        }
        // getResourceName returns the id's full name (package, type and entry), so the message
        // names the missing view's id as written in the layout.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
