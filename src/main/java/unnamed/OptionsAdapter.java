/*
 * RecyclerView adapter whose variant selects one of two row kinds. Variant 0 binds PaymentOption
 * cards, and any other value binds product OptionValue rows. Both kinds read rows from the untyped
 * items list, compare each row with the selected field to style it, load images through the
 * RequestManager, and attach an OptionClickListener to the row root. A row whose layout lacks a
 * required child is reported through ViewBindingErrors and left unbound, and a null item binds
 * nothing.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import android.content.res.ColorStateList;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.request.RequestOptions;

import com.google.android.material.card.MaterialCardView;

import java.util.ArrayList;

import ph.ixrabex.shakeysapp.domain.model.product.OptionValue;
import ph.ixrabex.shakeysapp.presentation.cart.paymentmethod.PaymentOption;

public final class OptionsAdapter extends BaseRecyclerAdapter<ItemHolderRef> {
    public final int variant;
    public final RequestManager requestManager;
    /**
     * Element type depends on variant: PaymentOption for 0, OptionValue otherwise; a mismatched
     * element throws ClassCastException in onBindViewHolder.
     */
    public ArrayList items;
    /**
     * Variant 0 compares it as a String against each option's code; other variants compare it as
     * an OptionValue by name.
     */
    public Object selected;
    public FragmentAction onItemClick;

    public OptionsAdapter(RequestManager optionCallbacks, int i) {
        super();
        this.variant = i;
        // Both branches do the same thing, so variant affects only binding, item count and layout
        // choice.
        switch (i) {
            case 1:
                this.requestManager = optionCallbacks;
                this.items = new ArrayList<>();
                return;
            default:
                this.requestManager = optionCallbacks;
                this.items = new ArrayList<>();
                return;
        }
    }

    @Override
    public final int getItemCount() {
        switch (this.variant) {
            case 0:
                return this.items.size();
            default:
                return this.items.size();
        }
    }

    @Override
    public final void onBindViewHolder(ItemHolderRef itemHolderRef, int i) {
        switch (this.variant) {
            case 0: {
                View view = itemHolderRef.itemView;
                PaymentOption paymentOption = (PaymentOption) this.items.get(i);
                if (paymentOption != null) {
                    // id reported when a required child view is missing
                    int missingId = 2131428469;
                    // Lookups run in order: image, second image, space, caption text, name text.
                    // If the first two are found but the Space is absent, missingId holds the
                    // Space's id when the report runs.
                    ImageView imageView = (ImageView) ViewFinder.findById(view, 2131428469);
                    if (imageView != null) {
                        missingId = 2131428502;
                        ImageView imageView2 = (ImageView) ViewFinder.findById(view, 2131428502);
                        if (imageView2 != null) {
                            missingId = 2131428709;
                            Space space = (Space) ViewFinder.findById(view, 2131428709);
                            if (space != null) {
                                // The row root itself must be a MaterialCardView for this cast to
                                // succeed.
                                MaterialCardView materialCardView = (MaterialCardView) view;
                                missingId = 2131429407;
                                TextView textView = (TextView) ViewFinder.findById(view, 2131429407);
                                if (textView != null) {
                                    missingId = 2131429467;
                                    TextView textView2 = (TextView) ViewFinder.findById(view, 2131429467);
                                    if (textView2 != null) {
                                        textView2.setText(paymentOption.getName());
                                        String imageUrl = paymentOption.getImageUrl();
                                        RequestOptions imageOptions = new RequestOptions().placeholder(2131231285);
                                        ImageLoading.load(imageView, this.requestManager, imageUrl, imageOptions);
                                        int color = view.getContext().getColor(2131099716);
                                        int color2 = view.getContext().getColor(2131099685);
                                        // Holders are recycled, so each bind first restores the
                                        // default look: no tint, default stroke and text colours,
                                        // and the caption hidden (8 is View.GONE).
                                        imageView2.setImageTintList(null);
                                        materialCardView.setStrokeColor(color);
                                        textView2.setTextColor(color2);
                                        textView.setVisibility(8);
                                        // areEqual is null-safe, so a null selection never matches
                                        // a non-null code, but it does match an option whose code
                                        // is also null.
                                        if (Intrinsics.areEqual((String) this.selected, paymentOption.getCode())) {
                                            ColorStateList B = ContextCompat.getColorStateList(view.getContext(), 2131099722);
                                            int color3 = view.getContext().getColor(2131099722);
                                            int color4 = view.getContext().getColor(2131099685);
                                            imageView2.setImageTintList(B);
                                            materialCardView.setStrokeColor(color3);
                                            textView2.setTextColor(color4);
                                            textView.setVisibility(8);
                                        }
                                        // Applied after the selection styling, so an inactive
                                        // option shows the disabled look and its caption (0 is
                                        // View.VISIBLE) even when it is selected.
                                        if (!paymentOption.isActive()) {
                                            int color5 = view.getContext().getColor(2131099715);
                                            int color6 = view.getContext().getColor(2131099717);
                                            imageView2.setImageTintList(null);
                                            materialCardView.setStrokeColor(color5);
                                            textView2.setTextColor(color6);
                                            textView.setVisibility(0);
                                        }
                                        materialCardView.setOnClickListener(new OptionClickListener(6, paymentOption, this));
                                        return;
                                    }
                                }
                            }
                        }
                    }
                    // Reached only after a lookup returned null; the message carries the resource
                    // name of the first missing view.
                    ViewBindingErrors.report("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
                }
                return;
            }
            default: {
                View view2 = itemHolderRef.itemView;
                OptionValue optionValue = (OptionValue) this.items.get(i);
                if (optionValue != null) {
                    // id reported when a required child view is missing
                    int missingId = 2131428495;
                    // Looks up, in order, the image, the description text and the name text, with
                    // missingId tracking the current lookup.
                    ImageView imageView3 = (ImageView) ViewFinder.findById(view2, 2131428495);
                    if (imageView3 != null) {
                        ConstraintLayout constraintLayout = (ConstraintLayout) view2;
                        missingId = 2131429403;
                        TextView textView3 = (TextView) ViewFinder.findById(view2, 2131429403);
                        if (textView3 != null) {
                            missingId = 2131429502;
                            TextView textView4 = (TextView) ViewFinder.findById(view2, 2131429502);
                            if (textView4 != null) {
                                // Two loads go to the same ImageView before the final one, which
                                // uses the URL chosen by the selection state.
                                ImageLoading.load(imageView3, this.requestManager, optionValue.getImageUrlSelected());
                                ImageLoading.load(imageView3, this.requestManager, optionValue.getImageUrl());
                                textView4.setText(optionValue.getName());
                                String description = optionValue.getDescription();
                                // A null description shows empty text; otherwise the HTML is
                                // converted to styled text.
                                textView3.setText(description != null ? CommonUtils.htmlToSpanned(description) : "");
                                String imageUrl2 = optionValue.getImageUrl();
                                // Sets the default background and name colour first, so a recycled
                                // row never keeps the selected look.
                                int color7 = view2.getContext().getColor(2131099760);
                                constraintLayout.setBackgroundResource(2131231522);
                                textView4.setTextColor(color7);
                                OptionValue optionValue2 = (OptionValue) this.selected;
                                // With no selection, null is compared with the row's name, so only
                                // a row whose name is null would count as selected. Otherwise the
                                // first match by name, not identity, switches to the selected
                                // image, background and colour.
                                if (Intrinsics.areEqual(optionValue2 != null ? optionValue2.getName() : null, optionValue.getName())) {
                                    imageUrl2 = optionValue.getImageUrlSelected();
                                    int color8 = view2.getContext().getColor(2131101355);
                                    constraintLayout.setBackgroundResource(2131231521);
                                    textView4.setTextColor(color8);
                                }
                                ImageLoading.load(imageView3, this.requestManager, imageUrl2);
                                constraintLayout.setOnClickListener(new OptionClickListener(25, this, optionValue));
                                return;
                            }
                        }
                    }
                    ViewBindingErrors.report("Missing required view with ID: ".concat(view2.getResources().getResourceName(missingId)));
                }
                return;
            }
        }
    }

    @Override
    public final ItemHolderRef onCreateViewHolder(ViewGroup viewGroup, int i) {
        // Variant selects the item layout. attachToRoot is false because RecyclerView adds the
        // returned view itself.
        switch (this.variant) {
            case 0:
                View inflate = LayoutInflater.from(viewGroup.getContext()).inflate(2131624195, viewGroup, false);
                return new ItemHolderRef(inflate);
            default:
                View inflate2 = LayoutInflater.from(viewGroup.getContext()).inflate(2131624319, viewGroup, false);
                return new ItemHolderRef(inflate2);
        }
    }
}
