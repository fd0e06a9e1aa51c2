/*
 * RecyclerView adapter that shows OptionValue rows and marks at most one selection by name. Each
 * bind sizes the row image by useLargeImages, sets the name, applies default styling, and switches
 * the colors, background and image when the row matches selectedOption. Clicks go to an
 * OptionValueClickListener built with this adapter and the row's option. refresh redraws every row
 * after selectedOption or items change.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import java.util.ArrayList;

import com.bumptech.glide.RequestManager;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import ph.ixrabex.shakeysapp.domain.model.product.OptionValue;

public final class SingleSelectOptionValueAdapter
        extends BaseRecyclerAdapter<ItemHolderRef> {
    public final RequestManager imageLoader;
    /**
     * Rows are matched to this by name, not identity, so any options sharing its name all look
     * selected.
     */
    public OptionValue selectedOption;
    public boolean useLargeImages;
    /**
     * Raw list read by position. A null entry leaves its row as it was instead of failing.
     */
    public java.util.List items;
    public Function1 selectionListener;

    public SingleSelectOptionValueAdapter(RequestManager imageLoader) {
        super();
        this.imageLoader = imageLoader;
        items = new ArrayList();
    }

    /** Redraws the value rows after the selection changed. */
    public final void refresh() {
        notifyDataSetChanged();
    }

    @Override
    public final int getItemCount() {
        return items.size();
    }

    @Override
    public final void onBindViewHolder(ItemHolderRef holder, int position) {
        View view = holder.itemView;
        OptionValue option = (OptionValue) items.get(position);
        if (option == null) {
            return;
        }

        // Records which required child view was not found so the error can name it. It starts as
        // the image id and switches to the text id only when the image exists but the text does
        // not.
        int missingId = 2131428495;
        ImageView imageView = (ImageView) ViewFinder.findChildViewById(view, 2131428495);
        if (imageView != null) {
            // The row root itself is cast, so the inflated layout's root must be a
            // ConstraintLayout.
            ConstraintLayout container = (ConstraintLayout) view;
            TextView textView = (TextView) ViewFinder.findChildViewById(view, 2131429502);
            if (textView != null) {
                // Width and height get the same dimension so the image stays square. The size is
                // set on every bind because recycled views may carry the other size.
                if (this.useLargeImages) {
                    imageView.getLayoutParams().height = view.getResources().getDimensionPixelSize(2131166438);
                    imageView.getLayoutParams().width = view.getResources().getDimensionPixelSize(2131166438);
                } else {
                    imageView.getLayoutParams().height = view.getResources().getDimensionPixelSize(2131166439);
                    imageView.getLayoutParams().width = view.getResources().getDimensionPixelSize(2131166439);
                }

                ImageLoading.load(imageView, this.imageLoader, option.getImageUrlSelected());
                ImageLoading.load(imageView, this.imageLoader, option.getImageUrl());
                textView.setText(option.getName());
                String imageUrl = option.getImageUrl();
                // Default colors and background are applied first so a recycled row that was
                // selected before is reset. The branch below then overrides them for the selected
                // row.
                int bgColor = view.getContext().getColor(2131099760);
                container.setBackgroundResource(2131231522);
                textView.setTextColor(bgColor);
                OptionValue selectedOption = this.selectedOption;
                // The comparison is null-safe: with no selection the left side is null, which
                // matches only an option whose name is also null.
                if (Intrinsics.areEqual(selectedOption != null ? selectedOption.getName() : null, option.getName())) {
                    imageUrl = option.getImageUrlSelected();
                    bgColor = view.getContext().getColor(2131101355);
                    container.setBackgroundResource(2131231521);
                    textView.setTextColor(bgColor);
                }

                // This last load is the one that uses the image URL chosen for the row's selection
                // state.
                ImageLoading.load(imageView, this.imageLoader, imageUrl);
                // A new listener is created on each bind so it refers to the option now shown in
                // this recycled row.
                container.setOnClickListener(new OptionValueClickListener(24, this, option));

                return;
            }
            missingId = 2131429502;
        }

        // Reached only when a required child view is missing. The resource name of the missing id
        // goes into the message passed to ViewBindingErrors.reportMissing.
        String resourceName = view.getResources().getResourceName(missingId);
        ViewBindingErrors.reportMissing("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final ItemHolderRef onCreateViewHolder(ViewGroup parentGroup, int viewType) {
        // Inflates with attachToRoot set to false, so the RecyclerView adds the row to the parent
        // itself.
        View child = LayoutInflater.from(parentGroup.getContext()).inflate(
                2131624318, parentGroup, false);
        return new ItemHolderRef(child);
    }
}
