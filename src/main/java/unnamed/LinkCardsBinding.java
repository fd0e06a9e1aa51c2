/*
 * Binds the saved cards layout under a CoordinatorLayout root and exposes four of its views: the
 * link-new-card button, a MaterialCardView, the cards RecyclerView and a ShimmerFrameLayout.
 * inflate builds the layout detached, may add it to a parent, and passes the root to bind. bind
 * also requires four views it does not keep: a logo, a secondary image, a second card image and a
 * title. The layout must therefore contain all eight ids, or bind throws naming the first one
 * missing.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.card.MaterialCardView;
import ph.ixrabex.shakeysapp.R;

/** Binds the views of layout/fragment_link_cards.xml, as the generated view binding does. */
public final class LinkCardsBinding implements ViewBinding {
    @NonNull
    private final CoordinatorLayout rootView;

    @NonNull
    public final Button button;

    @NonNull
    public final MaterialCardView cardView;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final ShimmerFrameLayout shimmerLayout;

    public LinkCardsBinding(@NonNull CoordinatorLayout rootView, @NonNull Button button, @NonNull MaterialCardView cardView, @NonNull RecyclerView recyclerView, @NonNull ShimmerFrameLayout shimmerLayout) {
        this.rootView = rootView;
        this.button = button;
        this.cardView = cardView;
        this.recyclerView = recyclerView;
        this.shimmerLayout = shimmerLayout;
    }

    @Override
    @NonNull
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LinkCardsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LinkCardsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false keeps inflate from attaching the layout; parent only lends layout params.
        // When attachToParent is true, the addView below needs a non-null parent.
        View root = inflater.inflate(R.layout.fragment_link_cards, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LinkCardsBinding bind(@NonNull View rootView) {
        int id;
        // Lookups run in a fixed order and stop at the first miss, and id holds that miss for the
        // message below. For example, if only rv_link_cards were absent, the button and card view
        // would be found and the throw would name rv_link_cards.
        missingId: {
            id = R.id.btn_link_new_card;
            Button button = ViewBindings.findChildViewById(rootView, id);
            if (button == null) {
                break missingId;
            }

            id = R.id.cv_link_card;
            MaterialCardView cardView = ViewBindings.findChildViewById(rootView, id);
            if (cardView == null) {
                break missingId;
            }

            id = R.id.rv_link_cards;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.shimmer_link_cards;
            ShimmerFrameLayout shimmerLayout = ViewBindings.findChildViewById(rootView, id);
            if (shimmerLayout == null) {
                break missingId;
            }

            // These four lookups only check that the views are present. The views are then
            // dropped, so callers can reach them only through the root.
            id = R.id.iv_link_card_logo;
            if (ViewBindings.findChildViewById(rootView, id) == null) {
                break missingId;
            }

            id = R.id.option_image_secondary;
            if (ViewBindings.findChildViewById(rootView, id) == null) {
                break missingId;
            }

            id = R.id.iv_link_card_2;
            if (ViewBindings.findChildViewById(rootView, id) == null) {
                break missingId;
            }

            id = R.id.tv_link_cards_title;
            if (ViewBindings.findChildViewById(rootView, id) == null) {
                break missingId;
            }

            // The cast assumes the layout's root is a CoordinatorLayout; any other root type
            // throws a ClassCastException here.
            return new LinkCardsBinding((CoordinatorLayout) rootView, button, cardView, recyclerView, shimmerLayout);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
