/*
 * Gives typed access to the saved recipients delivery layout. inflate builds the tree from
 * layout/fragment_saved_recipients_delivery, and bind walks twelve ids in a fixed order, keeping
 * each view it finds. One of them is an included loading section, which is turned into a nested
 * LayoutLoadingBinding instead of being stored as a plain view. When every lookup succeeds, the
 * views and the nested binding are stored with the CoordinatorLayout root. The first missing id
 * stops the walk and is reported in a NullPointerException.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import ph.ixrabex.shakeysapp.R;

/** Binds the views of layout/fragment_saved_recipients_delivery.xml, as the generated view binding does. */
public final class FragmentSavedRecipientsDeliveryBinding implements ViewBinding {
    @NonNull
    private final CoordinatorLayout rootView;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView subtitleText;

    @NonNull
    public final TextView descriptionText;

    @NonNull
    public final TextView addRecipientText;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final ConstraintLayout deliveryAddressContainer;

    @NonNull
    public final ConstraintLayout emptyView;

    @NonNull
    public final TextView emptyIcon;

    @NonNull
    public final TextView messageText;

    /**
     * bind builds this from the view found under include_saved_recipients_loading. The loading
     * section's own views are reached through this object, not through fields of this class.
     */
    @NonNull
    public final LayoutLoadingBinding loadingLayout;

    @NonNull
    public final Button saveButton;

    @NonNull
    public final Button continueButton;

    /**
     * This constructor is public and does no checks of its own, so views passed here directly are
     * stored as given, nulls included, whatever the annotations say.
     */
    public FragmentSavedRecipientsDeliveryBinding(@NonNull CoordinatorLayout rootView, @NonNull TextView titleText, @NonNull TextView subtitleText, @NonNull TextView descriptionText, @NonNull TextView addRecipientText, @NonNull RecyclerView recyclerView, @NonNull ConstraintLayout deliveryAddressContainer, @NonNull ConstraintLayout emptyView, @NonNull TextView emptyIcon, @NonNull TextView messageText, @NonNull LayoutLoadingBinding loadingLayout, @NonNull Button saveButton, @NonNull Button continueButton) {
        this.rootView = rootView;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.descriptionText = descriptionText;
        this.addRecipientText = addRecipientText;
        this.recyclerView = recyclerView;
        this.deliveryAddressContainer = deliveryAddressContainer;
        this.emptyView = emptyView;
        this.emptyIcon = emptyIcon;
        this.messageText = messageText;
        this.loadingLayout = loadingLayout;
        this.saveButton = saveButton;
        this.continueButton = continueButton;
    }

    @Override
    @NonNull
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentSavedRecipientsDeliveryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentSavedRecipientsDeliveryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent gives layout params only. attachToRoot is false, so the inflater hands back
        // the layout root for bind.
        View root = inflater.inflate(R.layout.fragment_saved_recipients_delivery, parent, false);
        // When attachToParent is true, parent must not be null, or addView throws.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentSavedRecipientsDeliveryBinding bind(@NonNull View rootView) {
        int id;
        // The twelve ids are tried one after another, and id is reassigned before each lookup so
        // the throw below can name the culprit. For example, if the nine views before the loading
        // section are found but include_saved_recipients_loading is absent, the walk stops there
        // and neither button is searched.
        missingId: {
            id = R.id.tv_saved_recipients_title;
            TextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            id = R.id.tv_saved_recipients_subtitle;
            TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
            if (subtitleText == null) {
                break missingId;
            }

            id = R.id.tv_saved_recipients_description;
            TextView descriptionText = ViewBindings.findChildViewById(rootView, id);
            if (descriptionText == null) {
                break missingId;
            }

            id = R.id.tv_add_recipient;
            TextView addRecipientText = ViewBindings.findChildViewById(rootView, id);
            if (addRecipientText == null) {
                break missingId;
            }

            id = R.id.rv_saved_recipients;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.cl_saved_recipients_delivery_address;
            ConstraintLayout deliveryAddressContainer = ViewBindings.findChildViewById(rootView, id);
            if (deliveryAddressContainer == null) {
                break missingId;
            }

            id = R.id.cl_saved_recipients_empty;
            ConstraintLayout emptyView = ViewBindings.findChildViewById(rootView, id);
            if (emptyView == null) {
                break missingId;
            }

            id = R.id.tv_saved_recipients_empty_icon;
            TextView emptyIcon = ViewBindings.findChildViewById(rootView, id);
            if (emptyIcon == null) {
                break missingId;
            }

            id = R.id.tv_saved_recipients_message;
            TextView messageText = ViewBindings.findChildViewById(rootView, id);
            if (messageText == null) {
                break missingId;
            }

            // The included section is first found as a plain View, so a missing include is
            // reported under this id like any other view.
            id = R.id.include_saved_recipients_loading;
            View loadingLayoutView = ViewBindings.findChildViewById(rootView, id);
            if (loadingLayoutView == null) {
                break missingId;
            }
            // This nested binding is built before the last two buttons are checked. If either
            // button is missing, the method throws and the nested binding is dropped with
            // everything else. Any exception from LayoutLoadingBinding.bind itself is not caught
            // here and leaves this method unchanged.
            LayoutLoadingBinding loadingLayout = LayoutLoadingBinding.bind(loadingLayoutView);

            id = R.id.btn_saved_recipients_save;
            Button saveButton = ViewBindings.findChildViewById(rootView, id);
            if (saveButton == null) {
                break missingId;
            }

            id = R.id.btn_saved_recipients_continue;
            Button continueButton = ViewBindings.findChildViewById(rootView, id);
            if (continueButton == null) {
                break missingId;
            }

            // rootView is cast to CoordinatorLayout, so a root of any other type fails with a
            // ClassCastException after all twelve lookups.
            return new FragmentSavedRecipientsDeliveryBinding((CoordinatorLayout) rootView, titleText, subtitleText, descriptionText, addRecipientText, recyclerView, deliveryAddressContainer, emptyView, emptyIcon, messageText, loadingLayout, saveButton, continueButton);
        }
        // Gives the first missing id in package:id/name form, so the message says which view the
        // layout lacks.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
